/*
 * Wraps KeyModule.provide as a Dagger Factory of String that returns ScanQrCodeViewModel's key on
 * every get.
 */
package com.beldevik.charger.ui.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanQrCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanQrCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the nested holder class delays building it until create is
    // first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ScanQrCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScanQrCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanQrCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
