/*
 * Declares the notification screen's view references and its single bindable value, the back
 * listener, plus inflate and bind factories that resolve to R.layout.activity_notification. The
 * views are fixed at construction. The listener setter is abstract, so the implementing subclass
 * decides how the value reaches the views. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads.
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
import androidx.recyclerview.widget.RecyclerView;

import com.beldevik.charger.R;

/**
 * Binding for activity_notification: the app bar, the notification list and the view shown when
 * there are none.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonAppBarBinding appBarLayout;

  @NonNull
  public final View noNotificationsFound;

  @NonNull
  public final RecyclerView notificationList;

  /**
   * Written by the subclass setter and returned by getBackClickListener; null until it is set.
   */
  @Bindable
  protected View.OnClickListener mBackClickListener;

  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonAppBarBinding appBarLayout, View noNotificationsFound,
      RecyclerView notificationList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.noNotificationsFound = noNotificationsFound;
    this.notificationList = notificationList;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached root view that has no parent layout parameters.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_notification; the cast assumes the view
    // came from that layout.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
