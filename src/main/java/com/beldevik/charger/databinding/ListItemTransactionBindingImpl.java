/*
 * Turns a ChargeSession into the text of a transaction row and wires a click listener onto the
 * whole row. Two setters each set their own dirty bit and schedule a rebind; executeBindings
 * snapshots the bits under the lock and recomputes only the groups whose bits changed. The session
 * group builds an id label, a two-decimal price with currency and a site name found through
 * connector, station and site, with a null check at each step. It also passes payment method and
 * session to helper functions for the description and time views.
 */
package com.beldevik.charger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemTransactionBindingImpl extends ListItemTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root ConstraintLayout, 1 title, 2 amount, 3 time, 4 description, 5 id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order (amount, des, id, time, title), not in
        // slot index order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears each view's layout tag once mapBindings has used it to find the view.
        this.itemAmount.setTag(null);
        this.itemDes.setTag(null);
        this.itemId.setTag(null);
        this.itemTime.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no variable behind it and forces both the text group and
                // the listener to be reapplied.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Accepts transactionClickListener and chargeSession; any other id returns false.
        if (com.beldevik.charger.BR.transactionClickListener == variableId) {
            setTransactionClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.beldevik.charger.BR.chargeSession == variableId) {
            setChargeSession((com.beldevik.charger.model.data.ChargeSession) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTransactionClickListener(@Nullable android.view.View.OnClickListener TransactionClickListener) {
        this.mTransactionClickListener = TransactionClickListener;
        synchronized(this) {
            // Bit 0x1 marks only the listener, so only the root's click handler is reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.transactionClickListener);
        super.requestRebind();
    }
    public void setChargeSession(@Nullable com.beldevik.charger.model.data.ChargeSession chargeSession) {
        this.mChargeSession = chargeSession;
        synchronized(this) {
            // Bit 0x2 marks only the session, so only the texts are recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.chargeSession);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so field notifications never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits under the lock so setter calls made during the pass go
            // into the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener transactionClickListener = mTransactionClickListener;
        com.beldevik.charger.model.data.ChargeSession chargeSession = mChargeSession;
        java.lang.String chargeSessionGetCurrencyItemAmountJavaLangString = null;
        java.lang.String chargeSessionPriceFormatJavaUtilLocaleGetDefaultJavaLangStringPriceJavaLangString = null;
        float chargeSessionPrice = 0f;
        java.lang.String chargeSessionPriceFormatJavaUtilLocaleGetDefaultJavaLangStringPrice = null;
        java.lang.String chargeSessionCurrency = null;
        java.lang.String chargeSessionGetIdItemIdJavaLangString = null;
        com.beldevik.charger.model.data.PaymentMethod chargeSessionPaymentMethod = null;
        com.beldevik.charger.model.data.Connector chargeSessionConnector = null;
        com.beldevik.charger.model.data.Station chargeSessionConnectorStation = null;
        int chargeSessionId = 0;
        com.beldevik.charger.model.data.Site chargeSessionConnectorStationSite = null;
        java.lang.String chargeSessionConnectorStationSiteName = null;

        // 0x6 is session (0x2) or full invalidate (0x4); a listener-only change (0x1) skips all
        // text work.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null session leaves id at 0, price at 0f and every object reference null, and
                // the later steps handle each null.
                if (chargeSession != null) {
                    // read chargeSession.id
                    chargeSessionId = chargeSession.getId();
                    // read chargeSession.getCurrency()
                    chargeSessionCurrency = chargeSession.getCurrency();
                    // read chargeSession.price
                    chargeSessionPrice = chargeSession.getPrice();
                    // read chargeSession.paymentMethod
                    chargeSessionPaymentMethod = chargeSession.getPaymentMethod();
                    // read chargeSession.connector
                    chargeSessionConnector = chargeSession.getConnector();
                }


                // read String.valueOf(chargeSession.id)
                chargeSessionGetIdItemIdJavaLangString = java.lang.String.valueOf(chargeSessionId);
                // read String.format("%.2f", chargeSession.price)
                chargeSessionPriceFormatJavaUtilLocaleGetDefaultJavaLangStringPrice = java.lang.String.format("%.2f", chargeSessionPrice);
                // read chargeSession.connector.station
                chargeSessionConnectorStation = ((chargeSessionConnector != null) ? chargeSessionConnector.getStation() : null);
                // read chargeSession.connector.station.site
                chargeSessionConnectorStationSite = ((chargeSessionConnectorStation != null) ? chargeSessionConnectorStation.getSite() : null);


                // read ("Ref: ") + (String.valueOf(chargeSession.id))
                chargeSessionGetIdItemIdJavaLangString = ("Ref: ") + (chargeSessionGetIdItemIdJavaLangString);
                // read (String.format("%.2f", chargeSession.price)) + (" ")
                chargeSessionPriceFormatJavaUtilLocaleGetDefaultJavaLangStringPriceJavaLangString = (chargeSessionPriceFormatJavaUtilLocaleGetDefaultJavaLangStringPrice) + (" ");
                // read (chargeSession.connector.station.site.name)
                if (chargeSessionConnectorStationSite != null) {
                    chargeSessionConnectorStationSiteName = chargeSessionConnectorStationSite.getName();
                }


                // read ((String.format("%.2f", chargeSession.price)) + (" ")) + (chargeSession.getCurrency())
                chargeSessionGetCurrencyItemAmountJavaLangString = (chargeSessionPriceFormatJavaUtilLocaleGetDefaultJavaLangStringPriceJavaLangString) + (chargeSessionCurrency);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAmount, chargeSessionGetCurrencyItemAmountJavaLangString);
            // The description and time views are filled by helper functions that receive the
            // payment method and the whole session, either of which may be null here.
            com.beldevik.charger.helper.LayoutHelperKt.setTransactionCardDetail(this.itemDes, chargeSessionPaymentMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemId, chargeSessionGetIdItemIdJavaLangString);
            com.beldevik.charger.helper.LayoutHelperKt.setTransactionDateTime(this.itemTime, chargeSession);
            // The title is the site name, or null (empty text) when any link of the chain is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, chargeSessionConnectorStationSiteName);
        }
        // 0x5 is listener (0x1) or full invalidate (0x4), so a session-only change (0x2 & 0x5 = 0)
        // leaves the click handler untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            // The listener goes on the root layout, so a tap anywhere on the row reaches it.
            this.mboundView0.setOnClickListener(transactionClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transactionClickListener
        flag 1 (0x2L): chargeSession
        flag 2 (0x4L): null
    flag mapping end*/
}
