/*
 * Lets the dependency graph inject fields into a given SitesFragment.
 */
package com.beldevik.charger.ui.sites;

public interface SitesFragment_GeneratedInjector {
  void injectSitesFragment(SitesFragment sitesFragment);
}
