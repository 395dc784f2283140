/*
 * Connects the change-password screen's layout to two click listeners. One listener goes to an
 * included app-bar binding and the other to the save button. Static tables tell the base class
 * where each of the eight views sits in the bindings array, and the constructor casts those slots
 * into the parent's fields. Each setter stores its listener, raises a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears the flags under the lock and applies only
 * the listeners whose bit, or the full-refresh bit, is set.
 */
package com.beldevik.charger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in total; slot 0 (the root) contains the included app-bar layout, which
        // lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_app_bar"},
            new int[] {2},
            new int[] {R.layout.layout_common_app_bar});
        // Maps each view id to its slot in the bindings array; the casts in the private
        // constructor depend on these slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.current_password, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.create_account_password_hint, 6);
        sViewsWithIds.put(R.id.confirm_new_passord, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array from the inflated tree before the private constructor
        // casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the app-bar binding, which
        // onFieldChange relies on.
        super(bindingComponent, root, 1
            , (com.beldevik.charger.databinding.LayoutCommonAppBarBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            );
        // Registers the included app-bar binding as a child of this one.
        setContainedBinding(this.appBarLayout);
        this.btnSaveAccount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 3 set, so the first executeBindings applies both listeners even while they
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 3 alone covers every listener check in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included app bar also counts as pending here.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.beldevik.charger.BR.backClickListener == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.beldevik.charger.BR.saveClickListener == variableId) {
            setSaveClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown variable ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            // Bit 1, which the 0xa mask in executeBindings matches.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.backClickListener);
        super.requestRebind();
    }
    @Override
    public void setSaveClickListener(@Nullable android.view.View.OnClickListener SaveClickListener) {
        this.mSaveClickListener = SaveClickListener;
        synchronized(this) {
            // Bit 2, which the 0xc mask in executeBindings matches.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.saveClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout uses the same lifecycle.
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
        // Only a whole-object change sets bit 0; any other app-bar property change returns false
        // and leaves the flags alone.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // its bits for the next pass and is not lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        android.view.View.OnClickListener saveClickListener = mSaveClickListener;
        // 0xa covers bits 1 and 3. After invalidateAll (0x8) or setBackClickListener (0x2) the
        // back listener is applied; after only setSaveClickListener (0x4) it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.appBarLayout.setBackClickListener(backClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnSaveAccount.setOnClickListener(saveClickListener);
        }
        // Runs the included binding's own pending work after this binding's.
        executeBindingsOn(appBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): backClickListener
        flag 2 (0x4L): saveClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
