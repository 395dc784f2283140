/*
 * Holds typed references to the back button, toolbar and title view of the common app bar layout,
 * plus two bindable values: a back click listener and a title string. Static factories inflate
 * layout_common_app_bar or attach to a view that already exists. All of them go through
 * ViewDataBinding's inflateInternal or bind with that resource. Values come in through the
 * abstract setters, which an implementing subclass applies to the views.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.beldevik.charger.R;

public abstract class LayoutCommonAppBarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView topAppBarTitle;

  /**
   * Kept protected so the implementing subclass can store into it. getBackClickListener returns it
   * as is, and it is null until set.
   */
  @Bindable
  protected OnClickListener mBackClickListener;

  /**
   * Stored by setTitle in the subclass; getTitle returns null until a title is set.
   */
  @Bindable
  protected String mTitle;

  /**
   * The three views arrive already resolved by the caller's mapping and stay fixed in final
   * fields.
   */
  protected LayoutCommonAppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, MaterialToolbar topAppBar, TextView topAppBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.topAppBar = topAppBar;
    this.topAppBarTitle = topAppBarTitle;
  }

  /**
   * Abstract so the subclass can schedule a rebind when the listener changes.
   */
  public abstract void setBackClickListener(@Nullable OnClickListener backClickListener);

  @Nullable
  public OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  /**
   * Abstract for the same reason; the title is meant to reach topAppBarTitle on rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the library's default binding component. With attachToRoot true, the inflated root is
   * added to root straight away.
   */
  @NonNull
  public static LayoutCommonAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonAppBarBinding>inflateInternal(inflater, R.layout.layout_common_app_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached.
   */
  @NonNull
  public static LayoutCommonAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommonAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonAppBarBinding>inflateInternal(inflater, R.layout.layout_common_app_bar, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated layout_common_app_bar. The binding the library
   * returns is cast to this type.
   */
  public static LayoutCommonAppBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonAppBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommonAppBarBinding)bind(component, view, R.layout.layout_common_app_bar);
  }
}
