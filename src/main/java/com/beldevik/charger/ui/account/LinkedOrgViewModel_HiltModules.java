/*
 * Registers LinkedOrgViewModel with Hilt in two parts: BindsModule puts the instance into a
 * ViewModel map under its class-name key, and KeyModule adds the same name to a key set.
 */
package com.beldevik.charger.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LinkedOrgViewModel_HiltModules {
  private LinkedOrgViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key string must equal the value KeyModule.provide() returns, so the map entry and
     * the key set refer to the same view model.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.beldevik.charger.ui.account.LinkedOrgViewModel")
    public abstract ViewModel binds(LinkedOrgViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.beldevik.charger.ui.account.LinkedOrgViewModel";
    }
  }
}
