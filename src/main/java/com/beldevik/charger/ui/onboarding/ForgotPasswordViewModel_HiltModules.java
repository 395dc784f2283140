/*
 * Registers ForgotPasswordViewModel for Hilt's view-model lookup. KeyModule contributes the class
 * name to the key set, and BindsModule maps that name to the ForgotPasswordViewModel binding typed
 * as ViewModel.
 */
package com.beldevik.charger.ui.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey in BindsModule character for character, so the set and the
      // map refer to the same entry.
      return "com.beldevik.charger.ui.onboarding.ForgotPasswordViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.beldevik.charger.ui.onboarding.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }
}
