/*
 * Builds SiteDetailViewModel instances for Dagger by pulling an ApiRepository from the stored
 * provider and passing it to newInstance, which calls the constructor.
 */
package com.beldevik.charger.ui.sites;

import com.beldevik.charger.model.repository.ApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteDetailViewModel_Factory implements Factory<SiteDetailViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  public SiteDetailViewModel_Factory(Provider<ApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SiteDetailViewModel get() {
    // The provider is asked on every call, so each result is a new view model, and repository
    // sharing depends only on that binding's scope.
    return newInstance(repositoryProvider.get());
  }

  public static SiteDetailViewModel_Factory create(Provider<ApiRepository> repositoryProvider) {
    return new SiteDetailViewModel_Factory(repositoryProvider);
  }

  public static SiteDetailViewModel newInstance(ApiRepository repository) {
    return new SiteDetailViewModel(repository);
  }
}
