/*
 * Provides typed access to the forgot-password screen: the included app bar, the title and
 * subtitle, the email field and its container, and the send-recovery-link button. It also holds
 * one bindable ForgotPasswordViewModel. A concrete subclass resolves the views through the
 * constructor and implements the setter, and the getter here returns whatever the setter stored.
 * The static inflate and bind overloads create or attach to R.layout.activity_forgot_password, and
 * the short forms pass DataBindingUtil's default component.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.beldevik.charger.R;
import com.beldevik.charger.ui.onboarding.ForgotPasswordViewModel;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonAppBarBinding appBarLayout;

  @NonNull
  public final MaterialButton btnSendRecoveryLink;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Returned unchanged by getForgotPasswordViewModel; null until the setter is called.
   */
  @Bindable
  protected ForgotPasswordViewModel mForgotPasswordViewModel;

  /**
   * Parameter order must match the slot casts in the subclass constructor; for example, the button
   * comes from slot 6.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonAppBarBinding appBarLayout,
      MaterialButton btnSendRecoveryLink, EditText email, LinearLayout emailLayout,
      TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSendRecoveryLink = btnSendRecoveryLink;
    this.email = email;
    this.emailLayout = emailLayout;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setForgotPasswordViewModel(
      @Nullable ForgotPasswordViewModel forgotPasswordViewModel);

  @Nullable
  public ForgotPasswordViewModel getForgotPasswordViewModel() {
    return mForgotPasswordViewModel;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a custom binding component applies only through the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached tree.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
