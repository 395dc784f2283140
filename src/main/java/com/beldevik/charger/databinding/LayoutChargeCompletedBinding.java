/*
 * Holds typed references to the twelve views of the charge-completed layout and two bindable
 * values: the finished ChargeSession and a listener for the close button. Static factories inflate
 * layout_charge_completed or attach to a view that already exists. All of them go through
 * ViewDataBinding's inflateInternal or bind with that resource. Values come in through the
 * abstract setters, which an implementing subclass turns into a rebind of the views.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.beldevik.charger.R;
import com.beldevik.charger.model.data.ChargeSession;

public abstract class LayoutChargeCompletedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final TextView chargerSiteTxtView;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final TextView completedTxtView;

  @NonNull
  public final TextView kwhDeliveredLbl;

  @NonNull
  public final TextView kwhDeliveredTxtView;

  @NonNull
  public final TextView startTimeLbl;

  @NonNull
  public final TextView startTimeTxtView;

  @NonNull
  public final TextView stationTxtView;

  @NonNull
  public final TextView totalLbl;

  @NonNull
  public final TextView totalTxtView;

  @NonNull
  public final TextView transactionSuccessfulTxtView;

  /**
   * Kept protected so the implementing subclass can store the session here. getChargeSession
   * returns it as is, and it is null until set.
   */
  @Bindable
  protected ChargeSession mChargeSession;

  /**
   * Applied to btnClose on each rebind that touches it. Passing null clears the button's listener.
   */
  @Bindable
  protected OnClickListener mCloseClickListener;

  /**
   * The arguments must come in the same order the caller maps them. Most are TextViews, so the
   * compiler cannot catch two of them swapped, and a swap would silently point a field at the
   * wrong view.
   */
  protected LayoutChargeCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, TextView chargerSiteTxtView, ImageView checkImageView,
      TextView completedTxtView, TextView kwhDeliveredLbl, TextView kwhDeliveredTxtView,
      TextView startTimeLbl, TextView startTimeTxtView, TextView stationTxtView, TextView totalLbl,
      TextView totalTxtView, TextView transactionSuccessfulTxtView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.chargerSiteTxtView = chargerSiteTxtView;
    this.checkImageView = checkImageView;
    this.completedTxtView = completedTxtView;
    this.kwhDeliveredLbl = kwhDeliveredLbl;
    this.kwhDeliveredTxtView = kwhDeliveredTxtView;
    this.startTimeLbl = startTimeLbl;
    this.startTimeTxtView = startTimeTxtView;
    this.stationTxtView = stationTxtView;
    this.totalLbl = totalLbl;
    this.totalTxtView = totalTxtView;
    this.transactionSuccessfulTxtView = transactionSuccessfulTxtView;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind along with storing the
   * session.
   */
  public abstract void setChargeSession(@Nullable ChargeSession chargeSession);

  @Nullable
  public ChargeSession getChargeSession() {
    return mChargeSession;
  }

  /**
   * Abstract for the same reason; a change of listener rebinds only the close button.
   */
  public abstract void setCloseClickListener(@Nullable OnClickListener closeClickListener);

  @Nullable
  public OnClickListener getCloseClickListener() {
    return mCloseClickListener;
  }

  /**
   * Uses the library's default binding component. With attachToRoot true, the inflated root is
   * added to root straight away.
   */
  @NonNull
  public static LayoutChargeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChargeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChargeCompletedBinding>inflateInternal(inflater, R.layout.layout_charge_completed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached to anything.
   */
  @NonNull
  public static LayoutChargeCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChargeCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutChargeCompletedBinding>inflateInternal(inflater, R.layout.layout_charge_completed, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated layout_charge_completed. The binding the
   * library returns for it is cast to this type.
   */
  public static LayoutChargeCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChargeCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutChargeCompletedBinding)bind(component, view, R.layout.layout_charge_completed);
  }
}
