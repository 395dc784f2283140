/*
 * Declares the sign-in screen's app bar, email and password fields, sign-in button and
 * forgot-password view, plus inflate and bind factories for R.layout.activity_sign_in. A
 * SignInViewModel is its only bindable value. The views are final and set once by the constructor.
 * The model setter is abstract, and the getter returns the stored model, which is null until set.
 * Overloads without a component delegate with DataBindingUtil.getDefaultComponent().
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
import com.beldevik.charger.ui.onboarding.SignInViewModel;

/**
 * Binding for activity_sign_in: the app bar, the email and password fields, the sign-in button and
 * the forgot-password link. The view model fills the email field.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonAppBarBinding appBarLayout;

  @NonNull
  public final View btnSignin;

  /**
   * EditText, so callers can read the typed text straight from the field; the password field below
   * works the same way.
   */
  @NonNull
  public final EditText email;

  @NonNull
  public final EditText password;

  @NonNull
  public final View txtViewSignUpForgot;

  @Bindable
  protected SignInViewModel mSignInViewModel;

  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonAppBarBinding appBarLayout, View btnSignin, EditText email, EditText password,
      View txtViewSignUpForgot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSignin = btnSignin;
    this.email = email;
    this.password = password;
    this.txtViewSignUpForgot = txtViewSignUpForgot;
  }

  public abstract void setSignInViewModel(@Nullable SignInViewModel signInViewModel);

  @Nullable
  public SignInViewModel getSignInViewModel() {
    return mSignInViewModel;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no parent layout parameters until the caller attaches
    // it.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_sign_in.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
