/*
 * Sets a HelpActivity's preferenceUtils field from a provider, which is queried again on every
 * injectMembers call.
 */
package com.beldevik.charger.ui.account;

import com.beldevik.charger.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public HelpActivity_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<HelpActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new HelpActivity_MembersInjector(preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  /**
   * This is a direct field write: the field cannot be private in HelpActivity, and any earlier
   * value is overwritten.
   */
  public static void injectPreferenceUtils(HelpActivity instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }
}
