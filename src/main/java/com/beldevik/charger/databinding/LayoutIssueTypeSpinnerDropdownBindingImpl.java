/*
 * Writes the bound issue type into the dropdown row's text view. setIssueType, directly or through
 * setVariable, stores the string, sets bit 0x1 and asks for a rebind. executeBindings then swaps
 * the bits for zero under the instance lock and sets the text when 0x1 or the full-refresh bit 0x2
 * was present.
 */
package com.beldevik.charger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;

/**
 * Binds layout_issue_type_spinner_dropdown. The issue type is the text of its text view.
 */
public class LayoutIssueTypeSpinnerDropdownBindingImpl extends LayoutIssueTypeSpinnerDropdownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 in the array mapBindings returns; slot 0 is the root, so the array has 2 entries.
        sViewsWithIds.put(R.id.issue_type_text_view, 1);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutIssueTypeSpinnerDropdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutIssueTypeSpinnerDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass write the text even before any issue type
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags outright; 0x2 by itself still passes the 0x3 mask, so no
                // pending update is lost.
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
        if (com.beldevik.charger.BR.issueType == variableId) {
            setIssueType((java.lang.String) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable is not declared by this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIssueType(@Nullable java.lang.String IssueType) {
        this.mIssueType = IssueType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.issueType);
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
            // Clearing inside the lock means a setter that runs after this snapshot leaves its bit
            // for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String issueType = mIssueType;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the text is set, to
        // null if setIssueType was never called.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.issueTypeTextView, issueType);
        }
    }
    /* flag mapping
        flag 0 (0x1L): issueType
        flag 1 (0x2L): null
    flag mapping end*/
}
