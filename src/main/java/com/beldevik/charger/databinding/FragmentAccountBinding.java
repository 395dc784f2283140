/*
 * Abstract binding for the account screen. It exposes the logout button and a material
 * NavigationView as final fields, both set once from the subclass. It also has a bindable logout
 * listener, which the subclass setter stores and applies. Instances come from the inflate and bind
 * factories, which go through ViewDataBinding with the fragment_account layout id.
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

import com.google.android.material.navigation.NavigationView;
import com.beldevik.charger.R;

/**
 * Binding for fragment_account: the navigation view with the account menu and header, and the
 * logout button.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  /**
   * The button is typed as View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View btnLogout;

  /**
   * Typed as the material NavigationView, so that class's own methods are available without a
   * cast.
   */
  @NonNull
  public final NavigationView navigationView;

  /**
   * Holds null until setLogoutClickListener is called, and the getter returns this stored value.
   */
  @Bindable
  protected View.OnClickListener mLogoutClickListener;

  /**
   * Both views are assigned once from the views the subclass mapped, which lets the fields be
   * final.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnLogout, NavigationView navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.navigationView = navigationView;
  }

  public abstract void setLogoutClickListener(@Nullable View.OnClickListener logoutClickListener);

  @Nullable
  public View.OnClickListener getLogoutClickListener() {
    return mLogoutClickListener;
  }

  /**
   * Passes the default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller attaches or returns the root
   * itself.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must come from fragment_account.
   */
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
