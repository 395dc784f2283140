/*
 * Supplies the NewPasswordViewModel key string through Dagger's Factory interface by delegating to
 * NewPasswordViewModel_HiltModules.KeyModule.provide().
 */
package com.beldevik.charger.ui.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which is created lazily when the holder class is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module method triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NewPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NewPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
