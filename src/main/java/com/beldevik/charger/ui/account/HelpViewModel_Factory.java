/*
 * Creates HelpViewModel instances for Dagger from a SavedStateHandle, a PreferenceUtils and an
 * ApiRepository. The providers are captured in the constructor. get() reads all three in
 * constructor order and passes them to newInstance, which calls the HelpViewModel constructor, so
 * every get() produces a separate view model. create() is a plain static wrapper around the
 * constructor.
 */
package com.beldevik.charger.ui.account;

import androidx.lifecycle.SavedStateHandle;

import com.beldevik.charger.model.repository.ApiRepository;
import com.beldevik.charger.utils.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<ApiRepository> repositoryProvider;

  public HelpViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ApiRepository> repositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HelpViewModel get() {
    // If any provider throws, creation stops here and no view model is returned.
    return newInstance(savedStateHandleProvider.get(), preferenceUtilsProvider.get(), repositoryProvider.get());
  }

  public static HelpViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ApiRepository> repositoryProvider) {
    return new HelpViewModel_Factory(savedStateHandleProvider, preferenceUtilsProvider, repositoryProvider);
  }

  public static HelpViewModel newInstance(SavedStateHandle savedStateHandle,
      PreferenceUtils preferenceUtils, ApiRepository repository) {
    return new HelpViewModel(savedStateHandle, preferenceUtils, repository);
  }
}
