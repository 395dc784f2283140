/*
 * Supplies the ChargerViewModel key string through Dagger's Factory interface by delegating to
 * ChargerViewModel_HiltModules.KeyModule.provide().
 */
package com.beldevik.charger.ui.charge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChargerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a shared instance, created lazily and thread-safely when the holder class is
    // initialized.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(ChargerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChargerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
