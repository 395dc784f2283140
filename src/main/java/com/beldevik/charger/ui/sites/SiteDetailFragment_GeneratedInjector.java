/*
 * Lets the dependency graph inject fields into a given SiteDetailFragment.
 */
package com.beldevik.charger.ui.sites;

public interface SiteDetailFragment_GeneratedInjector {
  void injectSiteDetailFragment(SiteDetailFragment siteDetailFragment);
}
