/*
 * Declares the hook a component calls to populate a MainActivity instance.
 */
package com.beldevik.charger.ui.homepage;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
