/*
 * Provides typed access to the edit-payment screen: the included app bar, the card detail row, the
 * card number and type views, the check box and the delete row. It also holds four bindable
 * values, three click listeners and a PaymentMethod. A concrete subclass resolves the views
 * through the constructor and implements the four setters, storing the values in the protected
 * fields that the getters here return. The static inflate and bind overloads create or attach to
 * R.layout.activity_edit_payment, and the short forms pass DataBindingUtil's default component.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;
import com.beldevik.charger.model.data.PaymentMethod;

public abstract class ActivityEditPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonAppBarBinding appBarLayout;

  @NonNull
  public final LinearLayout cardDetail;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ImageView cardType;

  @NonNull
  public final TextView cardTypeTextView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final LinearLayout paymentDelete;

  /**
   * The subclass forwards this to the included app bar.
   */
  @Bindable
  protected View.OnClickListener mBackClickListener;

  /**
   * Set as the click listener on paymentDelete when bindings execute.
   */
  @Bindable
  protected View.OnClickListener mDeletePaymentClickListener;

  /**
   * May be null; the subclass then treats the method as not default and still passes null to the
   * card view helpers.
   */
  @Bindable
  protected PaymentMethod mPayment;

  /**
   * Attached by the subclass to an untyped row in the layout rather than to any of the public
   * views.
   */
  @Bindable
  protected View.OnClickListener mTickClickListener;

  /**
   * Parameter order must match the casts in the subclass constructor, which draw each view from a
   * different slot of its binding array.
   */
  protected ActivityEditPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonAppBarBinding appBarLayout, LinearLayout cardDetail, TextView cardNumber,
      ImageView cardType, TextView cardTypeTextView, ImageView checkBox,
      LinearLayout paymentDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardDetail = cardDetail;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
    this.cardTypeTextView = cardTypeTextView;
    this.checkBox = checkBox;
    this.paymentDelete = paymentDelete;
  }

  /**
   * The setters are abstract so that each implementation can set its own dirty bit before
   * requesting a rebind.
   */
  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setTickClickListener(@Nullable View.OnClickListener tickClickListener);

  @Nullable
  public View.OnClickListener getTickClickListener() {
    return mTickClickListener;
  }

  public abstract void setDeletePaymentClickListener(
      @Nullable View.OnClickListener deletePaymentClickListener);

  @Nullable
  public View.OnClickListener getDeletePaymentClickListener() {
    return mDeletePaymentClickListener;
  }

  /**
   * Changing the payment refreshes the card number, card type, card name and check box drawable
   * together.
   */
  public abstract void setPayment(@Nullable PaymentMethod payment);

  @Nullable
  public PaymentMethod getPayment() {
    return mPayment;
  }

  @NonNull
  public static ActivityEditPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityEditPaymentBinding>inflateInternal(inflater, R.layout.activity_edit_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated tree without a parent.
    return ViewDataBinding.<ActivityEditPaymentBinding>inflateInternal(inflater, R.layout.activity_edit_payment, null, false, component);
  }

  public static ActivityEditPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ActivityEditPaymentBinding)bind(component, view, R.layout.activity_edit_payment);
  }
}
