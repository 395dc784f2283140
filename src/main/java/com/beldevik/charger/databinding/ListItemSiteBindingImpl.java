/*
 * Binds a site list row whose only data work is handing a Site to an included short-description
 * layout. setSite stores the value, raises a dirty bit and schedules a rebind; executeBindings
 * later consumes the bits, pushes the site into the included binding and runs that binding's
 * pending work in the same pass. mDirtyFlags is shared between the UI thread and setters, so every
 * read and write of it happens under a lock on this object.
 */
package com.beldevik.charger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemSiteBindingImpl extends ListItemSiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes one include inside the view at index 0 (the root) whose binding goes into slot
        // 1. The array size of 2 must match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_site_short_desc"},
            new int[] {1},
            new int[] {com.beldevik.charger.R.layout.layout_site_short_desc});
        // No view in this layout is looked up by id, so the id map is left empty.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 holds the root ConstraintLayout and slot 1
        // holds the included LayoutSiteShortDescBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved so the included binding can be observed as localFieldId 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.beldevik.charger.databinding.LayoutSiteShortDescBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view, so the tag is free for
        // other uses.
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one, so its rebinds are carried out
        // through this binding's pass.
        setContainedBinding(this.siteShortDescLayout);
        setRootTag(root);
        // Called last so the first frame binds even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no variable behind it and only forces a full rebind. Assigning it
                // replaces any bits set earlier instead of adding to them.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so the included layout redraws fully along with the row.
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
        // The row still counts as pending when only the included layout has unapplied changes.
        if (siteShortDescLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.beldevik.charger.BR.site == variableId) {
            setSite((com.beldevik.charger.model.data.Site) variable);
        }
        else {
            // Returns false for any variable id other than site, so a caller can tell the variable
            // was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSite(@Nullable com.beldevik.charger.model.data.Site Site) {
        this.mSite = Site;
        synchronized(this) {
            // Bit 0x2 marks the site as changed; OR keeps other pending bits intact.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.site);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // cost one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included layout so its lifecycle-aware observation follows the
        // same owner as the row.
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
        // Only a whole-object change of the included binding sets bit 0x1; any other field id
        // returns false and causes no rebind.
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
            // Snapshots and clears the bits under the lock, so a setter that runs during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldevik.charger.model.data.Site site = mSite;
        // 0x6 is site (0x2) or full invalidate (0x4). A pass triggered only by the child (dirty
        // 0x1) gives 0x1 & 0x6 = 0, so the site is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {

            siteShortDescLayout.setSite(site);
        }
        // Runs the included binding's own pending bindings now, so the site it just received
        // appears in the same frame.
        executeBindingsOn(siteShortDescLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): siteShortDescLayout
        flag 1 (0x2L): site
        flag 2 (0x4L): null
    flag mapping end*/
}
