/*
 * Registers SitesViewModel with Hilt's view model lookup: BindsModule puts the injected instance
 * into a string-keyed map, and KeyModule contributes the same class name to a key set.
 */
package com.beldevik.charger.ui.sites;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SitesViewModel_HiltModules {
  private SitesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.beldevik.charger.ui.sites.SitesViewModel")
    public abstract ViewModel binds(SitesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.beldevik.charger.ui.sites.SitesViewModel";
    }
  }
}
