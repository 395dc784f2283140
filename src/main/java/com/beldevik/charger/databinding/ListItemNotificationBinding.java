/*
 * Base type for the notification list row. It exposes the title, description and time text views
 * and holds two bindable variables: the Notification and a click listener. Both setters are left
 * to the implementing class, and the getters only read the stored fields. The static factories
 * either inflate list_item_notification or wrap a view that is already inflated.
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
import com.beldevik.charger.model.data.Notification;

public abstract class ListItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected Notification mNotification;

  /**
   * The click handler is a bound variable like the notification itself, so each row receives it
   * through the same setter path as its data.
   */
  @Bindable
  protected View.OnClickListener mNotificationClickListener;

  /**
   * The three text views are found by the caller; _localFieldCount is the number of fields the
   * implementing class observes.
   */
  protected ListItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descTextView, TextView timeTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTextView = descTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations must store the value in mNotification and mark it dirty so the row is redrawn.
   */
  public abstract void setNotification(@Nullable Notification notification);

  /**
   * Implementations store the value in mNotificationClickListener; how it is wired to views
   * depends on the layout's bindings.
   */
  public abstract void setNotificationClickListener(
      @Nullable View.OnClickListener notificationClickListener);

  @Nullable
  public View.OnClickListener getNotificationClickListener() {
    return mNotificationClickListener;
  }

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root.
    return ViewDataBinding.<ListItemNotificationBinding>inflateInternal(inflater, R.layout.list_item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row with no parent layout params applied.
    return ViewDataBinding.<ListItemNotificationBinding>inflateInternal(inflater, R.layout.list_item_notification, null, false, component);
  }

  public static ListItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view carries the list_item_notification layout.
    return (ListItemNotificationBinding)bind(component, view, R.layout.list_item_notification);
  }
}
