/*
 * Concrete site detail binding that turns variable changes into view updates through a bit set of
 * dirty flags. Each setter stores its value, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the flags under a lock, then updates only the views whose
 * mask overlaps a set bit. The bits are 0x1 for the included layout changed, 0x2 for site, 0x4 for
 * the back listener, 0x10 for full view, and 0x20 for everything after invalidateAll. The included
 * short-description binding is owned as a child: invalidation, lifecycle owner and pending checks
 * are forwarded to it, and its own bindings run at the end of each pass.
 */
package com.beldevik.charger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.beldevik.charger.R;
import com.beldevik.charger.helper.LayoutHelperKt;
import com.beldevik.charger.model.data.Site;

public class FragmentSiteDetailBindingImpl extends FragmentSiteDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots; slot 5, the RelativeLayout, holds the include of
        // layout_site_short_desc, whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(5, 
            new String[] {"layout_site_short_desc"},
            new int[] {8},
            new int[] {R.layout.layout_site_short_desc});
        // Views that have an id but no binding expression are found by id and placed in slots 9 to
        // 15; slots 0 to 7 are the tagged views the constructor reads below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 9);
        sViewsWithIds.put(R.id.collapsible_toolbar, 10);
        sViewsWithIds.put(R.id.dummy, 11);
        sViewsWithIds.put(R.id.additional_layout, 12);
        sViewsWithIds.put(R.id.btn_scan_code, 13);
        sViewsWithIds.put(R.id.btn_direction, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentSiteDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-entry array indexed by slot,
        // which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSiteDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields: the included binding, tracked as
        // localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (android.widget.Button) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.beldevik.charger.databinding.LayoutSiteShortDescBinding) bindings[8]
            );
        // Tags on the bound views served only to locate them during mapBindings and are cleared
        // once the slots are resolved.
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.scrollView.setTag(null);
        this.siteImageView.setTag(null);
        // Marks the included binding as owned by this one, so its rebinds are driven from this
        // binding's executeBindings.
        setContainedBinding(this.siteShortDescLayout);
        setRootTag(root);
        // Starts with every expression dirty, so the first pass binds all views even though no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, which also replaces the all-ones initial
                // value. 0x20 is part of every mask in executeBindings (0x22, 0x24, 0x30), so on
                // its own it forces all updates.
                mDirtyFlags = 0x20L;
        }
        siteShortDescLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set or the child still has work; the child is
            // checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (siteShortDescLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.beldevik.charger.BR.site == variableId) {
            setSite((Site) variable);
        }
        else if (com.beldevik.charger.BR.backClickListener == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.beldevik.charger.BR.location == variableId) {
            setLocation((android.location.Location) variable);
        }
        else if (com.beldevik.charger.BR.fullView == variableId) {
            setFullView((java.lang.Boolean) variable);
        }
        else {
            // Unknown ids return false, so a caller setting variables generically can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSite(@Nullable Site Site) {
        this.mSite = Site;
        synchronized(this) {
            // Worked example: after setSite alone, dirty is 0x2. In executeBindings, 0x2 & 0x22 is
            // nonzero but 0x2 & 0x24 and 0x2 & 0x30 are zero, so only the distance, the image and
            // the child's site are rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.site);
        super.requestRebind();
    }
    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.backClickListener);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable android.location.Location Location) {
        // Only stores the location; no dirty bit is set and executeBindings never reads mLocation.
        this.mLocation = Location;
    }
    @Override
    public void setFullView(@Nullable java.lang.Boolean FullView) {
        this.mFullView = FullView;
        synchronized(this) {
            // A null value is accepted here; executeBindings unboxes it as false.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.fullView);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData with the same owner.
        siteShortDescLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, the included binding; any other id returns false.
                return onChangeSiteShortDescLayout((com.beldevik.charger.databinding.LayoutSiteShortDescBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSiteShortDescLayout(com.beldevik.charger.databinding.LayoutSiteShortDescBinding SiteShortDescLayout, int fieldId) {
        // Only a whole-binding change of the child (BR._all) counts. Bit 0x1 is in none of the
        // masks in executeBindings, so it only keeps hasPendingBindings true until the next pass
        // clears it.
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
        // Copy and reset under the lock, so a setter on another thread that runs during this pass
        // sets bits for the next pass instead of having them wiped after being read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false, and each is written to views only inside the same mask
        // check that computed it.
        java.lang.String siteImageLink = null;
        com.beldevik.charger.model.data.Site site = mSite;
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        float siteDetailPaddingBottom = 0f;
        float siteDetailScrollViewTopMargin = 0f;
        java.lang.Boolean fullView = mFullView;
        double siteDistance = 0.0;
        int rootLayoutBgColor = 0;
        boolean fullViewUnboxed = false;
        android.graphics.drawable.Drawable scrollViewBackground = null;

        if ((dirtyFlags & 0x22L) != 0) {



                // A null site leaves the image link null and the distance 0.0, and both are still
                // applied below.
                if (site != null) {
                    // read site.imageLink
                    siteImageLink = site.getImageLink();
                    // read site.userDistance
                    siteDistance = site.getUserDistance();
                }
        }
        // safeUnbox turns a null fullView into false, so no value and false both give the short
        // view.
        if ((dirtyFlags & 0x30L) != 0) {



                // read ViewDataBinding.safeUnbox(fullView)
                fullViewUnboxed = ViewDataBinding.safeUnbox(fullView);
            // These higher bits record which branch of each conditional was taken; they live only
            // in the local copy, and nothing after this reads them.
            if((dirtyFlags & 0x30L) != 0) {
                if(fullViewUnboxed) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(fullViewUnboxed) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // padding and top margin differ between the full and the short view
                siteDetailPaddingBottom = mboundView4.getResources().getDimension(fullViewUnboxed ? R.dimen.site_detail_full_view_padding_bottom : R.dimen.site_detail_short_view_padding_bottom);
            // Example: fullView true picks site_detail_full_view_padding_bottom and
            // site_detail_full_view_top_margin, while false or null picks the short-view
            // dimensions.
            siteDetailScrollViewTopMargin = scrollView.getResources().getDimension(fullViewUnboxed ? R.dimen.site_detail_full_view_top_margin : R.dimen.site_detail_short_view_top_margin);


                // Full view gets a white root background and short view a transparent one.
                if((dirtyFlags & 0x30L) != 0) {
                    if(fullViewUnboxed) {
                        // read @color/white
                        rootLayoutBgColor = getColorFromResource(mboundView0, R.color.white);
                    } else {
                        // read @color/transparent
                        rootLayoutBgColor = getColorFromResource(mboundView0, R.color.transparent);
                    }
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(fullViewUnboxed) {
                        // read AppCompatResources.getDrawable(scrollView.getContext(), R.drawable.bg_site_detail)
                        scrollViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(scrollView.getContext(), R.drawable.bg_site_detail);
                    } else {
                        // read AppCompatResources.getDrawable(scrollView.getContext(), R.drawable.bg_site_detail_pop_up)
                        scrollViewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(scrollView.getContext(), R.drawable.bg_site_detail_pop_up);
                    }
                }
        }
        // Distance text is written through a project helper whenever the site changes or after
        // invalidateAll.
        if ((dirtyFlags & 0x22L) != 0) {
                        LayoutHelperKt.setDistance(this.mboundView6, siteDistance);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.btnBack.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The int color is wrapped in a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(rootLayoutBgColor));
                        // The full-view flag goes unchanged to a helper that applies the bottom
                        // alignment to mboundView1.
                        LayoutHelperKt.setAlignToParentBottom(this.mboundView1, fullViewUnboxed);
            ViewBindingAdapter.setPaddingBottom(this.mboundView4, siteDetailPaddingBottom);
            LayoutHelperKt.setLayoutMarginTop(this.scrollView, siteDetailScrollViewTopMargin);
            ViewBindingAdapter.setBackground(this.scrollView, scrollViewBackground);
            // Passes the boxed fullView, null included, on to the child, which decides how to read
            // it.
            this.siteShortDescLayout.setHideDistance(fullView);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The child only receives the site here; its views update in executeBindingsOn below.
            this.siteShortDescLayout.setSite(site);
            com.beldevik.charger.helper.ViewBindingHelperKt.loadSiteImageByUrl(this.siteImageView, siteImageLink);
        }
        // Runs the child's pending bindings last, after this pass has pushed site and
        // hideDistance, so both layouts reflect the same values in one pass.
        executeBindingsOn(siteShortDescLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
