/*
 * Declares the method a Dagger component uses to inject a NewPasswordActivity.
 */
package com.beldevik.charger.ui.account;

public interface NewPasswordActivity_GeneratedInjector {
  void injectNewPasswordActivity(NewPasswordActivity newPasswordActivity);
}
