/*
 * Declares the method through which the dependency graph fills an AccountFragment's fields.
 */
package com.beldevik.charger.ui.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
