/*
 * Serves as the abstract type for a place search result row built from list_search_result_item. It
 * exposes two address TextViews as final fields, holds the bound GooglePlace for the subclass to
 * render, and offers static inflate and bind factories. Factory overloads that take no component
 * fill in the default component and forward to the variant that does.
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
import com.beldevik.charger.model.data.GooglePlace;

public abstract class ListSearchResultItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and filled by the subclass with the place's primary text;
   * address2 receives the secondary text.
   */
  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView address2;

  /**
   * Set only through the subclass's setPlace and read during binding.
   */
  @Bindable
  protected GooglePlace mPlace;

  /**
   * The subclass passes the two TextViews taken from its bindings array in this order.
   */
  protected ListSearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address1, TextView address2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address1 = address1;
    this.address2 = address2;
  }

  public abstract void setPlace(@Nullable GooglePlace place);

  @Nullable
  public GooglePlace getPlace() {
    return mPlace;
  }

  @NonNull
  public static ListSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_search_result_item under root, attaching to it only when attachToRoot is true.
    return ViewDataBinding.<ListSearchResultItemBinding>inflateInternal(inflater, R.layout.list_search_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root view.
    return ViewDataBinding.<ListSearchResultItemBinding>inflateInternal(inflater, R.layout.list_search_result_item, null, false, component);
  }

  public static ListSearchResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSearchResultItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated list_search_result_item for the cast to yield this
    // binding.
    return (ListSearchResultItemBinding)bind(component, view, R.layout.list_search_result_item);
  }
}
