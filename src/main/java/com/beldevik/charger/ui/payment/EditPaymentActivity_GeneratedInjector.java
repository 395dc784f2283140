/*
 * Declares the method a component implements to inject dependencies into an EditPaymentActivity.
 */
package com.beldevik.charger.ui.payment;

public interface EditPaymentActivity_GeneratedInjector {
  void injectEditPaymentActivity(EditPaymentActivity editPaymentActivity);
}
