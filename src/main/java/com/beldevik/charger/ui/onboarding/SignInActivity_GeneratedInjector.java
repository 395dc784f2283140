/*
 * Declares the hook a component calls to populate a SignInActivity instance.
 */
package com.beldevik.charger.ui.onboarding;

public interface SignInActivity_GeneratedInjector {
  void injectSignInActivity(SignInActivity signInActivity);
}
