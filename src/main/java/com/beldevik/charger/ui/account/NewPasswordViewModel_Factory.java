/*
 * Builds NewPasswordViewModel instances for Dagger from two providers: get() takes a
 * SavedStateHandle and an ApiRepository, in that order, and newInstance passes them to the
 * constructor.
 */
package com.beldevik.charger.ui.account;

import androidx.lifecycle.SavedStateHandle;

import com.beldevik.charger.model.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPasswordViewModel_Factory implements Factory<NewPasswordViewModel> {
  /**
   * Supplies the SavedStateHandle argument, fetched anew on every get().
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ApiRepository> repositoryProvider;

  public NewPasswordViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApiRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewPasswordViewModel get() {
    // The argument order matches the constructor, handle first and repository second; because the
    // two types differ, swapping them would not compile.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static NewPasswordViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApiRepository> repositoryProvider) {
    return new NewPasswordViewModel_Factory(savedStateHandleProvider, repositoryProvider);
  }

  /**
   * A static entry point that skips the providers, so callers must supply both values themselves.
   */
  public static NewPasswordViewModel newInstance(SavedStateHandle savedStateHandle,
      ApiRepository repository) {
    return new NewPasswordViewModel(savedStateHandle, repository);
  }
}
