/*
 * Declares the binding for the fragment short-description layout. It wraps the shared
 * short-description layout as a child binding and carries one bindable site variable, siteDesc.
 * The setter is abstract and left to a subclass; the getter returns the last stored value or null.
 * Static inflate and bind methods resolve the binding for R.layout.fragment_site_short_desc
 * through ViewDataBinding, with the default or an explicit component.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;
import com.beldevik.charger.model.data.Site;

public abstract class FragmentSiteShortDescBinding extends ViewDataBinding {
  /**
   * Child binding of the included layout; the subclass hands it siteDesc under its own variable
   * name, site.
   */
  @NonNull
  public final LayoutSiteShortDescBinding siteShortDescLayout;

  @Bindable
  protected Site mSiteDesc;

  /**
   * The child binding arrives already resolved and stays fixed for the life of this binding.
   */
  protected FragmentSiteShortDescBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutSiteShortDescBinding siteShortDescLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.siteShortDescLayout = siteShortDescLayout;
  }

  public abstract void setSiteDesc(@Nullable Site siteDesc);

  @Nullable
  public Site getSiteDesc() {
    return mSiteDesc;
  }

  @NonNull
  public static FragmentSiteShortDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSiteShortDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteShortDescBinding>inflateInternal(inflater, R.layout.fragment_site_short_desc, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSiteShortDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSiteShortDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: LayoutInflater ignores the root's XML layout params until the view
    // is added to a container.
    return ViewDataBinding.<FragmentSiteShortDescBinding>inflateInternal(inflater, R.layout.fragment_site_short_desc, null, false, component);
  }

  @NonNull
  public static FragmentSiteShortDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSiteShortDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_site_short_desc inflation for the cast to hold.
    return (FragmentSiteShortDescBinding)bind(component, view, R.layout.fragment_site_short_desc);
  }
}
