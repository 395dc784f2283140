/*
 * Registers AccountDetailsViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a map keyed by its fully qualified class name, and KeyModule adds the same name to a key
 * set. Both modules use the identical name string.
 */
package com.beldevik.charger.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountDetailsViewModel_HiltModules {
  private AccountDetailsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.beldevik.charger.ui.account.AccountDetailsViewModel")
    public abstract ViewModel binds(AccountDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.beldevik.charger.ui.account.AccountDetailsViewModel";
    }
  }
}
