/*
 * Declares activity_new_password's typed views and three bindable variables: the
 * NewPasswordViewModel and the back and save click listeners. Each setter is abstract and left to
 * the implementation, while each getter returns its protected field, which is null until set. The
 * static inflate and bind overloads all reach ViewDataBinding with this layout id, the
 * non-deprecated ones using DataBindingUtil's default component.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;
import com.beldevik.charger.ui.account.NewPasswordViewModel;

/**
 * Binding for activity_new_password: the app bar, the new password and its confirmation, and the
 * save button.
 */
public abstract class ActivityNewPasswordBinding extends ViewDataBinding {
  /**
   * The included app bar is a binding of its own, so it can receive a back listener.
   */
  @NonNull
  public final LayoutCommonAppBarBinding appBarLayout;

  @NonNull
  public final View btnSave;

  /**
   * Both password fields are exposed as EditText so callers can read or check the entered text
   * directly.
   */
  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText newPasswordConfirm;

  @Bindable
  protected NewPasswordViewModel mNewPasswordViewModel;

  @Bindable
  protected View.OnClickListener mBackClickListener;

  @Bindable
  protected View.OnClickListener mSaveClickListener;

  /**
   * Stores the views handed over by the implementation after it maps them; _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected ActivityNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonAppBarBinding appBarLayout, View btnSave, EditText newPassword,
      EditText newPasswordConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSave = btnSave;
    this.newPassword = newPassword;
    this.newPasswordConfirm = newPasswordConfirm;
  }

  public abstract void setNewPasswordViewModel(@Nullable NewPasswordViewModel newPasswordViewModel);

  @Nullable
  public NewPasswordViewModel getNewPasswordViewModel() {
    return mNewPasswordViewModel;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setSaveClickListener(@Nullable View.OnClickListener saveClickListener);

  @Nullable
  public View.OnClickListener getSaveClickListener() {
    return mSaveClickListener;
  }

  /**
   * Inflates activity_new_password under root; when attachToRoot is false the views are not added
   * and root only shapes the layout params.
   */
  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPasswordBinding>inflateInternal(inflater, R.layout.activity_new_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewPasswordBinding>inflateInternal(inflater, R.layout.activity_new_password, null, false, component);
  }

  public static ActivityNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id on an existing view; the cast
    // narrows it to this type.
    return (ActivityNewPasswordBinding)bind(component, view, R.layout.activity_new_password);
  }
}
