/*
 * Exposes the card authentication layout's included app bar binding and its web view, plus one
 * bindable back-click listener. Instances come from the inflate overloads, or from bind on a view
 * that already exists. Each path returns the subclass that ViewDataBinding picks for this layout.
 * The setter is abstract so that subclass can flag the change and schedule the rebind that hands
 * the listener to the app bar.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;

public abstract class ActivityCardAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonAppBarBinding appBarLayout;

  @NonNull
  public final WebView webview;

  /**
   * Written only through the subclass setter, which also marks it dirty; the getter returns the
   * last value, or null.
   */
  @Bindable
  protected View.OnClickListener mBackClickListener;

  /**
   * The local field count tells the base class how many observable fields it may watch.
   */
  protected ActivityCardAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonAppBarBinding appBarLayout, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.webview = webview;
  }

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  /**
   * Uses the default binding component and goes through the deprecated overload that takes a
   * component.
   */
  @NonNull
  public static ActivityCardAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCardAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardAuthenticationBinding>inflateInternal(inflater, R.layout.activity_card_authentication, root, attachToRoot, component);
  }

  /**
   * Both deprecated forms and bind end at the layout id, which the base class maps to the concrete
   * binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityCardAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardAuthenticationBinding>inflateInternal(inflater, R.layout.activity_card_authentication, null, false, component);
  }

  /**
   * Attaches to a view already inflated from the card authentication layout rather than inflating
   * a new one.
   */
  public static ActivityCardAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCardAuthenticationBinding)bind(component, view, R.layout.activity_card_authentication);
  }
}
