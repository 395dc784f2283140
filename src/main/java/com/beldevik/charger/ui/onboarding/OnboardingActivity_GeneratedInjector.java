/*
 * Declares the hook a component calls to populate an OnboardingActivity instance.
 */
package com.beldevik.charger.ui.onboarding;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
