/*
 * Declares the method through which the dependency graph injects a ChangePasswordActivity's
 * fields.
 */
package com.beldevik.charger.ui.account;

public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
