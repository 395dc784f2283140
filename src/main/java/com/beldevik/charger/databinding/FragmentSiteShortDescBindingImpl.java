/*
 * Concrete binding that forwards siteDesc into the included short-description binding. setSiteDesc
 * stores the value, sets bit 0x2 and requests a rebind; invalidateAll sets 0x4; a whole change of
 * the child sets 0x1. executeBindings copies and clears the flags, pushes siteDesc to the child
 * when 0x2 or 0x4 is set, then runs the child's own pending bindings.
 */
package com.beldevik.charger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;
import com.beldevik.charger.model.data.Site;

public class FragmentSiteShortDescBindingImpl extends FragmentSiteShortDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root ConstraintLayout in slot 0 includes layout_site_short_desc, whose
        // binding fills slot 1. No views are found by id alone, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_site_short_desc"},
            new int[] {1},
            new int[] {R.layout.layout_site_short_desc});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSiteShortDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSiteShortDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, the child binding, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.beldevik.charger.databinding.LayoutSiteShortDescBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.siteShortDescLayout);
        setRootTag(root);
        // Marks everything dirty, so the first pass sends the still-null siteDesc to the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the all-ones start value and falls inside the 0x6 mask, so the
                // child's site is set on the next pass.
                mDirtyFlags = 0x4L;
        }
        siteShortDescLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if the child has its own unexecuted work.
        if (siteShortDescLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.beldevik.charger.BR.siteDesc == variableId) {
            setSiteDesc((Site) variable);
        }
        else {
            // Any id other than siteDesc is not part of this layout and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSiteDesc(@Nullable Site SiteDesc) {
        this.mSiteDesc = SiteDesc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.siteDesc);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child shares the owner, so its LiveData observation follows the same lifecycle.
        siteShortDescLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSiteShortDescLayout((com.beldevik.charger.databinding.LayoutSiteShortDescBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSiteShortDescLayout(com.beldevik.charger.databinding.LayoutSiteShortDescBinding SiteShortDescLayout, int fieldId) {
        // Only a full change of the child sets 0x1, which no mask in executeBindings contains; it
        // keeps hasPendingBindings true until the next pass.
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
        // Flags are copied and zeroed together, so a bit set by a concurrent setter survives for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldevik.charger.model.data.Site siteDesc = mSiteDesc;

        // Example: after setSiteDesc, dirty is 0x2, and 0x2 & 0x6 is nonzero, so the child gets
        // the site; a lone 0x1 gives 0 and skips this.
        if ((dirtyFlags & 0x6L) != 0) {
            this.siteShortDescLayout.setSite(siteDesc);
        }
        // Child bindings run after the new site is pushed, within this same pass.
        executeBindingsOn(siteShortDescLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
