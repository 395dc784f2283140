/*
 * Builds AccountViewModel instances for Dagger from a SavedStateHandle and an ApiRepository. The
 * constructor keeps both providers, and get() reads each once per call and passes the values to
 * newInstance. create() simply wraps the constructor, and every get() yields a new view model.
 */
package com.beldevik.charger.ui.account;

import androidx.lifecycle.SavedStateHandle;

import com.beldevik.charger.model.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ApiRepository> repositoryProvider;

  public AccountViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApiRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountViewModel get() {
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ApiRepository> repositoryProvider) {
    return new AccountViewModel_Factory(savedStateHandleProvider, repositoryProvider);
  }

  /**
   * Usable directly when the handle and repository are already available, bypassing the providers.
   */
  public static AccountViewModel newInstance(SavedStateHandle savedStateHandle,
      ApiRepository repository) {
    return new AccountViewModel(savedStateHandle, repository);
  }
}
