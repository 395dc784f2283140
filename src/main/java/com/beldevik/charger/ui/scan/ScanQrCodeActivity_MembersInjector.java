/*
 * Sets the preferenceUtils field of a ScanQrCodeActivity by field injection rather than through a
 * constructor. injectMembers fetches one value from the provider per call and delegates to the
 * static injectPreferenceUtils, which writes the field.
 */
package com.beldevik.charger.ui.scan;

import com.beldevik.charger.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanQrCodeActivity_MembersInjector implements MembersInjector<ScanQrCodeActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public ScanQrCodeActivity_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<ScanQrCodeActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new ScanQrCodeActivity_MembersInjector(preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(ScanQrCodeActivity instance) {
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  public static void injectPreferenceUtils(ScanQrCodeActivity instance,
      PreferenceUtils preferenceUtils) {
    // Assigning the field directly requires it to be non-private and visible from this package.
    instance.preferenceUtils = preferenceUtils;
  }
}
