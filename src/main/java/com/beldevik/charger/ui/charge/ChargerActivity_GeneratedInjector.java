/*
 * Declares the method a Dagger component uses to inject a ChargerActivity.
 */
package com.beldevik.charger.ui.charge;

public interface ChargerActivity_GeneratedInjector {
  void injectChargerActivity(ChargerActivity chargerActivity);
}
