/*
 * Builds ChangePasswordViewModel objects for Dagger from a PreferenceUtils and an ApiRepository.
 * Unlike the other account view models here, it takes no SavedStateHandle. Each get() reads both
 * providers and hands the values to newInstance, which produces a new view model each time.
 */
package com.beldevik.charger.ui.account;

import com.beldevik.charger.model.repository.ApiRepository;
import com.beldevik.charger.utils.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<ApiRepository> repositoryProvider;

  public ChangePasswordViewModel_Factory(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ApiRepository> repositoryProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    return newInstance(preferenceUtilsProvider.get(), repositoryProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<ApiRepository> repositoryProvider) {
    return new ChangePasswordViewModel_Factory(preferenceUtilsProvider, repositoryProvider);
  }

  /**
   * Argument order follows the ChangePasswordViewModel constructor: preferences first, repository
   * second.
   */
  public static ChangePasswordViewModel newInstance(PreferenceUtils preferenceUtils,
      ApiRepository repository) {
    return new ChangePasswordViewModel(preferenceUtils, repository);
  }
}
