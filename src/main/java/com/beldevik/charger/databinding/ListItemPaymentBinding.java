/*
 * Declares the binding for a payment-method list row. It holds references to the card-number,
 * card-type image, card-type text, default-title and right-arrow views, and four bindable
 * variables: payment method, row click listener, hide-line flag and action text. Getters return
 * the fields, and the setters are abstract and left to the subclass, which turns them into view
 * updates. Static inflate and bind overloads all resolve to the list_item_payment layout, and the
 * ones without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;
import com.beldevik.charger.model.data.PaymentMethod;

public abstract class ListItemPaymentBinding extends ViewDataBinding {
    @NonNull
    public final TextView cardNumber;
    @NonNull
    public final ImageView cardType;
    @NonNull
    public final TextView cardTypeTextView;
    @NonNull
    public final TextView defaultTitle;
    @NonNull
    public final ImageView rightArrow;

    @Bindable
    protected View.OnClickListener mPaymentClickListener;
    @Bindable
    protected PaymentMethod mPayment;
    /**
     * The flag is boxed so it can be null; the subclass reads it through safeUnbox, which turns
     * null into false.
     */
    @Bindable
    protected Boolean mHideLine;
    /**
     * Besides the title text, this value also decides whether the default title's visibility
     * depends on the payment.
     */
    @Bindable
    protected String mActionText;

    /**
     * The view arguments arrive already looked up by the subclass, in the order in which they are
     * assigned below.
     */
    protected ListItemPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cardNumber, ImageView cardType, TextView cardTypeTextView, TextView defaultTitle,
            ImageView rightArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNumber = cardNumber;
        this.cardType = cardType;
        this.cardTypeTextView = cardTypeTextView;
        this.defaultTitle = defaultTitle;
        this.rightArrow = rightArrow;
    }

    public abstract void setPaymentClickListener(@Nullable View.OnClickListener paymentClickListener);
    @Nullable
    public View.OnClickListener getPaymentClickListener() {
        return mPaymentClickListener;
    }

    public abstract void setPayment(@Nullable PaymentMethod payment);
    @Nullable
    public PaymentMethod getPayment() {
        return mPayment;
    }

    /**
     * A null argument behaves like false once the subclass reads it.
     */
    public abstract void setHideLine(@Nullable Boolean hideLine);
    @Nullable
    public Boolean getHideLine() {
        return mHideLine;
    }

    public abstract void setActionText(@Nullable String actionText);
    @Nullable
    public String getActionText() {
        return mActionText;
    }

    @NonNull
    public static ListItemPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument overload, and both pass
        // R.layout.list_item_payment.
        return ViewDataBinding.<ListItemPaymentBinding>inflateInternal(inflater, R.layout.list_item_payment, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemPaymentBinding>inflateInternal(inflater, R.layout.list_item_payment, null, false, component);
    }
    public static ListItemPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast back to this type so callers get the payment-specific fields.
        return (ListItemPaymentBinding)bind(component, view, R.layout.list_item_payment);
    }
}
