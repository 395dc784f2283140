/*
 * Holds typed references to the change password layout's views, plus bindable back and save click
 * listeners. The views are the included app bar, a save button, three password inputs, a hint text
 * and the scroll view. Instances come from the inflate overloads, or from bind on a view that
 * already exists. Each path resolves, through ViewDataBinding and this layout's id, to a concrete
 * subclass that implements the setters. Listener values live in the protected fields here and
 * reach the views only through that subclass.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.beldevik.charger.R;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonAppBarBinding appBarLayout;

  @NonNull
  public final MaterialButton btnSaveAccount;

  @NonNull
  public final EditText confirmNewPassord;

  @NonNull
  public final TextView createAccountPasswordHint;

  @NonNull
  public final EditText currentPassword;

  @NonNull
  public final EditText password;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Read back by the getters below; the value is set only through the abstract setters or by a
   * subclass.
   */
  @Bindable
  protected View.OnClickListener mBackClickListener;

  @Bindable
  protected View.OnClickListener mSaveClickListener;

  /**
   * Takes views a subclass has already found, in this fixed parameter order, plus the number of
   * observable fields for the base class.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonAppBarBinding appBarLayout,
      MaterialButton btnSaveAccount, EditText confirmNewPassord, TextView createAccountPasswordHint,
      EditText currentPassword, EditText password, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSaveAccount = btnSaveAccount;
    this.confirmNewPassord = confirmNewPassord;
    this.createAccountPasswordHint = createAccountPasswordHint;
    this.currentPassword = currentPassword;
    this.password = password;
    this.scrollView = scrollView;
  }

  /**
   * Returns the last listener set, or null if none was set.
   */
  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getSaveClickListener() {
    return mSaveClickListener;
  }

  public abstract void setSaveClickListener(@Nullable View.OnClickListener saveClickListener);

  /**
   * Default-component overload that passes through the deprecated form taking a component.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * view.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base lookup; the layout id decides which binding class the base
   * builds.
   */
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
