/*
 * Registers HelpViewModel with Hilt. BindsModule places it into the view model map under its fully
 * qualified class name, and KeyModule adds that identical name to the key set.
 */
package com.beldevik.charger.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HelpViewModel_HiltModules {
  private HelpViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This abstract method has no body; Dagger reuses the HelpViewModel binding as the map's
     * ViewModel value.
     */
    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.beldevik.charger.ui.account.HelpViewModel")
    public abstract ViewModel binds(HelpViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.beldevik.charger.ui.account.HelpViewModel";
    }
  }
}
