/*
 * Serves as the abstract type for a transaction list row built from the list_item_transaction
 * layout. It exposes the row's five text views as final fields, holds the bound ChargeSession and
 * click listener for the subclass to apply, and offers static inflate and bind factories. Factory
 * overloads that take no component fill in the default component and forward to the variant that
 * does.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;
import com.beldevik.charger.model.data.ChargeSession;

public abstract class ListItemTransactionBinding extends ViewDataBinding {
  /**
   * The view references are assigned once in the constructor, in the order the subclass pulls them
   * from its bindings array.
   */
  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final TextView itemDes;

  /**
   * Unlike the other item views this one is typed as AppCompatTextView, so callers get AppCompat
   * text features on it.
   */
  @NonNull
  public final AppCompatTextView itemId;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  /**
   * Written by the subclass setter; the subclass attaches it to the row's root view during
   * binding.
   */
  @Bindable
  protected View.OnClickListener mTransactionClickListener;

  /**
   * Source of every text shown in the row; the subclass reads it during binding.
   */
  @Bindable
  protected ChargeSession mChargeSession;

  /**
   * Parameter order is amount, description, id, time, title; it differs from the view slot order,
   * so the subclass must pass each slot in this order.
   */
  protected ListItemTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemAmount, TextView itemDes, AppCompatTextView itemId, TextView itemTime,
      TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAmount = itemAmount;
    this.itemDes = itemDes;
    this.itemId = itemId;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  public abstract void setTransactionClickListener(@Nullable View.OnClickListener transactionClickListener);

  @Nullable
  public View.OnClickListener getTransactionClickListener() {
    return mTransactionClickListener;
  }

  public abstract void setChargeSession(@Nullable ChargeSession chargeSession);

  @Nullable
  public ChargeSession getChargeSession() {
    return mChargeSession;
  }

  @NonNull
  public static ListItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_transaction under root, attaching to it only when attachToRoot is true.
    return ViewDataBinding.<ListItemTransactionBinding>inflateInternal(inflater, R.layout.list_item_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root view.
    return ViewDataBinding.<ListItemTransactionBinding>inflateInternal(inflater, R.layout.list_item_transaction, null, false, component);
  }

  public static ListItemTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated list_item_transaction for the cast to yield this
    // binding.
    return (ListItemTransactionBinding)bind(component, view, R.layout.list_item_transaction);
  }
}
