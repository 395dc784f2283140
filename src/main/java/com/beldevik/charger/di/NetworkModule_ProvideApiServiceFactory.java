/*
 * Builds an ApiService for Dagger by passing a Context and a PreferenceUtils, taken from their
 * providers, to NetworkModule.provideApiService. The result is checked for null, so a provider
 * method that returns null fails at this point instead of reaching the classes that consume the
 * service.
 */
package com.beldevik.charger.di;

import android.content.Context;

import com.beldevik.charger.model.remote.service.ApiService;
import com.beldevik.charger.utils.PreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public NetworkModule_ProvideApiServiceFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public ApiService get() {
    // Each get() asks both providers again, so whether the Context and preferences are shared
    // between calls depends on those providers, not on this factory.
    return provideApiService(module, contextProvider.get(), preferenceUtilsProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new NetworkModule_ProvideApiServiceFactory(module, contextProvider, preferenceUtilsProvider);
  }

  /**
   * The static form lets callers that already hold the module and both arguments skip the
   * providers.
   */
  public static ApiService provideApiService(NetworkModule instance, Context context,
      PreferenceUtils preferenceUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(context, preferenceUtils));
  }
}
