/*
 * Builds SignUpViewModel instances from three Providers. create wraps them in a factory, and get()
 * resolves an ApiRepository, a SavedStateHandle and a PreferenceUtils on each call and forwards
 * them to newInstance. newInstance is the only place that calls the constructor.
 */
package com.beldevik.charger.ui.onboarding;

import androidx.lifecycle.SavedStateHandle;

import com.beldevik.charger.model.repository.ApiRepository;
import com.beldevik.charger.utils.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<ApiRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public SignUpViewModel_Factory(Provider<ApiRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public SignUpViewModel get() {
    // The repository comes first here, unlike SignInViewModel_Factory. Swapping the first two
    // arguments would not compile, since their types differ.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get(), preferenceUtilsProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<ApiRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new SignUpViewModel_Factory(repositoryProvider, savedStateHandleProvider, preferenceUtilsProvider);
  }

  /**
   * The parameter order mirrors the SignUpViewModel constructor: repository, then handle, then
   * PreferenceUtils. Each get() builds a new instance.
   */
  public static SignUpViewModel newInstance(ApiRepository repository,
      SavedStateHandle savedStateHandle, PreferenceUtils preferenceUtils) {
    return new SignUpViewModel(repository, savedStateHandle, preferenceUtils);
  }
}
