/*
 * Declares the hook a component calls to populate a SignUpActivity instance.
 */
package com.beldevik.charger.ui.onboarding;

public interface SignUpActivity_GeneratedInjector {
  void injectSignUpActivity(SignUpActivity signUpActivity);
}
