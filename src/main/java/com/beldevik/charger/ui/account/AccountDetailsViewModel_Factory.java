/*
 * Builds AccountDetailsViewModel objects for Dagger from a SavedStateHandle, a PreferenceUtils and
 * an ApiRepository. The three providers are captured once in the constructor. Each get() reads all
 * three and forwards them to newInstance, which calls the view model constructor directly. A new
 * view model is made on every get(), so keeping one instance per screen is left to whatever holds
 * the result.
 */
package com.beldevik.charger.ui.account;

import androidx.lifecycle.SavedStateHandle;

import com.beldevik.charger.model.repository.ApiRepository;
import com.beldevik.charger.utils.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDetailsViewModel_Factory implements Factory<AccountDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<ApiRepository> repositoryProvider;

  public AccountDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ApiRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountDetailsViewModel get() {
    // Each provider is read once per call, in the order the constructor expects its arguments.
    return newInstance(savedStateHandleProvider.get(), preferenceUtilsProvider.get(), repositoryProvider.get());
  }

  public static AccountDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ApiRepository> repositoryProvider) {
    return new AccountDetailsViewModel_Factory(savedStateHandleProvider, preferenceUtilsProvider, repositoryProvider);
  }

  public static AccountDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      PreferenceUtils preferenceUtils, ApiRepository repository) {
    return new AccountDetailsViewModel(savedStateHandle, preferenceUtils, repository);
  }
}
