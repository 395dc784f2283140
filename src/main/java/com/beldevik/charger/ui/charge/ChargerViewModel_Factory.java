/*
 * Builds ChargerViewModel instances for Dagger: get() takes an ApiRepository and a PreferenceUtils
 * from the stored providers and hands them to newInstance, which invokes the constructor.
 */
package com.beldevik.charger.ui.charge;

import com.beldevik.charger.model.repository.ApiRepository;
import com.beldevik.charger.utils.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargerViewModel_Factory implements Factory<ChargerViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public ChargerViewModel_Factory(Provider<ApiRepository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public ChargerViewModel get() {
    // The providers are asked on every call, so each ChargerViewModel receives whatever instances
    // their scoping yields.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static ChargerViewModel_Factory create(Provider<ApiRepository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new ChargerViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  /**
   * Lets callers construct a ChargerViewModel directly with explicit dependencies, bypassing the
   * providers.
   */
  public static ChargerViewModel newInstance(ApiRepository repository,
      PreferenceUtils preferenceUtils) {
    return new ChargerViewModel(repository, preferenceUtils);
  }
}
