/*
 * Assigns an ApiRepository to a MainApplication's dataRepository field. This happens either
 * through an instance that holds a provider or through the static helper, which
 * MainApplication_Factory calls directly.
 */
package com.beldevik.charger;

import com.beldevik.charger.model.repository.ApiRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  private final Provider<ApiRepository> dataRepositoryProvider;

  public MainApplication_MembersInjector(Provider<ApiRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  public static MembersInjector<MainApplication> create(
      Provider<ApiRepository> dataRepositoryProvider) {
    return new MainApplication_MembersInjector(dataRepositoryProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // Asks the provider for a repository on every call, so whether repeated injections share one
    // object depends on how that provider is scoped.
    injectDataRepository(instance, dataRepositoryProvider.get());
  }

  public static void injectDataRepository(MainApplication instance,
      ApiRepository dataRepository) {
    instance.dataRepository = dataRepository;
  }
}
