/*
 * Wires four views of the QR scanning layout to three click listeners and observes no data. Each
 * setter stores its listener, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * copies and clears the bits under the lock, then calls setOnClickListener only on views whose
 * mask matches. The change-input listener is shared by two buttons, so one setter updates both.
 */
package com.beldevik.charger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;

public class ActivityScanQrCodeBindingImpl extends ActivityScanQrCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 14 are views located by id only. Slots 0 to 4 hold the root and the four
        // views that take listeners, which are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.preview_view, 5);
        sViewsWithIds.put(R.id.camera_layout, 6);
        sViewsWithIds.put(R.id.qr_scan_layout, 7);
        sViewsWithIds.put(R.id.qr_scan_title, 8);
        sViewsWithIds.put(R.id.qr_scan_des, 9);
        sViewsWithIds.put(R.id.qr_scan_focus_image_view, 10);
        sViewsWithIds.put(R.id.manual_entry_layout, 11);
        sViewsWithIds.put(R.id.qr_manual_title, 12);
        sViewsWithIds.put(R.id.qr_scan_manual_entry_desc, 13);
        sViewsWithIds.put(R.id.qr_scan_manual_input, 14);
    }

    public ActivityScanQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, matching the highest index, 14, in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityScanQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.camera.view.PreviewView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the five tagged views, then records this binding on the root.
        this.buttonChangeInput.setTag(null);
        this.buttonManualInput.setTag(null);
        this.layout.setTag(null);
        this.manualConfirm.setTag(null);
        this.qrScanBack.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to every mask in executeBindings, so one pass sets all three
                // listeners.
                mDirtyFlags = 0x8L;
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
        // The branch order follows the variable ids, not the bit order. Unknown ids return false.
        if (com.beldevik.charger.BR.cameraBackClickListener == variableId) {
            setCameraBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.beldevik.charger.BR.inputConfirmClickListener == variableId) {
            setInputConfirmClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.beldevik.charger.BR.changeInputClickListener == variableId) {
            setChangeInputClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCameraBackClickListener(@Nullable android.view.View.OnClickListener CameraBackClickListener) {
        this.mCameraBackClickListener = CameraBackClickListener;
        synchronized(this) {
            // Bit 0x1 matches only mask 0x9, which updates qrScanBack.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.cameraBackClickListener);
        super.requestRebind();
    }
    @Override
    public void setInputConfirmClickListener(@Nullable android.view.View.OnClickListener InputConfirmClickListener) {
        this.mInputConfirmClickListener = InputConfirmClickListener;
        synchronized(this) {
            // Bit 0x2 matches only mask 0xa, which updates manualConfirm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.inputConfirmClickListener);
        super.requestRebind();
    }
    @Override
    public void setChangeInputClickListener(@Nullable android.view.View.OnClickListener ChangeInputClickListener) {
        this.mChangeInputClickListener = ChangeInputClickListener;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc, which updates both input buttons.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.changeInputClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: with no observed fields, there is nothing to mark dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the bits under the lock, so a setter called during the pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener cameraBackClickListener = mCameraBackClickListener;
        android.view.View.OnClickListener inputConfirmClickListener = mInputConfirmClickListener;
        android.view.View.OnClickListener changeInputClickListener = mChangeInputClickListener;

        // 0xc means change-input (0x4) or a full rebind (0x8). For example, after
        // setChangeInputClickListener(l), tapping either button runs l.
        if ((dirtyFlags & 0xcL) != 0) {

            this.buttonChangeInput.setOnClickListener(changeInputClickListener);
            this.buttonManualInput.setOnClickListener(changeInputClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.manualConfirm.setOnClickListener(inputConfirmClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.qrScanBack.setOnClickListener(cameraBackClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cameraBackClickListener
        flag 1 (0x2L): inputConfirmClickListener
        flag 2 (0x4L): changeInputClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
