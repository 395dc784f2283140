/*
 * Creates an ApiRepository for Dagger from an ApiService, a Context and a PreferenceUtils. The
 * three providers are stored at construction. Each get() pulls one value from every provider and
 * passes them to newInstance, so every call yields a new repository object.
 */
package com.beldevik.charger.model.repository;

import android.content.Context;

import com.beldevik.charger.model.remote.service.ApiService;
import com.beldevik.charger.utils.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRepository_Factory implements Factory<ApiRepository> {
  private final Provider<ApiService> serviceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public ApiRepository_Factory(Provider<ApiService> serviceProvider,
      Provider<Context> contextProvider, Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public ApiRepository get() {
    // Argument order must match the ApiRepository constructor: service, then context, then
    // preferences.
    return newInstance(serviceProvider.get(), contextProvider.get(), preferenceUtilsProvider.get());
  }

  public static ApiRepository_Factory create(Provider<ApiService> serviceProvider,
      Provider<Context> contextProvider, Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new ApiRepository_Factory(serviceProvider, contextProvider, preferenceUtilsProvider);
  }

  /**
   * Static entry point for callers that already have the three values and need no providers.
   */
  public static ApiRepository newInstance(ApiService service, Context context,
      PreferenceUtils preferenceUtils) {
    return new ApiRepository(service, context, preferenceUtils);
  }
}
