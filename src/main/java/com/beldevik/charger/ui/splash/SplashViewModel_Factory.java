/*
 * Builds SplashViewModel instances for Dagger from three stored providers: ApiRepository,
 * SavedStateHandle and PreferenceUtils. get resolves each provider and hands the values to
 * newInstance, which passes them straight to the constructor in that same order.
 */
package com.beldevik.charger.ui.splash;

import androidx.lifecycle.SavedStateHandle;

import com.beldevik.charger.model.repository.ApiRepository;
import com.beldevik.charger.utils.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  /**
   * Supplies the SavedStateHandle given to the view model; Hilt binds it per view model, so each
   * new instance can receive its own handle rather than one shared across screens.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public SplashViewModel_Factory(Provider<ApiRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public SplashViewModel get() {
    // All three providers are called afresh on each get, in constructor order, so every call
    // returns a separate SplashViewModel.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get(), preferenceUtilsProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<ApiRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new SplashViewModel_Factory(repositoryProvider, savedStateHandleProvider, preferenceUtilsProvider);
  }

  /**
   * Takes already resolved dependencies, so it can be called without a factory or providers.
   */
  public static SplashViewModel newInstance(ApiRepository repository,
      SavedStateHandle savedStateHandle, PreferenceUtils preferenceUtils) {
    return new SplashViewModel(repository, savedStateHandle, preferenceUtils);
  }
}
