/*
 * Creates PaymentViewModel instances for Dagger from an ApiRepository provider and a
 * PreferenceUtils provider. create and the constructor only wrap the providers. Each get resolves
 * both providers and hands the results to newInstance, which calls the constructor directly, so a
 * fresh view model is built every time.
 */
package com.beldevik.charger.ui.payment;

import com.beldevik.charger.model.repository.ApiRepository;
import com.beldevik.charger.utils.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public PaymentViewModel_Factory(Provider<ApiRepository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public PaymentViewModel get() {
    // The repository is fetched before the preferences, in the same order as the constructor's
    // parameters.
    return newInstance(repositoryProvider.get(), preferenceUtilsProvider.get());
  }

  public static PaymentViewModel_Factory create(Provider<ApiRepository> repositoryProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new PaymentViewModel_Factory(repositoryProvider, preferenceUtilsProvider);
  }

  public static PaymentViewModel newInstance(ApiRepository repository,
      PreferenceUtils preferenceUtils) {
    return new PaymentViewModel(repository, preferenceUtils);
  }
}
