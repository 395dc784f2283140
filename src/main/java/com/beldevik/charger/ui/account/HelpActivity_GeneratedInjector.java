/*
 * Declares the method through which the dependency graph injects a HelpActivity's fields.
 */
package com.beldevik.charger.ui.account;

public interface HelpActivity_GeneratedInjector {
  void injectHelpActivity(HelpActivity helpActivity);
}
