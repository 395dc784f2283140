/*
 * Binds an outlet type to a list row, loading its image from a URL and showing its name.
 * setOutletType stores the value, sets dirty bit 0x2 and requests a rebind, and invalidateAll sets
 * 0x4. executeBindings takes and clears the bits under the object lock and, when either bit is
 * present, pushes the URL and name into the image and text views. A null outlet type leaves both
 * values null.
 */
package com.beldevik.charger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemOutletTypeBindingImpl extends ListItemOutletTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ListItemOutletTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 array slots are 0 for the root RelativeLayout, 1 for txtView and 2 for imageView,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemOutletTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, which lies inside the 0x6 mask, so the first pass loads the image and
        // name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.beldevik.charger.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.beldevik.charger.BR.outletType == variableId) {
            setOutletType((com.beldevik.charger.model.data.OutletType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    @Override
    public void setOutletType(@Nullable com.beldevik.charger.model.data.OutletType OutletType) {
        this.mOutletType = OutletType;
        synchronized(this) {
            // The flags are changed under the lock because executeBindings reads and clears them
            // concurrently.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.outletType);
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
            // Taking and zeroing the flags together keeps a setter call made mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String outletTypeImageUrl = null;
        com.beldevik.charger.model.data.OutletType outletType = mOutletType;
        java.lang.String outletTypeName = null;

        // Example: setOutletType(null) sets 0x2, the null guard skips both getters, and the image
        // helper then receives a null URL while the text is set to null.
        if ((dirtyFlags & 0x6L) != 0) {


            if (outletType != null) {
                // read outletType.imageUrl
                outletTypeImageUrl = outletType.getImageUrl();
                // read outletType.name
                outletTypeName = outletType.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Image loading is handed to the app helper loadImageByUrl together with the URL
            // string.
            com.beldevik.charger.helper.ViewBindingHelperKt.loadImageByUrl(this.imageView, outletTypeImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtView, outletTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): outletType
        flag 2 (0x4L): null
    flag mapping end*/
}
