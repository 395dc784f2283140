/*
 * Gives typed access to the check-email layout, which has a sign-in button, a title and a
 * subtitle, and builds it by inflating R.layout.activity_check_email or by binding an existing
 * view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Those in turn call ViewDataBinding.inflateInternal or bind,
 * which create the concrete binding for this layout.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.beldevik.charger.R;

public abstract class ActivityCheckEmailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSignin;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Holds the three views that callers use; the concrete subclass finds them in the layout and
   * passes them in.
   */
  protected ActivityCheckEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSignin, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignin = btnSignin;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ActivityCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as false returns the binding without adding its root to the parent,
    // which is then only used for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckEmailBinding>inflateInternal(inflater, R.layout.activity_check_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent there are no layout parameters from a container, and the root is not
    // attached anywhere.
    return ViewDataBinding.<ActivityCheckEmailBinding>inflateInternal(inflater, R.layout.activity_check_email, null, false, component);
  }

  public static ActivityCheckEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_check_email layout; the result is cast to this
    // type.
    return (ActivityCheckEmailBinding)bind(component, view, R.layout.activity_check_email);
  }
}
