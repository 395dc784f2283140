/*
 * Declares the method a component implements to inject dependencies into a
 * CardAuthenticationActivity.
 */
package com.beldevik.charger.ui.payment;

public interface CardAuthenticationActivity_GeneratedInjector {
  void injectCardAuthenticationActivity(CardAuthenticationActivity cardAuthenticationActivity);
}
