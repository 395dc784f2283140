/*
 * Base type for the connector list-row layout. It exposes the charge point name, image and type
 * text views, holds the bound Connector, and offers static factories that inflate or wrap the
 * layout. Setting the connector is left to the implementing class, which stores the value in
 * mConnector and schedules the view update; getConnector only reads that field.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;
import com.beldevik.charger.model.data.Connector;

public abstract class ListItemConnectorsBinding extends ViewDataBinding {
  @NonNull
  public final TextView chargePointName;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtView;

  @Bindable
  protected Connector mConnector;

  /**
   * _localFieldCount tells the base binding how many observed fields the implementing class
   * tracks; the view arguments arrive already found by the caller.
   */
  protected ListItemConnectorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chargePointName, ImageView imageView, TextView txtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargePointName = chargePointName;
    this.imageView = imageView;
    this.txtView = txtView;
  }

  /**
   * Implementations must store the value in mConnector and mark it dirty so the row is redrawn.
   */
  public abstract void setConnector(@Nullable Connector connector);

  @Nullable
  public Connector getConnector() {
    return mConnector;
  }

  @NonNull
  public static ListItemConnectorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short forms use the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemConnectorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_connectors and returns the binding created for it; attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ListItemConnectorsBinding>inflateInternal(inflater, R.layout.list_item_connectors, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemConnectorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemConnectorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the row is returned detached, and the inflater applies no
    // parent layout params to it.
    return ViewDataBinding.<ListItemConnectorsBinding>inflateInternal(inflater, R.layout.list_item_connectors, null, false, component);
  }

  public static ListItemConnectorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemConnectorsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view carries the
    // list_item_connectors layout.
    return (ListItemConnectorsBinding)bind(component, view, R.layout.list_item_connectors);
  }
}
