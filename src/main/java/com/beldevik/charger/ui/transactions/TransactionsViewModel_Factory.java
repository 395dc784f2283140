/*
 * Builds TransactionsViewModel instances for Dagger: get resolves an ApiRepository and a
 * PreferenceUtils from the stored providers and passes them to newInstance, which calls the
 * constructor.
 */
package com.beldevik.charger.ui.transactions;

import com.beldevik.charger.model.repository.ApiRepository;
import com.beldevik.charger.utils.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsViewModel_Factory implements Factory<TransactionsViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public TransactionsViewModel_Factory(Provider<ApiRepository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public TransactionsViewModel get() {
    // Each call queries both providers again, so a new view model results every time while shared
    // dependencies depend on their scopes.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static TransactionsViewModel_Factory create(Provider<ApiRepository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new TransactionsViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  /**
   * Usable directly with dependencies already in hand, skipping the providers.
   */
  public static TransactionsViewModel newInstance(ApiRepository repository,
      PreferenceUtils preferenceUtils) {
    return new TransactionsViewModel(repository, preferenceUtils);
  }
}
