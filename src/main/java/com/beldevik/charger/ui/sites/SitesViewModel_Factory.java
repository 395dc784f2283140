/*
 * Builds SitesViewModel instances for Dagger from two stored providers, one for ApiRepository and
 * one for PreferenceUtils; get asks both and passes the results to newInstance, which calls the
 * constructor directly.
 */
package com.beldevik.charger.ui.sites;

import com.beldevik.charger.model.repository.ApiRepository;
import com.beldevik.charger.utils.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SitesViewModel_Factory implements Factory<SitesViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public SitesViewModel_Factory(Provider<ApiRepository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public SitesViewModel get() {
    // Both providers are queried on every call, in constructor order, so each get yields a fresh
    // view model and only the bindings' scopes decide whether its dependencies are shared.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static SitesViewModel_Factory create(Provider<ApiRepository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new SitesViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  /**
   * Static so callers that already hold both dependencies can build the view model without a
   * factory object.
   */
  public static SitesViewModel newInstance(ApiRepository repository,
      PreferenceUtils preferenceUtils) {
    return new SitesViewModel(repository, preferenceUtils);
  }
}
