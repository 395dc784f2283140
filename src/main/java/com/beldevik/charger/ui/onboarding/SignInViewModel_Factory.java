/*
 * Builds SignInViewModel instances from three Providers. create wraps the providers in a factory,
 * and get() resolves a SavedStateHandle, an ApiRepository and a PreferenceUtils at call time and
 * forwards them to newInstance. newInstance is the single place that calls the constructor, so
 * only it needs changing if the constructor changes.
 */
package com.beldevik.charger.ui.onboarding;

import androidx.lifecycle.SavedStateHandle;

import com.beldevik.charger.model.repository.ApiRepository;
import com.beldevik.charger.utils.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public SignInViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApiRepository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public SignInViewModel get() {
    // All three providers are queried on each call, so every get() yields a new view model;
    // nothing is cached here.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static SignInViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApiRepository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new SignInViewModel_Factory(savedStateHandleProvider, repositoryProvider, preferenceUtilsProvider);
  }

  /**
   * Argument order follows the SignInViewModel constructor: the handle, then the repository, then
   * PreferenceUtils. SignUpViewModel uses a different order.
   */
  public static SignInViewModel newInstance(SavedStateHandle savedStateHandle,
      ApiRepository repository, PreferenceUtils preferenceUtils) {
    return new SignInViewModel(savedStateHandle, repository, preferenceUtils);
  }
}
