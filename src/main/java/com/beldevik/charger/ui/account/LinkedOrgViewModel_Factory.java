/*
 * Builds LinkedOrgViewModel instances for Dagger: get() pulls a PreferenceUtils from the held
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.beldevik.charger.ui.account;

import com.beldevik.charger.utils.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkedOrgViewModel_Factory implements Factory<LinkedOrgViewModel> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public LinkedOrgViewModel_Factory(Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public LinkedOrgViewModel get() {
    // The provider is called on each get(), so whether view models share a PreferenceUtils depends
    // on that provider's scope.
    return newInstance(preferenceUtilsProvider.get());
  }

  public static LinkedOrgViewModel_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new LinkedOrgViewModel_Factory(preferenceUtilsProvider);
  }

  public static LinkedOrgViewModel newInstance(PreferenceUtils preferenceUtils) {
    return new LinkedOrgViewModel(preferenceUtils);
  }
}
