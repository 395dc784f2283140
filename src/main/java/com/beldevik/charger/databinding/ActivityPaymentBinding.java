/*
 * Declares the payment screen's view references, its three bindable values (a PaymentViewModel and
 * the back and add-payment listeners) and inflate and bind factories for
 * R.layout.activity_payment. Every view field is final and is set once by the constructor from its
 * arguments. Each bindable value has an abstract setter and a getter that returns the stored
 * field, which is null until set. The overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.beldevik.charger.R;
import com.beldevik.charger.ui.payment.PaymentViewModel;

/**
 * Binding for activity_payment: the app bar, the list of payment methods, the view shown when there
 * are none, and the add-payment button.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCommonAppBarBinding appBarLayout;

  /**
   * Typed as MaterialButton, so Material button methods can be called without a cast.
   */
  @NonNull
  public final MaterialButton btnAddPayment;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView noPaymentMethodFound;

  @NonNull
  public final RecyclerView paymentList;

  @Bindable
  protected PaymentViewModel mPaymentViewModel;

  /**
   * Stored here and returned by getBackClickListener; null until the subclass setter runs.
   */
  @Bindable
  protected View.OnClickListener mBackClickListener;

  /**
   * Also null until set; getAddPaymentClickListener returns whatever was last stored.
   */
  @Bindable
  protected View.OnClickListener mAddPaymentClickListener;

  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonAppBarBinding appBarLayout, MaterialButton btnAddPayment,
      ConstraintLayout container, TextView noPaymentMethodFound, RecyclerView paymentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnAddPayment = btnAddPayment;
    this.container = container;
    this.noPaymentMethodFound = noPaymentMethodFound;
    this.paymentList = paymentList;
  }

  /**
   * Abstract, so the subclass decides whether storing the model also marks it for a rebind.
   */
  public abstract void setPaymentViewModel(@Nullable PaymentViewModel paymentViewModel);

  @Nullable
  public PaymentViewModel getPaymentViewModel() {
    return mPaymentViewModel;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setAddPaymentClickListener(@Nullable View.OnClickListener addPaymentClickListener);

  @Nullable
  public View.OnClickListener getAddPaymentClickListener() {
    return mAddPaymentClickListener;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_payment.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
