/*
 * Builds NotificationViewModel instances for Dagger: get() draws an ApiRepository and a
 * PreferenceUtils from the held providers and passes them to newInstance, which calls the
 * constructor in that order.
 */
package com.beldevik.charger.ui.account;

import com.beldevik.charger.model.repository.ApiRepository;
import com.beldevik.charger.utils.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public NotificationViewModel_Factory(Provider<ApiRepository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Each get() queries both providers afresh, so two view models share dependencies only if
    // those providers are scoped.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public static NotificationViewModel_Factory create(Provider<ApiRepository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new NotificationViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  public static NotificationViewModel newInstance(ApiRepository repository,
      PreferenceUtils preferenceUtils) {
    return new NotificationViewModel(repository, preferenceUtils);
  }
}
