/*
 * Declares the binding for the site detail layout. It exposes the layout's views as final fields,
 * including the binding of the embedded short-description layout. It also holds four bindable
 * variables: site, back-click listener, location and the full-view flag. The setters are abstract,
 * so a concrete subclass decides how a new value is stored and turned into view updates; the
 * getters here only return the stored fields. Static inflate and bind methods funnel into
 * ViewDataBinding with R.layout.fragment_site_detail, using either the default or an explicit
 * binding component.
 */
package com.beldevik.charger.databinding;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.beldevik.charger.R;
import com.beldevik.charger.model.data.Site;

public abstract class FragmentSiteDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout additionalLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout btnDirection;

  @NonNull
  public final MaterialButton btnScanCode;

  @NonNull
  public final CollapsingToolbarLayout collapsibleToolbar;

  @NonNull
  public final Button dummy;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView siteImageView;

  /**
   * Binding of the included short-description layout; the concrete subclass pushes the site into
   * it during its own binding pass.
   */
  @NonNull
  public final LayoutSiteShortDescBinding siteShortDescLayout;

  /**
   * Backing fields for the four bindable variables; each stays null until its setter runs, and the
   * matching getter returns it as stored.
   */
  @Bindable
  protected Site mSite;

  @Bindable
  protected View.OnClickListener mBackClickListener;

  @Bindable
  protected Location mLocation;

  @Bindable
  protected Boolean mFullView;

  /**
   * _localFieldCount is the number of observable sources the base class tracks for this binding.
   * The view arguments arrive already looked up and cast by the caller, and are stored once, so
   * they stay fixed for the binding's life.
   */
  protected FragmentSiteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout additionalLayout, AppBarLayout appBarLayout, ImageButton btnBack,
      LinearLayout btnDirection, MaterialButton btnScanCode,
      CollapsingToolbarLayout collapsibleToolbar, Button dummy, RecyclerView recyclerView,
      NestedScrollView scrollView, ImageView siteImageView,
      LayoutSiteShortDescBinding siteShortDescLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalLayout = additionalLayout;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnDirection = btnDirection;
    this.btnScanCode = btnScanCode;
    this.collapsibleToolbar = collapsibleToolbar;
    this.dummy = dummy;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.siteImageView = siteImageView;
    this.siteShortDescLayout = siteShortDescLayout;
  }

  public abstract void setSite(@Nullable Site site);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public Site getSite() {
    return mSite;
  }

  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  public abstract void setFullView(@Nullable Boolean fullView);

  @Nullable
  public Boolean getFullView() {
    return mFullView;
  }

  @NonNull
  public static FragmentSiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component registered through DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSiteDetailBinding>inflateInternal(inflater, R.layout.fragment_site_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSiteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSiteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so LayoutInflater ignores the root's XML
    // layout params until the view is added to a container.
    return ViewDataBinding.<FragmentSiteDetailBinding>inflateInternal(inflater, R.layout.fragment_site_detail, null, false, component);
  }

  @NonNull
  public static FragmentSiteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSiteDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_site_detail inflation, since the
    // base bind resolves the binding by that layout id.
    return (FragmentSiteDetailBinding)bind(component, view, R.layout.fragment_site_detail);
  }
}
