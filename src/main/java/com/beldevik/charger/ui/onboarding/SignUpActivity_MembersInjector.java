/*
 * Sets the preferenceUtils field on a SignUpActivity. injectMembers fetches one PreferenceUtils
 * from the stored Provider per call and passes it to the static injectPreferenceUtils, which can
 * also be called directly with an existing value.
 */
package com.beldevik.charger.ui.onboarding;

import com.beldevik.charger.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public SignUpActivity_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new SignUpActivity_MembersInjector(preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    // get() runs on every injection, so sharing of the PreferenceUtils depends on the Provider's
    // binding.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  public static void injectPreferenceUtils(SignUpActivity instance,
      PreferenceUtils preferenceUtils) {
    // This writes the field directly, so SignUpActivity must keep preferenceUtils non-private and
    // reachable from this package.
    instance.preferenceUtils = preferenceUtils;
  }
}
