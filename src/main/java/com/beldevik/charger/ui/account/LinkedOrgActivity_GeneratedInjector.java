/*
 * Declares the method a Dagger component uses to inject a LinkedOrgActivity.
 */
package com.beldevik.charger.ui.account;

public interface LinkedOrgActivity_GeneratedInjector {
  void injectLinkedOrgActivity(LinkedOrgActivity linkedOrgActivity);
}
