/*
 * Fills a tariff list row's three TextViews from the bound Tariff. setTariff stores the value,
 * sets a dirty bit and schedules a rebind; executeBindings reads the bits under the lock, fetches
 * name, sites and stations once, and writes them into the views. Nothing in the layout is
 * observed, so only setter calls and invalidateAll ever trigger work.
 */
package com.beldevik.charger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemTariffBindingImpl extends ListItemTariffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no views looked up by id, so both tables are empty.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the tariff's sites text; mboundView2 shows stations and mboundView3 shows the name.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemTariffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root ConstraintLayout and indices 1 to 3 are the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTariffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable object is tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it and only forces a full rebind;
                // assigning it discards other pending bits.
                mDirtyFlags = 0x2L;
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
        if (com.beldevik.charger.BR.tariff == variableId) {
            setTariff((com.beldevik.charger.model.data.Tariff) variable);
        }
        else {
            // Any variable id other than tariff is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTariff(@Nullable com.beldevik.charger.model.data.Tariff Tariff) {
        this.mTariff = Tariff;
        synchronized(this) {
            // Bit 0x1 marks the tariff as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.tariff);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared atomically so a setter running mid-pass schedules
            // another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldevik.charger.model.data.Tariff tariff = mTariff;
        java.lang.String tariffName = null;
        java.lang.String tariffSites = null;
        java.lang.String tariffStations = null;

        // 0x3 covers tariff (0x1) and full invalidate (0x2). With a null tariff all three strings
        // stay null, so the views are set to empty text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (tariff != null) {
                    // read tariff.name
                    tariffName = tariff.getName();
                    // read tariff.sites
                    tariffSites = tariff.getSites();
                    // read tariff.stations
                    tariffStations = tariff.getStations();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies the values with the same mask as the reads, so the views change only when
            // the strings were recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tariffSites);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tariffStations);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tariffName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist in this binding, so no change notification can mark anything
        // dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tariff
        flag 1 (0x2L): null
    flag mapping end*/
}
