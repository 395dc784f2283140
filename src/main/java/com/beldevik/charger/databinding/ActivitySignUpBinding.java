/*
 * Abstract binding type for the sign-up screen. It holds final references to the views that are
 * found when the layout is inflated or bound. It also holds two bindable variables, which a
 * concrete subclass stores and applies to the views. Callers get an instance from the inflate or
 * bind factories, which go through ViewDataBinding with this layout's id. Callers then supply the
 * view model and the click listener through the abstract setters.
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
import com.beldevik.charger.ui.onboarding.SignUpViewModel;

/**
 * Binding for activity_sign_up: the app bar, the four form fields and the create-account button.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  /**
   * This is the binding of the included common app bar layout, not a plain view, so the app bar's
   * own variables are set through it.
   */
  @NonNull
  public final LayoutCommonAppBarBinding appBarLayout;

  /**
   * The button is typed as View rather than a concrete widget class, so only View methods such as
   * setOnClickListener are reachable without a cast.
   */
  @NonNull
  public final View btnCreateAccount;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText password;

  /**
   * The subclass setter stores this field and the getter below only reads it, so the getter
   * returns null until setSignUpViewModel has been called.
   */
  @Bindable
  protected SignUpViewModel mSignUpViewModel;

  @Bindable
  protected View.OnClickListener mCreateAccountClickListener;

  /**
   * The subclass passes in the views it mapped from the layout. Each one is assigned only here,
   * which is why the fields can be final.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonAppBarBinding appBarLayout, View btnCreateAccount, EditText email,
      EditText firstName, EditText lastName, EditText password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnCreateAccount = btnCreateAccount;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.password = password;
  }

  public abstract void setSignUpViewModel(@Nullable SignUpViewModel signUpViewModel);

  @Nullable
  public SignUpViewModel getSignUpViewModel() {
    return mSignUpViewModel;
  }

  public abstract void setCreateAccountClickListener(@Nullable View.OnClickListener createAccountClickListener);

  @Nullable
  public View.OnClickListener getCreateAccountClickListener() {
    return mCreateAccountClickListener;
  }

  /**
   * Uses the default binding component from DataBindingUtil, so callers need not pass one.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must attach the returned root,
   * for example with setContentView.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must have been inflated from activity_sign_up.
   */
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
