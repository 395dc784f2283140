/*
 * Builds EditPaymentViewModel instances for Dagger from three providers: PreferenceUtils, an
 * ApiRepository and a SavedStateHandle. The constructor and create only store the providers, and
 * nothing is resolved until get runs. Each get pulls one value from every provider and passes them
 * to newInstance, which calls the view model constructor directly, so every call yields a new view
 * model.
 */
package com.beldevik.charger.ui.payment;

import androidx.lifecycle.SavedStateHandle;

import com.beldevik.charger.model.repository.ApiRepository;
import com.beldevik.charger.utils.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPaymentViewModel_Factory implements Factory<EditPaymentViewModel> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditPaymentViewModel_Factory(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ApiRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditPaymentViewModel get() {
    // Each provider is asked once per call, so whether the dependencies are shared between view
    // models is decided by the providers, not here; the argument order matches the constructor's
    // parameters.
    return newInstance(preferenceUtilsProvider.get(), repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static EditPaymentViewModel_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ApiRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditPaymentViewModel_Factory(preferenceUtilsProvider, repositoryProvider, savedStateHandleProvider);
  }

  public static EditPaymentViewModel newInstance(PreferenceUtils preferenceUtils,
      ApiRepository repository, SavedStateHandle savedStateHandle) {
    return new EditPaymentViewModel(preferenceUtils, repository, savedStateHandle);
  }
}
