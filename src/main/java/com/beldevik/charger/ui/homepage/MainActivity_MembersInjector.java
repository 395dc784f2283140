/*
 * Sets the preferenceUtils field on a MainActivity. injectMembers pulls one PreferenceUtils from
 * the stored Provider and hands it to the static injectPreferenceUtils, which other code may also
 * call directly with a ready value.
 */
package com.beldevik.charger.ui.homepage;

import com.beldevik.charger.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public MainActivity_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new MainActivity_MembersInjector(preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() is called on every injection, so whether activities share one PreferenceUtils depends
    // on how the Provider is bound.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  public static void injectPreferenceUtils(MainActivity instance,
      PreferenceUtils preferenceUtils) {
    // This is a plain field write, so MainActivity must keep preferenceUtils non-private and
    // visible from this package.
    instance.preferenceUtils = preferenceUtils;
  }
}
