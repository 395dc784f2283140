/*
 * Lets the dependency graph inject fields into a given SplashActivity.
 */
package com.beldevik.charger.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
