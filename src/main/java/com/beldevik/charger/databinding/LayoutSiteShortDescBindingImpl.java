/*
 * Binds a Site and a hideDistance flag onto a short site-description layout that embeds an
 * outlet-types sub-layout. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits, reads the site's fields once, pushes
 * the values into the text views and helper binders, and then runs the nested binding. Bit 0x1
 * marks a change reported by the included outlet layout, 0x2 the site, 0x4 hideDistance and 0x8 a
 * full invalidation. Bits 0x10 and 0x20 exist only inside executeBindings, to record which
 * hideDistance branch was taken.
 */
package com.beldevik.charger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;

public class LayoutSiteShortDescBindingImpl extends LayoutSiteShortDescBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 9 sizes the bindings array for tagged views 0 to 8; setIncludes places the
        // included outlet-types layout inside the view at index 6 and puts its binding at index 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(6, 
            new String[] {"layout_available_outlet_types"},
            new int[] {8},
            new int[] {R.layout.layout_available_outlet_types});
        // No view is looked up by id, so every slot is filled from layout tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    public LayoutSiteShortDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 9-slot array by tag index; the private
        // constructor casts each slot, so these indexes must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutSiteShortDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the included binding,
        // which onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.beldevik.charger.databinding.LayoutAvailableOutletTypesBinding) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.address.setTag(null);
        setContainedBinding(this.availableOutletsLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.txtViewAvailable.setTag(null);
        this.txtViewDistance.setTag(null);
        this.txtViewOpenNow.setTag(null);
        this.txtViewTime.setTag(null);
        // Attaches this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        // Starts with every input dirty, so the first binding pass fills all views even if no
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 falls inside both the 0xa and 0xc masks of
                // executeBindings, so every view group is refreshed.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately.
        availableOutletsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here too.
        if (availableOutletsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare; a value of the wrong type makes the cast throw ClassCastException.
        if (com.beldevik.charger.BR.site == variableId) {
            setSite((com.beldevik.charger.model.data.Site) variable);
        }
        else if (com.beldevik.charger.BR.hideDistance == variableId) {
            setHideDistance((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSite(@Nullable com.beldevik.charger.model.data.Site Site) {
        this.mSite = Site;
        synchronized(this) {
            // 0x2 is the site bit, picked up by the 0xa mask when views are bound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.site);
        super.requestRebind();
    }
    public void setHideDistance(@Nullable Boolean HideDistance) {
        this.mHideDistance = HideDistance;
        synchronized(this) {
            // 0x4 is the hideDistance bit, picked up by the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.hideDistance);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes with the same lifecycle.
        availableOutletsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvailableOutletsLayout((com.beldevik.charger.databinding.LayoutAvailableOutletTypesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvailableOutletsLayout(com.beldevik.charger.databinding.LayoutAvailableOutletTypesBinding AvailableOutletsLayout, int fieldId) {
        // Only a whole-object change marks bit 0x1. That bit is outside both masks used here, so
        // the child's own pass, run at the end of executeBindings, applies it.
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
        // Taking and clearing the bits under the lock means a setter called during the pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.beldevik.charger.model.data.Site site = mSite;
        java.lang.String siteAvailableTxt = null;
        java.util.ArrayList<com.beldevik.charger.model.data.Time> siteOpenHours = null;
        double userDistance = 0.0;
        java.lang.String siteName = null;
        java.lang.String siteAvailability = null;
        boolean hideDistance = false;

        // 0xa covers the site bit and the full bit. After setSite alone, dirty is 0x2: this block
        // runs, and the 0xc block below is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null site, the fields keep their defaults: null strings, a null hours
                // list and a distance of 0.0.
                if (site != null) {
                    // read site.availability
                    siteAvailability = site.getAvailability();
                    // read site.openHours
                    siteOpenHours = site.getOpenHours();
                    // read site.userDistance
                    userDistance = site.getUserDistance();
                    // read site.name
                    siteName = site.getName();
                }

            siteAvailableTxt = (siteAvailability) + (" Available");
        }
        // safeUnbox turns a null Boolean into false, so an unset flag shows the distance.
        if ((dirtyFlags & 0xcL) != 0) {
                // read hideDistance
                hideDistance = androidx.databinding.ViewDataBinding.safeUnbox(mHideDistance);
            // Marks 0x20 for hidden and 0x10 for shown in the local copy only; the visibility step
            // below reads 0x20.
            if((dirtyFlags & 0xcL) != 0) {
                if(hideDistance) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !hideDistance
                hideDistance = !hideDistance;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // The address, distance, open status and hours go through helper binders that
                // receive the raw site, distance or hours list.
                com.beldevik.charger.helper.LayoutHelperKt.setAddress(this.address, site);
                // The nested binding only stores the site here; it applies it when
                // executeBindingsOn runs it below.
                this.availableOutletsLayout.setSite(site);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, siteName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewAvailable, siteAvailableTxt);
                com.beldevik.charger.helper.LayoutHelperKt.setDistance(this.txtViewDistance, userDistance);
                com.beldevik.charger.helper.LayoutHelperKt.setSiteOpenStatus(this.txtViewOpenNow, siteOpenHours);
                com.beldevik.charger.helper.LayoutHelperKt.setOpenHours(this.txtViewTime, siteOpenHours);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // hideDistance has been negated by now. For example, a flag of true sets 0x20,
                // hides the distance and lets the address wrap, while false keeps the address on
                // one line.
                this.address.setSingleLine(hideDistance);
                // 0x20 is set when the distance is hidden
                this.txtViewDistance.setVisibility(((dirtyFlags & 0x20L) != 0) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Runs the included binding's pending work on every pass, after this one's views are set,
        // so the site handed to it is shown in the same pass.
        executeBindingsOn(availableOutletsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
