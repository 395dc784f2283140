/*
 * Declares the hook a component calls to populate a VerifyEmailActivity instance.
 */
package com.beldevik.charger.ui.onboarding;

public interface VerifyEmailActivity_GeneratedInjector {
  void injectVerifyEmailActivity(VerifyEmailActivity verifyEmailActivity);
}
