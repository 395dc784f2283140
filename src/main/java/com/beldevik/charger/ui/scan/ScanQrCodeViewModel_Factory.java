/*
 * Creates ScanQrCodeViewModel instances for Dagger from an ApiRepository provider and a
 * PreferenceUtils provider. create and the constructor just keep the providers. Each get resolves
 * both of them and passes the results to newInstance, which invokes the constructor directly, so
 * every call returns a new view model.
 */
package com.beldevik.charger.ui.scan;

import com.beldevik.charger.model.repository.ApiRepository;
import com.beldevik.charger.utils.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanQrCodeViewModel_Factory implements Factory<ScanQrCodeViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public ScanQrCodeViewModel_Factory(Provider<ApiRepository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public ScanQrCodeViewModel get() {
    // The repository comes first and the preferences second, in the same order as the
    // constructor's parameters.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static ScanQrCodeViewModel_Factory create(Provider<ApiRepository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new ScanQrCodeViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  public static ScanQrCodeViewModel newInstance(ApiRepository repository,
      PreferenceUtils preferenceUtils) {
    return new ScanQrCodeViewModel(repository, preferenceUtils);
  }
}
