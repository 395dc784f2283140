/*
 * Holds typed references to the views of the layout_available_outlet_types layout and one bindable
 * Site. Static factories either inflate that layout or attach to a view that is already inflated.
 * Every factory ends in ViewDataBinding's inflateInternal or bind with the same layout resource,
 * so the library decides which concrete object is returned. Data comes in only through setSite,
 * which a subclass implements so that it also schedules a rebind of the views.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;
import com.beldevik.charger.model.data.Site;

public abstract class LayoutAvailableOutletTypesBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableOutletsCount;

  @NonNull
  public final ConstraintLayout availableOutletsImageLayout;

  @NonNull
  public final ImageView imageViewChargerType1;

  @NonNull
  public final ImageView imageViewChargerType2;

  @NonNull
  public final ImageView imageViewChargerType3;

  /**
   * Kept protected so the implementing subclass can store the site here. getSite returns it as is,
   * and it is null until a site is set.
   */
  @Bindable
  protected Site mSite;

  /**
   * The five views arrive already resolved by the caller's view mapping. They are kept in final
   * fields, so each field points at the same view for the life of this binding.
   */
  protected LayoutAvailableOutletTypesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableOutletsCount, ConstraintLayout availableOutletsImageLayout,
      ImageView imageViewChargerType1, ImageView imageViewChargerType2,
      ImageView imageViewChargerType3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableOutletsCount = availableOutletsCount;
    this.availableOutletsImageLayout = availableOutletsImageLayout;
    this.imageViewChargerType1 = imageViewChargerType1;
    this.imageViewChargerType2 = imageViewChargerType2;
    this.imageViewChargerType3 = imageViewChargerType3;
  }

  /**
   * Abstract so the subclass can mark its state dirty and request a rebind as well as storing the
   * value.
   */
  public abstract void setSite(@Nullable Site site);

  @Nullable
  public Site getSite() {
    return mSite;
  }

  /**
   * Uses the library's default binding component. With attachToRoot true, the inflated root is
   * added to root straight away.
   */
  @NonNull
  public static LayoutAvailableOutletTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAvailableOutletTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAvailableOutletTypesBinding>inflateInternal(inflater, R.layout.layout_available_outlet_types, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static LayoutAvailableOutletTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAvailableOutletTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAvailableOutletTypesBinding>inflateInternal(inflater, R.layout.layout_available_outlet_types, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated layout_available_outlet_types. The binding the
   * library returns for it is cast to this type.
   */
  public static LayoutAvailableOutletTypesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAvailableOutletTypesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutAvailableOutletTypesBinding)bind(component, view, R.layout.layout_available_outlet_types);
  }
}
