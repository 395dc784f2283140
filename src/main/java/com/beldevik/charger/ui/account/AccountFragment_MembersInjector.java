/*
 * Fills an AccountFragment's preferenceUtils field from a provider, fetching the value again each
 * time injectMembers runs.
 */
package com.beldevik.charger.ui.account;

import com.beldevik.charger.utils.PreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public AccountFragment_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new AccountFragment_MembersInjector(preferenceUtilsProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // The fragment must already exist; this only sets a field and constructs nothing.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  /**
   * Writes the field directly, so preferenceUtils cannot be private in AccountFragment.
   */
  public static void injectPreferenceUtils(AccountFragment instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }
}
