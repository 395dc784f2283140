/*
 * Shows a place search result as two lines of text taken from the bound GooglePlace. setPlace
 * stores the value, sets a dirty bit and schedules a rebind. executeBindings then reads and clears
 * the bits under the lock, reads primary and secondary text once, and writes them into the two
 * address views. Nothing is observed, so only the setter and invalidateAll cause rebinding.
 */
package com.beldevik.charger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListSearchResultItemBindingImpl extends ListSearchResultItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views exist in this layout, so both tables stay empty.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListSearchResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is address1 and 2 is address2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListSearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable object is tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.address1.setTag(null);
        this.address2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it and forces a full rebind; assigning
                // it drops other pending bits.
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
        if (com.beldevik.charger.BR.place == variableId) {
            setPlace((com.beldevik.charger.model.data.GooglePlace) variable);
        }
        else {
            // Any variable id other than place is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlace(@Nullable com.beldevik.charger.model.data.GooglePlace Place) {
        this.mPlace = Place;
        synchronized(this) {
            // Bit 0x1 marks the place as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.place);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are snapshotted and cleared atomically so a setPlace during the pass schedules
            // a new pass.
            mDirtyFlags = 0;
        }
        com.beldevik.charger.model.data.GooglePlace place = mPlace;
        java.lang.String placeSecondaryText = null;
        java.lang.String placePrimaryText = null;

        // 0x3 covers place (0x1) and full invalidate (0x2). A null place leaves both strings null,
        // which clears both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (place != null) {
                    // read place.secondaryText
                    placeSecondaryText = place.getSecondaryText();
                    // read place.primaryText
                    placePrimaryText = place.getPrimaryText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Primary text goes on the first line and secondary text on the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address1, placePrimaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address2, placeSecondaryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): place
        flag 1 (0x2L): null
    flag mapping end*/
}
