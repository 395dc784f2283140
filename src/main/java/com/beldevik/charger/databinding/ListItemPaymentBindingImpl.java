/*
 * Binds a payment method, a hide-line flag, an action text and a click listener to a
 * constraint-layout row. The setters set one low bit each (0x1 payment, 0x2 hideLine, 0x4
 * actionText, 0x8 listener) and request a rebind, while invalidateAll sets 0x10, which every mask
 * in executeBindings includes. executeBindings takes and clears the bits under the lock and
 * records higher bits for the branch each condition takes. It uses those bits to decide which
 * sub-expressions to evaluate, then writes the card views, the title text and visibility, the
 * visibility of a plain divider view and the row listener.
 */
package com.beldevik.charger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldevik.charger.R;

public class ListItemPaymentBindingImpl extends ListItemPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The right arrow is found by its id and stored in slot 6, because no expression is bound
        // to it.
        sViewsWithIds.put(R.id.right_arrow, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView5;

    public ListItemPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are 0 for the root, 1 for cardType, 2 for cardTypeTextView, 3 for
        // cardNumber, 4 for defaultTitle, 5 for the plain View whose visibility follows hideLine,
        // and 6 for the right arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        this.cardNumber.setTag(null);
        this.cardType.setTag(null);
        this.cardTypeTextView.setTag(null);
        this.defaultTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask used in executeBindings (0x11, 0x12, 0x14, 0x15,
                // 0x18), so the first pass writes every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the four variables of this row; a value of the wrong
        // type fails at its cast.
        boolean variableSet = true;
        if (com.beldevik.charger.BR.payment == variableId) {
            setPayment((com.beldevik.charger.model.data.PaymentMethod) variable);
        }
        else if (com.beldevik.charger.BR.hideLine == variableId) {
            setHideLine((java.lang.Boolean) variable);
        }
        else if (com.beldevik.charger.BR.actionText == variableId) {
            setActionText((java.lang.String) variable);
        }
        else if (com.beldevik.charger.BR.paymentClickListener == variableId) {
            setPaymentClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayment(@Nullable com.beldevik.charger.model.data.PaymentMethod Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            // Payment changes feed both the card helpers (mask 0x11) and the title visibility
            // (mask 0x15).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.payment);
        super.requestRebind();
    }
    @Override
    public void setHideLine(@Nullable java.lang.Boolean HideLine) {
        this.mHideLine = HideLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.hideLine);
        super.requestRebind();
    }
    @Override
    public void setActionText(@Nullable java.lang.String ActionText) {
        this.mActionText = ActionText;
        synchronized(this) {
            // Action text changes feed both the title text (0x14) and the title visibility (0x15).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.actionText);
        super.requestRebind();
    }
    @Override
    public void setPaymentClickListener(@Nullable android.view.View.OnClickListener PaymentClickListener) {
        this.mPaymentClickListener = PaymentClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.paymentClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps setter calls made during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldevik.charger.model.data.PaymentMethod payment = mPayment;
        java.lang.Boolean hideLine = mHideLine;
        java.lang.String actionText = mActionText;
        android.view.View.OnClickListener paymentClickListener = mPaymentClickListener;
        boolean actionTextEqualsChange = false;
        // View.VISIBLE is 0, so any visibility local that is never assigned below leaves its view
        // visible.
        int hideLineViewGONEViewVISIBLE = 0;
        boolean PaymentIsNull = false;
        boolean paymentIsDefault = false;
        int paymentDefaultViewVISIBLEViewGONE = 0;
        int defaultTitleVisibility = 0;

        // safeUnbox turns a null hideLine into false, so the divider is hidden only when the flag
        // is exactly true; true gives View.GONE, and false or null gives View.VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {

                    // read safeUnbox(hideLine)
                    boolean hideLineUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(hideLine);
            if((dirtyFlags & 0x12L) != 0) {
                if(hideLineUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                    // read safeUnbox(hideLine) ? View.GONE : View.VISIBLE
                    hideLineViewGONEViewVISIBLE = ((hideLineUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: actionText "Change" sets bit 0x100 and skips the payment checks; any other
        // text, or null (where equals is never called), sets 0x80 so the payment is examined next.
        if ((dirtyFlags & 0x15L) != 0) {



            if (actionText != null) {
                // read actionText.equals("Change")
                actionTextEqualsChange = actionText.equals("Change");
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(actionTextEqualsChange) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Payment nullness is checked only on the 0x80 branch, that is, only when the action text
        // is not "Change".
        if ((dirtyFlags & 0x80L) != 0) {

                // read payment == null
                PaymentIsNull = (payment == null);
            if((dirtyFlags & 0x80L) != 0) {
                if(PaymentIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Only an isDefault() value of exactly 1 counts as default, so 0 or any other number gives
        // View.GONE.
        if ((dirtyFlags & 0x20L) != 0) {

                // read payment.isDefault() == 1
                paymentIsDefault = (payment != null ? payment.isDefault() : 0) == 1;
            if((dirtyFlags & 0x20L) != 0) {
                if(paymentIsDefault) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read payment.isDefault() == 1 ? View.VISIBLE : View.GONE
                paymentDefaultViewVISIBLEViewGONE = ((paymentIsDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: with text "Default" and a payment whose isDefault() is 1, the bits 0x80, 0x20
        // and 0x400 give VISIBLE; with a null payment the result is GONE; with text "Change"
        // nothing is assigned, so the value stays 0, which is VISIBLE.
        if ((dirtyFlags & 0x15L) != 0 && !actionTextEqualsChange) {

                // read payment == null ? View.GONE : payment.isDefault() == 1 ? View.VISIBLE : View.GONE
                if ((dirtyFlags & 0x80L) != 0) {
                    defaultTitleVisibility = ((PaymentIsNull) ? (android.view.View.GONE) : (paymentDefaultViewVISIBLEViewGONE));
                }
        }
        // The three helpers receive the whole payment object, which may be null.
        if ((dirtyFlags & 0x11L) != 0) {

            com.beldevik.charger.helper.LayoutHelperKt.setCardNumber(this.cardNumber, payment);
            com.beldevik.charger.helper.LayoutHelperKt.setPaymentType(this.cardType, payment);
            com.beldevik.charger.helper.LayoutHelperKt.setPaymentName(this.cardTypeTextView, payment);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.defaultTitle, actionText);
        }
        // The title's visibility depends on both the payment and the action text, so a change to
        // either one rewrites it.
        if ((dirtyFlags & 0x15L) != 0) {

            this.defaultTitle.setVisibility(defaultTitleVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setOnClickListener(paymentClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The plain divider view in slot 5 is shown or hidden according to hideLine.
            this.mboundView5.setVisibility(hideLineViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): hideLine
        flag 2 (0x4L): actionText
        flag 3 (0x8L): paymentClickListener
        flag 4 (0x10L): null
        flag 5 (0x20L): payment == null is false
        flag 6 (0x40L): payment == null is true
        flag 7 (0x80L): actionText.equals("Change") is false
        flag 8 (0x100L): actionText.equals("Change") is true
        flag 9 (0x200L): payment.isDefault() == 1 is false
        flag 10 (0x400L): payment.isDefault() == 1 is true
        flag 11 (0x800L): safeUnbox(hideLine) is false
        flag 12 (0x1000L): safeUnbox(hideLine) is true
    flag mapping end*/
}
