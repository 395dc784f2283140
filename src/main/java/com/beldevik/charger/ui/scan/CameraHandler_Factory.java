/*
 * Builds CameraHandler objects for Dagger from three providers: the hosting Activity, a CameraX
 * PreviewView and PreferenceUtils. Its inputs are screen-level objects, so it can only be used by
 * a component that can supply an Activity and a PreviewView. Each get resolves every provider once
 * and passes the values to newInstance, which constructs a new handler.
 */
package com.beldevik.charger.ui.scan;

import android.app.Activity;

import androidx.camera.view.PreviewView;

import com.beldevik.charger.utils.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraHandler_Factory implements Factory<CameraHandler> {
  /**
   * The Activity supplied here is handed to the constructor parameter named context.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<PreviewView> previewViewProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public CameraHandler_Factory(Provider<Activity> contextProvider,
      Provider<PreviewView> previewViewProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.contextProvider = contextProvider;
    this.previewViewProvider = previewViewProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public CameraHandler get() {
    return newInstance(contextProvider.get(), previewViewProvider.get(), preferenceUtilsProvider.get());
  }

  public static CameraHandler_Factory create(Provider<Activity> contextProvider,
      Provider<PreviewView> previewViewProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new CameraHandler_Factory(contextProvider, previewViewProvider, preferenceUtilsProvider);
  }

  public static CameraHandler newInstance(Activity context, PreviewView previewView,
      PreferenceUtils preferenceUtils) {
    return new CameraHandler(context, previewView, preferenceUtils);
  }
}
