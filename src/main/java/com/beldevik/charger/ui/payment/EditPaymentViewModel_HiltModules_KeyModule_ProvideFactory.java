/*
 * Wraps KeyModule.provide as a Dagger Factory of String that returns EditPaymentViewModel's key on
 * every get.
 */
package com.beldevik.charger.ui.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the nested holder class delays building it until create is
    // first called.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module method returns null.
    return Preconditions.checkNotNullFromProvides(EditPaymentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
