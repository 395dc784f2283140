/*
 * Registers SignInViewModel for Hilt's view-model lookup. KeyModule adds the class name to the key
 * set, and BindsModule maps that same name to the SignInViewModel binding as a ViewModel.
 */
package com.beldevik.charger.ui.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignInViewModel_HiltModules {
  private SignInViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      // This must match the StringKey in BindsModule exactly, so both halves of the registration
      // name one entry.
      return "com.beldevik.charger.ui.onboarding.SignInViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @StringKey("com.beldevik.charger.ui.onboarding.SignInViewModel")
    public abstract ViewModel binds(SignInViewModel vm);
  }
}
