/*
 * Abstract binding for the charge session detail screen. It holds the app bar binding, six text
 * views mapped from the layout, a bindable session and a bindable back-click listener. The
 * concrete subclass stores each variable, marks it dirty and applies it on the next binding pass.
 * The getters here only read the stored fields. Instances come from the inflate and bind
 * factories, keyed on the transaction detail layout id.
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
import com.beldevik.charger.model.data.ChargeSession;

/**
 * Binding for activity_transaction_detail: the app bar and the texts that describe one finished
 * charge session (site, date, start and end time, duration, energy and amount).
 */
public abstract class ActivityTransactionDetailBinding extends ViewDataBinding {
  /**
   * Filled from the session's price during a binding pass.
   */
  @NonNull
  public final TextView amount;

  /**
   * This is an included layout binding, and the back listener set on this binding is forwarded to
   * it.
   */
  @NonNull
  public final LayoutCommonAppBarBinding appBarLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView energy;

  /**
   * Shows the name reached through the session's connector, station and site. It is set to null
   * when any link in that chain is null.
   */
  @NonNull
  public final TextView siteName;

  /**
   * Receives the whole session rather than only its start time during a pass.
   */
  @NonNull
  public final TextView startTime;

  /**
   * Holds null until setChargeSession is called, and the getter returns this stored reference.
   */
  @Bindable
  protected ChargeSession mChargeSession;

  @Bindable
  protected View.OnClickListener mBackClickListener;

  /**
   * Each field is assigned once from the views the subclass mapped. The parameter order follows
   * the subclass's call, not the layout.
   */
  protected ActivityTransactionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, LayoutCommonAppBarBinding appBarLayout, TextView date,
      TextView duration, TextView energy, TextView siteName, TextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.appBarLayout = appBarLayout;
    this.date = date;
    this.duration = duration;
    this.energy = energy;
    this.siteName = siteName;
    this.startTime = startTime;
  }

  public abstract void setChargeSession(@Nullable ChargeSession chargeSession);

  @Nullable
  public ChargeSession getChargeSession() {
    return mChargeSession;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionDetailBinding>inflateInternal(inflater, R.layout.activity_transaction_detail, root, attachToRoot, component);
  }

  /**
   * Returns a detached root, which the caller attaches, for example with setContentView.
   */
  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTransactionDetailBinding>inflateInternal(inflater, R.layout.activity_transaction_detail, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must come from activity_transaction_detail.
   */
  public static ActivityTransactionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTransactionDetailBinding)bind(component, view, R.layout.activity_transaction_detail);
  }
}
