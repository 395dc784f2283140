/*
 * Fills the charge-completed receipt from a ChargeSession and wires the close button to a
 * listener. The setters set their own bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock, reads the session and its connector, station and site
 * chain, formats the total, and writes the views whose inputs changed. Session values and the
 * listener are applied separately, so changing one leaves the other's views alone.
 */
package com.beldevik.charger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldevik.charger.R;

public class LayoutChargeCompletedBindingImpl extends LayoutChargeCompletedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The four views registered by id at slots 9 to 12 are found during mapping but are never
        // written in executeBindings. Slots 1 to 8 are the tagged views that do get values.
        sViewsWithIds.put(R.id.charger_site_txt_view, 9);
        sViewsWithIds.put(R.id.start_time_lbl, 10);
        sViewsWithIds.put(R.id.kwh_delivered_lbl, 11);
        sViewsWithIds.put(R.id.total_lbl, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bit 0x1 means the session changed, 0x2 the listener changed and 0x4 rebind everything. Bits
     * 0x8 and 0x10 are set only on the local copy during a bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutChargeCompletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutChargeCompletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.btnClose.setTag(null);
        this.checkImageView.setTag(null);
        this.completedTxtView.setTag(null);
        this.kwhDeliveredTxtView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startTimeTxtView.setTag(null);
        this.stationTxtView.setTag(null);
        this.totalTxtView.setTag(null);
        this.transactionSuccessfulTxtView.setTag(null);
        setRootTag(root);
        // Schedules the first bind while the session and listener are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 session test and the 0x6 listener test, so every
                // view is rewritten.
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
        // The result stays true only for the chargeSession and closeClickListener ids. Any other
        // id returns false.
        boolean variableSet = true;
        // 10 is the binding id of "chargeSession", 13 of "closeClickListener"
        if (com.beldevik.charger.BR.chargeSession == variableId) {
            setChargeSession((com.beldevik.charger.model.data.ChargeSession) variable);
        }
        else if (com.beldevik.charger.BR.closeClickListener == variableId) {
            setCloseClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChargeSession(@Nullable com.beldevik.charger.model.data.ChargeSession ChargeSession) {
        // A session set during a rebind sets 0x1 again after the clear, so another pass follows.
        this.mChargeSession = ChargeSession;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.chargeSession);
        super.requestRebind();
    }
    public void setCloseClickListener(@Nullable android.view.View.OnClickListener CloseClickListener) {
        this.mCloseClickListener = CloseClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.closeClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to observe and this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock shared with the setters, so no change is lost between the
        // read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chargeSessionJavaLangStringStartTime = null;
        float chargeSessionPrice = 0f;
        android.graphics.drawable.Drawable checkImageViewDrawable = null;
        com.beldevik.charger.model.data.Station chargeSessionConnectorStation = null;
        com.beldevik.charger.model.data.ChargeSession chargeSession = mChargeSession;
        boolean chargeSessionChargingSessionStatusError = false;
        float chargeSessionKwhDelivered = 0f;
        com.beldevik.charger.model.data.Site stationSite = null;
        android.view.View.OnClickListener closeClickListener = mCloseClickListener;
        com.beldevik.charger.model.data.ChargingSessionStatus chargeSessionChargingSessionStatus = null;
        java.lang.String totalTxtViewText = null;
        com.beldevik.charger.model.data.Connector chargeSessionConnector = null;
        java.lang.String chargeSessionCurrency = null;

        // Runs on a session change or a full invalidation. A null session leaves the numbers at 0
        // and the references null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (chargeSession != null) {
                    // read chargeSession.startTime
                    chargeSessionJavaLangStringStartTime = chargeSession.getStartTime();
                    // read chargeSession.connector
                    chargeSessionConnector = chargeSession.getConnector();
                    // read chargeSession.currency
                    chargeSessionCurrency = chargeSession.getCurrency();
                    // read chargeSession.kwhDelivered
                    chargeSessionKwhDelivered = chargeSession.getKwhDelivered();
                    // read chargeSession.price
                    chargeSessionPrice = chargeSession.getPrice();
                    // read chargeSession.chargingSessionStatus
                    chargeSessionChargingSessionStatus = chargeSession.getChargingSessionStatus();
                }


                // Steps from connector to station and then, further down, to site, each step only
                // when the previous one is not null. Any missing link leaves stationSite null for
                // setSiteNameAddress.
                if (chargeSessionConnector != null) {
                    // read chargeSession.connector.station
                    chargeSessionConnectorStation = chargeSessionConnector.getStation();
                }


                // read String.format("%.2f", Float.valueOf(chargeSession.price))
                totalTxtViewText = String.format("%.2f", chargeSessionPrice);
                // read chargeSession.chargingSessionStatus == com.beldevik.charger.model.data.ChargingSessionStatus.ERROR
                chargeSessionChargingSessionStatusError = (chargeSessionChargingSessionStatus) == (com.beldevik.charger.model.data.ChargingSessionStatus.ERROR);
            // Marks the status branch on the local flags only; the views below read the boolean
            // itself.
            if((dirtyFlags & 0x5L) != 0) {
                if(chargeSessionChargingSessionStatusError) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if (chargeSessionConnectorStation != null) {
                    // read chargeSession.connector.station.site
                    stationSite = chargeSessionConnectorStation.getSite();
                }


                // read String.format("%.2f", Float.valueOf(chargeSession.price)) + " "
                totalTxtViewText = totalTxtViewText + " ";
                // read AppCompatResources.getDrawable(checkImageView.getContext(), chargeSession.chargingSessionStatus == ChargingSessionStatus.ERROR ? R.drawable.ic_connection_lost : R.drawable.ic_check)
                checkImageViewDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkImageView.getContext(), ((chargeSessionChargingSessionStatusError) ? (R.drawable.ic_connection_lost) : (R.drawable.ic_check)));
                // read (String.format("%.2f", Float.valueOf(chargeSession.price)) + " ") + (chargeSession.currency)
                totalTxtViewText = totalTxtViewText + chargeSessionCurrency;
        }
        // The listener is rebound only on its own bit or a full invalidation, so a new session
        // does not reset it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnClose.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkImageView, checkImageViewDrawable);
            // The title and subtitle helpers get the whole session, which may be null, rather than
            // single fields.
            com.beldevik.charger.helper.LayoutHelperKt.setChargerReceiptTitle(this.completedTxtView, chargeSession);
            com.beldevik.charger.helper.LayoutHelperKt.setKwhDelivered(this.kwhDeliveredTxtView, chargeSessionKwhDelivered);
            com.beldevik.charger.helper.LayoutHelperKt.setStartTime(this.startTimeTxtView, chargeSessionJavaLangStringStartTime);
            com.beldevik.charger.helper.LayoutHelperKt.setSiteNameAddress(this.stationTxtView, stationSite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTxtView, totalTxtViewText);
            com.beldevik.charger.helper.LayoutHelperKt.setChargerReceiptSubtitle(this.transactionSuccessfulTxtView, chargeSession);
        }
    }
}
