/*
 * Keeps the logout button's click listener in step with the bound variable. The setter, reached
 * directly or through setVariable, stores the listener, sets a dirty bit and requests a rebind.
 * executeBindings later takes the bits and copies the listener onto btnLogout. mDirtyFlags is the
 * state both sides share, and it is read and changed under the instance lock.
 */
package com.beldevik.charger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;

/**
 * Binds fragment_account. The logout listener goes to the logout button.
 */
public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the array mapBindings fills; slot 0 is the root, hence the array
        // size of 3.
        sViewsWithIds.put(R.id.btn_logout, 1);
        sViewsWithIds.put(R.id.navigation_view, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x2 alone already passes the 0x3 mask in
                // executeBindings, so a dropped 0x1 bit loses nothing.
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
        if (com.beldevik.charger.BR.logoutClickListener == variableId) {
            setLogoutClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Other ids return false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogoutClickListener(@Nullable android.view.View.OnClickListener LogoutClickListener) {
        this.mLogoutClickListener = LogoutClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.logoutClickListener);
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
            // Taking and zeroing the flags in one locked step means a setter that runs afterwards
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener logoutClickListener = mLogoutClickListener;
        // Passes on a listener change (0x1) or a full refresh (0x2). Right after construction the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the button gets the listener, null if none was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnLogout.setOnClickListener(logoutClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): logoutClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
