/*
 * Holds the onboarding screen's two buttons and the sign-in and sign-up listeners supplied by the
 * activity, with inflate and bind factories for R.layout.activity_onboarding. The buttons are
 * assigned once in the constructor. The two setters are abstract, and each getter returns the
 * value its setter stored, which is null before any call. Factory overloads without a component
 * fall back to DataBindingUtil.getDefaultComponent().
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

import com.beldevik.charger.R;

/**
 * Binding for activity_onboarding: the sign-in and sign-up buttons and the two listeners that
 * the activity gives them.
 */
public abstract class ActivityOnboardingBinding extends ViewDataBinding {
  /**
   * Typed as View, so only View methods such as setOnClickListener can be used without a cast.
   */
  @NonNull
  public final View btnSignin;

  @NonNull
  public final View btnSignup;

  @Bindable
  protected View.OnClickListener mSignInClickListener;

  @Bindable
  protected View.OnClickListener mSignUpClickListener;

  protected ActivityOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnSignin, View btnSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignin = btnSignin;
    this.btnSignup = btnSignup;
  }

  public abstract void setSignInClickListener(@Nullable View.OnClickListener signInClickListener);

  @Nullable
  public View.OnClickListener getSignInClickListener() {
    return mSignInClickListener;
  }

  public abstract void setSignUpClickListener(@Nullable View.OnClickListener signUpClickListener);

  @Nullable
  public View.OnClickListener getSignUpClickListener() {
    return mSignUpClickListener;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no parent layout parameters until the caller attaches
    // it.
    return ViewDataBinding.<ActivityOnboardingBinding>inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_onboarding.
    return (ActivityOnboardingBinding)bind(component, view, R.layout.activity_onboarding);
  }
}
