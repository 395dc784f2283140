/*
 * Declares the views and bindable values of the charger screen's layout and leaves the applying of
 * values to views to a concrete subclass. The constructor receives every view reference already
 * cast and stores it in a final field, so callers can reach views without looking them up. Seven
 * bindable fields hold a view model, four click listeners, a charge session and a payment method.
 * Each has an abstract setter and a getter that returns the stored field, which is null until set.
 * Static inflate and bind helpers create or attach an instance for the activity_charger layout,
 * using the default binding component unless one is passed.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;
import com.beldevik.charger.model.data.ChargeSession;
import com.beldevik.charger.model.data.PaymentMethod;
import com.beldevik.charger.ui.charge.ChargerViewModel;

/**
 * Abstract because no code here pushes values into views; this class only holds references and
 * values for a subclass to use.
 */
public abstract class ActivityChargerBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so it keeps pointing at the
     * same view inside the inflated layout for the life of the binding.
     */
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnChange;
    @NonNull
    public final ImageButton btnEndCharge;
    @NonNull
    public final ImageButton btnStartCharge;
    @NonNull
    public final android.widget.LinearLayout cardDetail;
    @NonNull
    public final TextView cardNumber;
    @NonNull
    public final ImageView cardType;
    @NonNull
    public final TextView cardTypeTextView;
    @NonNull
    public final ImageView chargerImageView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout chargerInfoLayout;
    @NonNull
    public final TextView chargerPowerPriceLabel;
    @NonNull
    public final ImageView chargerStatusImageView;
    @NonNull
    public final TextView chargerTimePriceLabel;
    @NonNull
    public final android.widget.RelativeLayout chargingFeesLayout;
    @NonNull
    public final TextView chargingIdleFeeDetailLbl;
    @NonNull
    public final TextView chargingIdleFeeLbl;
    @NonNull
    public final TextView chargingIdleFeePrice;
    @NonNull
    public final android.widget.LinearLayout chargingInitialLayout;
    @NonNull
    public final android.widget.LinearLayout chargingLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout chargingLayoutFee;
    @NonNull
    public final TextView chargingPriceFee;
    @NonNull
    public final TextView chargingTotalFeePrice;
    @NonNull
    public final TextView chargingTotalPriceLbl;
    @NonNull
    public final TextView connectionFee;
    @NonNull
    public final TextView connectionFeeLabel;
    @NonNull
    public final TextView connectionFeeLbl;
    @NonNull
    public final android.widget.ScrollView contentLayout;
    @NonNull
    public final TextView elapsedTime;
    @NonNull
    public final TextView idleFee;
    @NonNull
    public final TextView idleFeeDesc;
    @NonNull
    public final TextView idleFeePrice;
    @NonNull
    public final TextView noPaymentTxtView;
    @NonNull
    public final TextView outletId;
    @NonNull
    public final android.widget.LinearLayout paymentMethodLayout;
    @NonNull
    public final TextView powerDelivered;
    @NonNull
    public final TextView priceKwhDetailLabel;
    @NonNull
    public final TextView priceKwhLabel;
    @NonNull
    public final TextView pricingDesc;
    @NonNull
    public final TextView startChargeWarningLbl;
    @NonNull
    public final TextView stationAddress;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView voltageDelivered;
    @NonNull
    public final TextView warningLbl;
    /**
     * Protected so a subclass setter can write it; getViewModel returns it without any check.
     */
    @Bindable
    protected ChargerViewModel mViewModel;
    /**
     * The four listeners are plain stored references, and nothing in this class attaches them to
     * views.
     */
    @Bindable
    protected android.view.View.OnClickListener mStartClickListener;
    @Bindable
    protected android.view.View.OnClickListener mEndClickListener;
    @Bindable
    protected android.view.View.OnClickListener mChangePaymentClickListener;
    @Bindable
    protected android.view.View.OnClickListener mBackClickListener;
    /**
     * Stored apart from the view model; either this or mPayment may be null.
     */
    @Bindable
    protected ChargeSession mChargeSession;
    @Bindable
    protected PaymentMethod mPayment;

    /**
     * The parameters follow the alphabetical order of the field names, and a subclass must pass
     * views in exactly this order. Swapping two arguments of the same type, such as two TextViews,
     * still compiles but points each field at the wrong view.
     */
    protected ActivityChargerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnBack, com.google.android.material.button.MaterialButton btnChange, ImageButton btnEndCharge, ImageButton btnStartCharge, android.widget.LinearLayout cardDetail, TextView cardNumber, ImageView cardType, TextView cardTypeTextView, ImageView chargerImageView, androidx.constraintlayout.widget.ConstraintLayout chargerInfoLayout, TextView chargerPowerPriceLabel, ImageView chargerStatusImageView, TextView chargerTimePriceLabel, android.widget.RelativeLayout chargingFeesLayout, TextView chargingIdleFeeDetailLbl, TextView chargingIdleFeeLbl, TextView chargingIdleFeePrice, android.widget.LinearLayout chargingInitialLayout, android.widget.LinearLayout chargingLayout, androidx.constraintlayout.widget.ConstraintLayout chargingLayoutFee, TextView chargingPriceFee, TextView chargingTotalFeePrice, TextView chargingTotalPriceLbl, TextView connectionFee, TextView connectionFeeLabel, TextView connectionFeeLbl, android.widget.ScrollView contentLayout, TextView elapsedTime, TextView idleFee, TextView idleFeeDesc, TextView idleFeePrice, TextView noPaymentTxtView, TextView outletId, android.widget.LinearLayout paymentMethodLayout, TextView powerDelivered, TextView priceKwhDetailLabel, TextView priceKwhLabel, TextView pricingDesc, TextView startChargeWarningLbl, TextView stationAddress, TextView status, TextView voltageDelivered, TextView warningLbl) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnChange = btnChange;
        this.btnEndCharge = btnEndCharge;
        this.btnStartCharge = btnStartCharge;
        this.cardDetail = cardDetail;
        this.cardNumber = cardNumber;
        this.cardType = cardType;
        this.cardTypeTextView = cardTypeTextView;
        this.chargerImageView = chargerImageView;
        this.chargerInfoLayout = chargerInfoLayout;
        this.chargerPowerPriceLabel = chargerPowerPriceLabel;
        this.chargerStatusImageView = chargerStatusImageView;
        this.chargerTimePriceLabel = chargerTimePriceLabel;
        this.chargingFeesLayout = chargingFeesLayout;
        this.chargingIdleFeeDetailLbl = chargingIdleFeeDetailLbl;
        this.chargingIdleFeeLbl = chargingIdleFeeLbl;
        this.chargingIdleFeePrice = chargingIdleFeePrice;
        this.chargingInitialLayout = chargingInitialLayout;
        this.chargingLayout = chargingLayout;
        this.chargingLayoutFee = chargingLayoutFee;
        this.chargingPriceFee = chargingPriceFee;
        this.chargingTotalFeePrice = chargingTotalFeePrice;
        this.chargingTotalPriceLbl = chargingTotalPriceLbl;
        this.connectionFee = connectionFee;
        this.connectionFeeLabel = connectionFeeLabel;
        this.connectionFeeLbl = connectionFeeLbl;
        this.contentLayout = contentLayout;
        this.elapsedTime = elapsedTime;
        this.idleFee = idleFee;
        this.idleFeeDesc = idleFeeDesc;
        this.idleFeePrice = idleFeePrice;
        this.noPaymentTxtView = noPaymentTxtView;
        this.outletId = outletId;
        this.paymentMethodLayout = paymentMethodLayout;
        this.powerDelivered = powerDelivered;
        this.priceKwhDetailLabel = priceKwhDetailLabel;
        this.priceKwhLabel = priceKwhLabel;
        this.pricingDesc = pricingDesc;
        this.startChargeWarningLbl = startChargeWarningLbl;
        this.stationAddress = stationAddress;
        this.status = status;
        this.voltageDelivered = voltageDelivered;
        this.warningLbl = warningLbl;
    }

    /**
     * Only the subclass decides when the new value reaches the views.
     */
    public abstract void setViewModel(@Nullable ChargerViewModel viewModel);

    @Nullable
    public ChargerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * As with the other listener setters, the getter below reads whatever the subclass stored in
     * the matching field.
     */
    public abstract void setStartClickListener(@Nullable android.view.View.OnClickListener startClickListener);

    @Nullable
    public android.view.View.OnClickListener getStartClickListener() {
        return mStartClickListener;
    }

    public abstract void setEndClickListener(@Nullable android.view.View.OnClickListener endClickListener);

    @Nullable
    public android.view.View.OnClickListener getEndClickListener() {
        return mEndClickListener;
    }

    public abstract void setChangePaymentClickListener(@Nullable android.view.View.OnClickListener changePaymentClickListener);

    @Nullable
    public android.view.View.OnClickListener getChangePaymentClickListener() {
        return mChangePaymentClickListener;
    }

    public abstract void setBackClickListener(@Nullable android.view.View.OnClickListener backClickListener);

    @Nullable
    public android.view.View.OnClickListener getBackClickListener() {
        return mBackClickListener;
    }

    /**
     * Null clears the session; getChargeSession then returns null.
     */
    public abstract void setChargeSession(@Nullable ChargeSession chargeSession);

    @Nullable
    public ChargeSession getChargeSession() {
        return mChargeSession;
    }

    /**
     * Null clears the payment; getPayment then returns null.
     */
    public abstract void setPayment(@Nullable PaymentMethod payment);

    @Nullable
    public PaymentMethod getPayment() {
        return mPayment;
    }

    /**
     * Passes the default component from DataBindingUtil. With attachToRoot true, the inflated root
     * is added to root.
     */
    @NonNull
    public static ActivityChargerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_charger with a caller-supplied component; the other inflate
     * overloads end up in this method or its parent-less twin.
     */
    @NonNull
    @Deprecated
    public static ActivityChargerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChargerBinding>inflateInternal(inflater, R.layout.activity_charger, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no parent supplies layout parameters for the root.
     */
    @NonNull
    public static ActivityChargerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChargerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false match the parent-less overload; attaching is left to the
        // caller.
        return ViewDataBinding.<ActivityChargerBinding>inflateInternal(inflater, R.layout.activity_charger, null, false, component);
    }

    /**
     * Binds a view tree that was already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ActivityChargerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChargerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view, and the result is
        // cast to this abstract type.
        return (ActivityChargerBinding)bind(component, view, R.layout.activity_charger);
    }
}
