/*
 * Declares the hook a component calls to populate a CheckEmailActivity instance.
 */
package com.beldevik.charger.ui.onboarding;

public interface CheckEmailActivity_GeneratedInjector {
  void injectCheckEmailActivity(CheckEmailActivity checkEmailActivity);
}
