/*
 * Registers SiteDetailViewModel with Hilt's view model lookup through two Dagger modules:
 * BindsModule maps the injected instance under its class name, and KeyModule adds that name to a
 * key set.
 */
package com.beldevik.charger.ui.sites;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SiteDetailViewModel_HiltModules {
  private SiteDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string returned by KeyModule must stay identical, so moving or
     * renaming the class means editing both.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.beldevik.charger.ui.sites.SiteDetailViewModel")
    public abstract ViewModel binds(SiteDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.beldevik.charger.ui.sites.SiteDetailViewModel";
    }
  }
}
