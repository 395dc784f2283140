/*
 * Builds a MainApplication and fills its repository field. get() constructs the object, then
 * passes it, together with a repository taken from the provider, to
 * MainApplication_MembersInjector.
 */
package com.beldevik.charger;

import com.beldevik.charger.model.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainApplication_Factory implements Factory<MainApplication> {
  private final Provider<ApiRepository> dataRepositoryProvider;

  public MainApplication_Factory(Provider<ApiRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public MainApplication get() {
    // The constructor takes no arguments, so the repository can only arrive after construction,
    // through the field assignment on the next line.
    MainApplication instance = newInstance();
    MainApplication_MembersInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    return instance;
  }

  public static MainApplication_Factory create(Provider<ApiRepository> dataRepositoryProvider) {
    return new MainApplication_Factory(dataRepositoryProvider);
  }

  public static MainApplication newInstance() {
    return new MainApplication();
  }
}
