/*
 * Wraps KeyModule.provide as a Dagger Factory of SiteDetailViewModel's key string, with one shared
 * factory object returned by create.
 */
package com.beldevik.charger.ui.sites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SiteDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SiteDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SiteDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder builds the shared instance when create first reads it, and JVM class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final SiteDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SiteDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
