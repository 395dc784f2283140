/*
 * Declares the method a Dagger component uses to inject a CustomWebViewActivity.
 */
package com.beldevik.charger.ui.base;

public interface CustomWebViewActivity_GeneratedInjector {
  void injectCustomWebViewActivity(CustomWebViewActivity customWebViewActivity);
}
