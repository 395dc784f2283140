/*
 * Declares the single method through which a component fills a MainApplication's injected members.
 */
package com.beldevik.charger;

public interface MainApplication_GeneratedInjector {
  void injectMainApplication(MainApplication mainApplication);
}
