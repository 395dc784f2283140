/*
 * Builds ForgotPasswordViewModel instances from two Providers. create wraps the providers in a
 * factory, and get() resolves a SavedStateHandle and an ApiRepository at call time and passes them
 * to newInstance, which does the actual construction.
 */
package com.beldevik.charger.ui.onboarding;

import androidx.lifecycle.SavedStateHandle;

import com.beldevik.charger.model.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ApiRepository> repositoryProvider;

  public ForgotPasswordViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApiRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Providers are resolved on each get() rather than in the constructor, so every call builds a
    // new view model with freshly fetched dependencies.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApiRepository> repositoryProvider) {
    return new ForgotPasswordViewModel_Factory(savedStateHandleProvider, repositoryProvider);
  }

  /**
   * Parameter order mirrors the ForgotPasswordViewModel constructor: the handle first, then the
   * repository.
   */
  public static ForgotPasswordViewModel newInstance(SavedStateHandle savedStateHandle,
      ApiRepository repository) {
    return new ForgotPasswordViewModel(savedStateHandle, repository);
  }
}
