/*
 * Fills the outlet-types layout from a Site: it loads up to three outlet icons from image URLs and
 * shows a count view only when the site has more than three outlet types. setSite and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, decides from the list size which entries to read, and then
 * writes all the bound views in one pass. No observable fields are tracked, so the views refresh
 * only after another setSite call or an invalidateAll.
 */
package com.beldevik.charger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldevik.charger.R;
import com.beldevik.charger.helper.LayoutHelperKt;
import com.beldevik.charger.helper.ViewBindingHelperKt;
import com.beldevik.charger.model.data.OutletType;
import com.beldevik.charger.model.data.Site;

import java.util.ArrayList;

public class LayoutAvailableOutletTypesBindingImpl extends LayoutAvailableOutletTypesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers the image container by its id at slot 5, so mapping finds it even though it
        // has no binding tag. Slots 0 to 4 hold the root and the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.available_outlets_image_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports work before the constructor's
     * invalidateAll narrows it. Bit 0x1 means the site changed and 0x2 means rebind everything.
     * Higher bits are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutAvailableOutletTypesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the four tagged views and the image container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutAvailableOutletTypesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The tags were needed only to locate each view during mapping, so they are reset to null
        // afterwards.
        this.availableOutletsCount.setTag(null);
        this.imageViewChargerType1.setTag(null);
        this.imageViewChargerType2.setTag(null);
        this.imageViewChargerType3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view can find it.
        setRootTag(root);
        // Schedules the first bind, so the views show the current site, which is still null at
        // this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing, which drops the all-ones start value. 0x2
                // alone is enough to pass every test guarded by 0x3.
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
        // The result stays true only for the site id. Any other id returns false, telling the
        // caller this layout has no such variable.
        boolean variableSet = true;
        // 47 is the binding id of "site"
        if (com.beldevik.charger.BR.site == variableId) {
            setSite((com.beldevik.charger.model.data.Site) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSite(@Nullable com.beldevik.charger.model.data.Site Site) {
        // If setSite runs while a rebind is in progress, it sets bit 0x1 again after the flags
        // were cleared, so another pass follows.
        this.mSite = Site;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.site);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable objects are registered and this always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the same lock that the setters use, so a change arriving mid-bind
        // sets new bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Site site = mSite;
        ArrayList<OutletType> siteOutletTypes = null;
        int siteOutletTypesSize = 0;
        boolean siteOutletTypesSizeInt0 = false;
        boolean siteOutletTypesSizeInt1 = false;
        boolean siteOutletTypesSizeInt2 = false;
        boolean siteOutletTypesSizeInt3 = false;
        int availableOutletsCountVisibility = 0;
        OutletType siteOutletTypes0 = null;
        OutletType siteOutletTypes1 = null;
        OutletType siteOutletTypes2 = null;
        java.lang.String siteOutletTypes0ImageUrl = null;
        java.lang.String siteOutletTypes1ImageUrl = null;
        java.lang.String siteOutletTypes2ImageUrl = null;
        java.lang.String imageViewChargerType1ImageUrl = null;
        java.lang.String imageViewChargerType2ImageUrl = null;
        java.lang.String imageViewChargerType3ImageUrl = null;

        // Runs on a site change or a full invalidation. A null site or a null list leaves the size
        // at 0, so every comparison below is false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (site != null) {
                    // read site.outletTypes
                    siteOutletTypes = site.getOutletTypes();
                }
                if (siteOutletTypes != null) {
                    // read site.outletTypes.size()
                    siteOutletTypesSize = siteOutletTypes.size();
                }
                // read (site.outletTypes.size()) > (1)
                siteOutletTypesSizeInt1 = (siteOutletTypesSize) > (1);
                // read (site.outletTypes.size()) > (3)
                siteOutletTypesSizeInt3 = (siteOutletTypesSize) > (3);
                // read (site.outletTypes.size()) > (0)
                siteOutletTypesSizeInt0 = (siteOutletTypesSize) > (0);
                // read (site.outletTypes.size()) > (2)
                siteOutletTypesSizeInt2 = (siteOutletTypesSize) > (2);
            // Each size test sets one bit of a pair on the local flags; for example, more than one
            // entry selects 0x8 and otherwise 0x4. The bits for the true cases (0x200, 0x8 and
            // 0x20) decide below whether entries 0, 1 and 2 are read, so an index is read only
            // when the list is long enough.
            if((dirtyFlags & 0x3L) != 0) {
                if(siteOutletTypesSizeInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(siteOutletTypesSizeInt3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(siteOutletTypesSizeInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(siteOutletTypesSizeInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (site.outletTypes.size()) > (3) ? View.VISIBLE : View.GONE
                availableOutletsCountVisibility = ((siteOutletTypesSizeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Reached only when the size is above 2, so index 2 is inside the list. A null entry still
        // leaves the URL null.
        if ((dirtyFlags & 0x20L) != 0) {
                if (siteOutletTypes != null) {
                    // read site.outletTypes[2]
                    siteOutletTypes2 = getFromList(siteOutletTypes, 2);
                }
                if (siteOutletTypes2 != null) {
                    // read site.outletTypes[2].imageUrl
                    siteOutletTypes2ImageUrl = siteOutletTypes2.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                if (siteOutletTypes != null) {
                    // read site.outletTypes[0]
                    siteOutletTypes0 = getFromList(siteOutletTypes, 0);
                }
                if (siteOutletTypes0 != null) {
                    // read site.outletTypes[0].imageUrl
                    siteOutletTypes0ImageUrl = siteOutletTypes0.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                if (siteOutletTypes != null) {
                    // read site.outletTypes[1]
                    siteOutletTypes1 = getFromList(siteOutletTypes, 1);
                }
                if (siteOutletTypes1 != null) {
                    // read site.outletTypes[1].imageUrl
                    siteOutletTypes1ImageUrl = siteOutletTypes1.getImageUrl();
                }
        }

        // An icon past the end of the list gets an empty string instead of a URL. With two types,
        // the first two icons get the URLs of entries 0 and 1, the third gets "", and the count
        // stays GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                imageViewChargerType1ImageUrl = ((siteOutletTypesSizeInt0) ? (siteOutletTypes0ImageUrl) : (""));
                imageViewChargerType2ImageUrl = ((siteOutletTypesSizeInt1) ? (siteOutletTypes1ImageUrl) : (""));
                imageViewChargerType3ImageUrl = ((siteOutletTypesSizeInt2) ? (siteOutletTypes2ImageUrl) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Receives the full list size, not the number beyond three: with five types it gets 5.
            LayoutHelperKt.setAdditionalOutletCount(this.availableOutletsCount, siteOutletTypesSize);
            this.availableOutletsCount.setVisibility(availableOutletsCountVisibility);
            ViewBindingHelperKt.loadImageByUrl(this.imageViewChargerType1, imageViewChargerType1ImageUrl);
            ViewBindingHelperKt.loadImageByUrl(this.imageViewChargerType2, imageViewChargerType2ImageUrl);
            ViewBindingHelperKt.loadImageByUrl(this.imageViewChargerType3, imageViewChargerType3ImageUrl);
        }
    }
}
