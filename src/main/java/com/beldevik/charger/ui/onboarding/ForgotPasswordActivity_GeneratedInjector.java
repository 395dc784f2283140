/*
 * Declares the hook a component calls to populate a ForgotPasswordActivity instance.
 */
package com.beldevik.charger.ui.onboarding;

public interface ForgotPasswordActivity_GeneratedInjector {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
