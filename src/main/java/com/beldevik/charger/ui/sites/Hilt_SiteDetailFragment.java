/*
 * Gives SiteDetailFragment a Hilt fragment component and injects its fields. onAttach first lets
 * BaseFragment attach, then wraps the host context with FragmentComponentManager and calls
 * inject(). inject() builds the component manager lazily, casts the component to
 * SiteDetailFragment_GeneratedInjector and fills this fragment. getContext and onGetLayoutInflater
 * then hand out wrapped objects, and ViewModels come from Hilt's fragment factory, which wraps
 * BaseFragment's factory.
 */
package com.beldevik.charger.ui.sites;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import com.beldevik.charger.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass of the @AndroidEntryPoint SiteDetailFragment, named in its declaration since no Hilt
 * Gradle plugin swaps it in. Its fields are injected once, on attach, and its context and inflater
 * are wrapped so that views inflated by it can reach the fragment's component.
 */
public abstract class Hilt_SiteDetailFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * The wrapper is created on the first attach and kept; a later re-attach leaves the first
   * wrapper in place.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SiteDetailFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach comes first because the wrapper is built from super.getContext(), which is
    // null before the fragment is attached.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // While the fragment is detached there is no host context to wrap, so null is returned and no
    // wrapper is created.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // This wraps the inflater that BaseFragment returns, not componentContext, and it builds a new
    // wrapper on every call.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The flag is set before injecting, so detaching and attaching again does not inject a second
   * time.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SiteDetailFragment_GeneratedInjector) this.generatedComponent()).injectSiteDetailFragment(UnsafeCasts.<SiteDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
