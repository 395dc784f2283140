/*
 * Supplies the LinkedOrgViewModel key string through Dagger's Factory interface by delegating to
 * LinkedOrgViewModel_HiltModules.KeyModule.provide().
 */
package com.beldevik.charger.ui.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LinkedOrgViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LinkedOrgViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers creating the single instance until the first create() call, and JVM
    // class initialization makes that creation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(LinkedOrgViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LinkedOrgViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkedOrgViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
