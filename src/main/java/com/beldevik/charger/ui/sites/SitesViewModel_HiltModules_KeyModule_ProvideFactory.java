/*
 * Exposes SitesViewModel's key string from KeyModule as a Dagger Factory, with create always
 * returning the same instance.
 */
package com.beldevik.charger.ui.sites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SitesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SitesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SitesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the single instance is built on the first create call, once, under JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final SitesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SitesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
