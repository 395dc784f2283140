/*
 * Declares the method a component implements to inject dependencies into a PaymentActivity.
 */
package com.beldevik.charger.ui.payment;

public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}
