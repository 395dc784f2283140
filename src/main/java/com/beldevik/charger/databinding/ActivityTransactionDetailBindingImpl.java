/*
 * Concrete binding for the transaction detail screen. Static tables place the included app bar in
 * slot 1 and the six text views in slots 2 to 7 of the array that mapBindings fills. Setters
 * record changes as bits in mDirtyFlags under a lock and request a rebind. executeBindings takes
 * and clears those bits and forwards the back listener to the app bar. It then walks the session's
 * connector, station and site chain with a null check at each step. Finally it writes the texts
 * and runs the app bar's own pass.
 */
package com.beldevik.charger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;

/**
 * Binds activity_transaction_detail. The session's texts go through the LayoutHelper adapters and
 * the back listener to the included app bar.
 */
public class ActivityTransactionDetailBindingImpl extends ActivityTransactionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: the root, the included app bar and six id-tagged text views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include is a child of the root and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_app_bar"},
            new int[] {1},
            new int[] {R.layout.layout_common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amount, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.duration, 4);
        sViewsWithIds.put(R.id.energy, 5);
        sViewsWithIds.put(R.id.site_name, 6);
        sViewsWithIds.put(R.id.start_time, 7);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding has one observed local field, the app bar binding at field 0. Slot 2 is
        // passed before slot 1 because the parent's parameter list starts with amount.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.beldevik.charger.databinding.LayoutCommonAppBarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Registers the include, so its changes arrive at onFieldChange as field 0.
        setContainedBinding(this.appBarLayout);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Applies all texts and the listener on the first pass, even while the session is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full refresh. It matches both masks in executeBindings, 0xc
                // and 0xa, so every view is set again.
                mDirtyFlags = 0x8L;
        }
        // Marks the included binding dirty too, so its views refresh in the same pass.
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from a new session, a new listener
            // or an invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the app bar also counts, because executeBindings runs it.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids come from BR. An unknown id returns false and changes nothing.
        if (com.beldevik.charger.BR.chargeSession == variableId) {
            setChargeSession((com.beldevik.charger.model.data.ChargeSession) variable);
        }
        else if (com.beldevik.charger.BR.backClickListener == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChargeSession(@Nullable com.beldevik.charger.model.data.ChargeSession ChargeSession) {
        this.mChargeSession = ChargeSession;
        // The bit is set under the lock that executeBindings uses to take the flags, so a session
        // set during a pass is applied in the next one.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.chargeSession);
        // The views change only when the requested pass runs executeBindings, not during this
        // call.
        super.requestRebind();
    }
    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            // With bit 0x4 alone, the next pass resets the listener without recomputing the
            // session texts, since 0x4 & 0xa is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.backClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the app bar the same lifecycle owner as this binding.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.beldevik.charger.databinding.LayoutCommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.beldevik.charger.databinding.LayoutCommonAppBarBinding AppBarLayout, int fieldId) {
        // Only a change to the whole binding marks bit 0x1. A single field id returns false.
        if (fieldId == com.beldevik.charger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. Setters that run later set new bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so every check below sees a single value even if
        // a setter runs meanwhile.
        com.beldevik.charger.model.data.ChargeSession chargeSession = mChargeSession;
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        // The mask 0xc is 0x4 | 0x8, so the listener is forwarded after setBackClickListener or
        // after invalidateAll. A null listener is forwarded as it is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.appBarLayout.setBackClickListener(backClickListener);
        }
        // These defaults apply when the session is null: null for the texts and 0 for the numbers.
        // The views are still set on every pass that has bit 0x2 or 0x8.
        java.lang.String chargeSessionStartTime = null;
        float chargeSessionKwhDelivered = 0f;
        float chargeSessionPrice = 0f;
        com.beldevik.charger.model.data.Connector chargeSessionConnector = null;
        com.beldevik.charger.model.data.Station chargeSessionConnectorStation = null;
        com.beldevik.charger.model.data.Site chargeSessionConnectorStationSite = null;
        java.lang.String chargeSessionConnectorStationSiteName = null;

        // The mask 0xa is 0x2 | 0x8, so the session is read only after setChargeSession or
        // invalidateAll. A pass triggered only by the listener (0x4) skips this block.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null session the connector stays null, and every later link in the chain
                // then resolves to null too.
                if (chargeSession != null) {
                    // read chargeSession.startTime
                    chargeSessionStartTime = chargeSession.getStartTime();
                    // read chargeSession.kwhDelivered
                    chargeSessionKwhDelivered = chargeSession.getKwhDelivered();
                    // read chargeSession.price
                    chargeSessionPrice = chargeSession.getPrice();
                    // read chargeSession.connector
                    chargeSessionConnector = chargeSession.getConnector();
                }
                // read chargeSession.connector.station
                chargeSessionConnectorStation = ((chargeSessionConnector != null) ? chargeSessionConnector.getStation() : null);
                // read chargeSession.connector.station.site
                chargeSessionConnectorStationSite = ((chargeSessionConnectorStation != null) ? chargeSessionConnectorStation.getSite() : null);
                // If the connector, station or site is null, the site name stays null.
                if (chargeSessionConnectorStationSite != null) {
                    // read chargeSession.connector.station.site.name
                    chargeSessionConnectorStationSiteName = chargeSessionConnectorStationSite.getName();
                }
        }
        // Uses the same mask as above, so the texts are written in exactly the passes that read
        // the values.
        if ((dirtyFlags & 0xaL) != 0) {

            // The price is what the driver paid, so it is shown as a debit.
            com.beldevik.charger.helper.LayoutHelperKt.setAmount(this.amount, -chargeSessionPrice);
            // The date is derived from the start time string. A null session passes null here.
            com.beldevik.charger.helper.LayoutHelperKt.setDate(this.date, chargeSessionStartTime);
            // The duration adapter is given the whole session, which may be null.
            com.beldevik.charger.helper.LayoutHelperKt.setTransactionDuration(this.duration, chargeSession);
            // A null session gives 0 here, the default set above.
            com.beldevik.charger.helper.LayoutHelperKt.setKwhDelivered(this.energy, chargeSessionKwhDelivered);
            // Uses the library's TextView adapter, which receives the site name as it is, null
            // included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteName, chargeSessionConnectorStationSiteName);
            // The start and end text is also derived from the whole session object.
            com.beldevik.charger.helper.LayoutHelperKt.setStartEndTime(this.startTime, chargeSession);
        }
        // Runs the app bar's bindings after the listener has been forwarded to it, so the app
        // bar's pass sees the new listener.
        executeBindingsOn(appBarLayout);
    }
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): chargeSession
        flag 2 (0x4L): backClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
