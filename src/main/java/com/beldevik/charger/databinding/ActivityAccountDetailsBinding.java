/*
 * Holds typed references to the views of the account details layout, plus five bindable variables:
 * a view model and four click listeners. Callers get an instance from one of the inflate
 * overloads, or attach to a view that already exists with bind. Every path ends in
 * ViewDataBinding, which uses this layout's id to build the concrete subclass. The setters are
 * abstract so the subclass can record which variable changed and schedule a rebind. The getters
 * here only return the stored fields.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.beldevik.charger.R;
import com.beldevik.charger.ui.account.AccountDetailsViewModel;

public abstract class ActivityAccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonAppBarBinding appBarLayout;

  @NonNull
  public final MaterialButton btnDeleteAccount;

  @NonNull
  public final MaterialButton btnSaveAccount;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final LinearLayout firstNameLayout;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final LinearLayout lastNameLayout;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final ScrollView scrollView;

  /**
   * These protected fields hold the current variable values. The subclass setters write them and
   * its binding pass reads them, so assigning one directly would set no change flag and no rebind
   * would follow.
   */
  @Bindable
  protected View.OnClickListener mBackClickListener;

  @Bindable
  protected View.OnClickListener mSaveClickListener;

  @Bindable
  protected AccountDetailsViewModel mAccountDetailsViewModel;

  @Bindable
  protected View.OnClickListener mDeleteClickListener;

  @Bindable
  protected View.OnClickListener mChangePasswordClickListener;

  /**
   * Receives views the subclass has already located, plus the number of observable local fields
   * the base class may watch.
   */
  protected ActivityAccountDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutCommonAppBarBinding appBarLayout, MaterialButton btnDeleteAccount,
      MaterialButton btnSaveAccount, TextView changePassword, TextView email,
      LinearLayout emailLayout, EditText firstName, LinearLayout firstNameLayout, EditText lastName,
      LinearLayout lastNameLayout, ConstraintLayout mainConstraint, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnSaveAccount = btnSaveAccount;
    this.changePassword = changePassword;
    this.email = email;
    this.emailLayout = emailLayout;
    this.firstName = firstName;
    this.firstNameLayout = firstNameLayout;
    this.lastName = lastName;
    this.lastNameLayout = lastNameLayout;
    this.mainConstraint = mainConstraint;
    this.scrollView = scrollView;
  }

  /**
   * Returns the last model set, or null before any call; nothing is read back from the views.
   */
  @Nullable
  public AccountDetailsViewModel getAccountDetailsViewModel() {
    return mAccountDetailsViewModel;
  }

  /**
   * The implementation stores the model, flags it as changed and requests a rebind. With null, the
   * first name, last name and email texts are bound to null.
   */
  public abstract void setAccountDetailsViewModel(
      @Nullable AccountDetailsViewModel accountDetailsViewModel);

  @Nullable
  public View.OnClickListener getSaveClickListener() {
    return mSaveClickListener;
  }

  public abstract void setSaveClickListener(@Nullable View.OnClickListener saveClickListener);

  @Nullable
  public View.OnClickListener getDeleteClickListener() {
    return mDeleteClickListener;
  }

  public abstract void setDeleteClickListener(@Nullable View.OnClickListener deleteClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getChangePasswordClickListener() {
    return mChangePasswordClickListener;
  }

  public abstract void setChangePasswordClickListener(
      @Nullable View.OnClickListener changePasswordClickListener);

  /**
   * Convenience overload that supplies the default binding component and passes through the
   * deprecated two-argument form.
   */
  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller adds the
   * view itself.
   */
  @NonNull
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload, which inflate the account details layout
   * and return the matching binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountDetailsBinding>inflateInternal(inflater, R.layout.activity_account_details, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with no parent and no attach, so the root view gets no layout
   * parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountDetailsBinding>inflateInternal(inflater, R.layout.activity_account_details, null, false, component);
  }

  /**
   * Binds to a view already inflated from the account details layout instead of inflating a new
   * one.
   */
  public static ActivityAccountDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base lookup; the layout id tells the base class which binding class to
   * build.
   */
  @Deprecated
  public static ActivityAccountDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountDetailsBinding)bind(component, view, R.layout.activity_account_details);
  }
}
