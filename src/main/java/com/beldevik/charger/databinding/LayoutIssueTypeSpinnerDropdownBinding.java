/*
 * Declares the binding for the issue-type dropdown row: the public issueTypeTextView and the
 * bindable issue type, with the setter left to a subclass. Every inflate overload ends in
 * inflateInternal with layout_issue_type_spinner_dropdown, and bind wraps a view already inflated
 * from it. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;

/**
 * Binding for layout_issue_type_spinner_dropdown, a row with the text view that shows one issue type.
 */
public abstract class LayoutIssueTypeSpinnerDropdownBinding extends ViewDataBinding {
  @NonNull
  public final TextView issueTypeTextView;

  /**
   * Set only through the subclass setter, which also schedules the redraw; getIssueType returns it
   * as it is, null included.
   */
  @Bindable
  protected String mIssueType;

  protected LayoutIssueTypeSpinnerDropdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView issueTypeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.issueTypeTextView = issueTypeTextView;
  }

  public abstract void setIssueType(@Nullable String issueType);

  @Nullable
  public String getIssueType() {
    return mIssueType;
  }

  @NonNull
  public static LayoutIssueTypeSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIssueTypeSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIssueTypeSpinnerDropdownBinding>inflateInternal(inflater, R.layout.layout_issue_type_spinner_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIssueTypeSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIssueTypeSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row is returned unattached and without parent layout parameters.
    return ViewDataBinding.<LayoutIssueTypeSpinnerDropdownBinding>inflateInternal(inflater, R.layout.layout_issue_type_spinner_dropdown, null, false, component);
  }

  public static LayoutIssueTypeSpinnerDropdownBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIssueTypeSpinnerDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_issue_type_spinner_dropdown.
    return (LayoutIssueTypeSpinnerDropdownBinding)bind(component, view, R.layout.layout_issue_type_spinner_dropdown);
  }
}
