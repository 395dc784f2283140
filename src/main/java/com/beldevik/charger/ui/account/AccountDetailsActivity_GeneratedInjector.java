/*
 * Declares the method through which the dependency graph fills an AccountDetailsActivity's fields.
 */
package com.beldevik.charger.ui.account;

public interface AccountDetailsActivity_GeneratedInjector {
  void injectAccountDetailsActivity(AccountDetailsActivity accountDetailsActivity);
}
