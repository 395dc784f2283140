/*
 * Declares the binding for the site summary layout: seven public view references, the nested
 * outlet-types binding among them, and two bindable values, the Site and a hide-distance flag.
 * Setters for both values are left to a subclass; the getters return the stored fields unchanged.
 * The inflate overloads go through inflateInternal with layout_site_short_desc, and the bind
 * overloads wrap an existing view of it. Both use DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;
import com.beldevik.charger.model.data.Site;

/**
 * Binding for layout_site_short_desc, the site summary: name, address, distance, opening status
 * and hours, availability and the included outlet types.
 */
public abstract class LayoutSiteShortDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  /**
   * A binding, not a view: the outlet-types layout is included here and gets its own binding
   * object.
   */
  @NonNull
  public final LayoutAvailableOutletTypesBinding availableOutletsLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView txtViewAvailable;

  @NonNull
  public final TextView txtViewDistance;

  @NonNull
  public final TextView txtViewOpenNow;

  @NonNull
  public final TextView txtViewTime;

  /**
   * Null until a subclass setter stores a site, so getSite may return null.
   */
  @Bindable
  protected Site mSite;

  /**
   * Boxed Boolean, so besides true and false it can be null, its value before any setter call.
   */
  @Bindable
  protected Boolean mHideDistance;

  protected LayoutSiteShortDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, LayoutAvailableOutletTypesBinding availableOutletsLayout, TextView name,
      TextView txtViewAvailable, TextView txtViewDistance, TextView txtViewOpenNow,
      TextView txtViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.availableOutletsLayout = availableOutletsLayout;
    this.name = name;
    this.txtViewAvailable = txtViewAvailable;
    this.txtViewDistance = txtViewDistance;
    this.txtViewOpenNow = txtViewOpenNow;
    this.txtViewTime = txtViewTime;
  }

  public abstract void setSite(@Nullable Site site);

  @Nullable
  public Site getSite() {
    return mSite;
  }

  public abstract void setHideDistance(@Nullable Boolean hideDistance);

  @Nullable
  public Boolean getHideDistance() {
    return mHideDistance;
  }

  @NonNull
  public static LayoutSiteShortDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSiteShortDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the summary to root at once; false uses root only for layout
    // parameters.
    return ViewDataBinding.<LayoutSiteShortDescBinding>inflateInternal(inflater, R.layout.layout_site_short_desc, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSiteShortDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSiteShortDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the summary is returned unattached, without parent layout parameters.
    return ViewDataBinding.<LayoutSiteShortDescBinding>inflateInternal(inflater, R.layout.layout_site_short_desc, null, false, component);
  }

  public static LayoutSiteShortDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSiteShortDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_site_short_desc.
    return (LayoutSiteShortDescBinding)bind(component, view, R.layout.layout_site_short_desc);
  }
}
