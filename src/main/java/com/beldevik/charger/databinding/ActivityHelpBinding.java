/*
 * Declares the typed view handles and the three click-listener variables for activity_help,
 * leaving the setters abstract for ActivityHelpBindingImpl, which stores each listener and
 * schedules a rebind. The static inflate and bind methods all reach ViewDataBinding with this
 * layout id: the shorter overloads pass DataBindingUtil's default component, and the deprecated
 * ones accept any component. Each getter returns the last value set, which is null until a setter
 * runs.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;

/**
 * Binding for activity_help: the app bar, the issue-type spinner, the description field, the
 * submit button and the FAQ and contact link, with a listener for each of the last three.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  /**
   * The included app bar is held as its own binding, not a plain view, so a listener can be passed
   * into it.
   */
  @NonNull
  public final LayoutCommonAppBarBinding appBarLayout;

  @NonNull
  public final View btnSubmit;

  @NonNull
  public final EditText editText;

  @NonNull
  public final View faqAndContactus;

  @NonNull
  public final Spinner spinner;

  @Bindable
  protected View.OnClickListener mBackClickListener;

  @Bindable
  protected View.OnClickListener mSubmitClickListener;

  @Bindable
  protected View.OnClickListener mFaqAndContactusClickListener;

  /**
   * _localFieldCount tells the base class how many observed local fields to track; the subclass
   * passes 1, the slot for the app bar.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonAppBarBinding appBarLayout, View btnSubmit, EditText editText,
      View faqAndContactus, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSubmit = btnSubmit;
    this.editText = editText;
    this.faqAndContactus = faqAndContactus;
    this.spinner = spinner;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setSubmitClickListener(@Nullable View.OnClickListener submitClickListener);

  @Nullable
  public View.OnClickListener getSubmitClickListener() {
    return mSubmitClickListener;
  }

  public abstract void setFaqAndContactusClickListener(@Nullable View.OnClickListener faqAndContactusClickListener);

  @Nullable
  public View.OnClickListener getFaqAndContactusClickListener() {
    return mFaqAndContactusClickListener;
  }

  /**
   * Inflates activity_help; with attachToRoot true the new views are added to root, and when false
   * root only supplies layout params.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_help, using the default component.
   */
  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for the layout id on the existing view; the result
    // is cast to this type.
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
