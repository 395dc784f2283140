/*
 * Turns the sites screen variables into view updates. The setters for the session, keyword, outlet
 * type and both listeners store the value, set one bit in mDirtyFlags under the object lock,
 * announce the change and schedule a rebind. executeBindings later takes and clears all pending
 * bits at once and reapplies only the groups of views whose bits are set. The charge session
 * drives the site name, address, image, price and status views, and the outlet type drives the
 * charger-type icon and label. The keyword and the two listeners feed the search bar and the retry
 * view. Bit 0x40 stands for a full refresh and is part of every group's mask, which is how
 * invalidateAll forces all views to be written.
 */
package com.beldevik.charger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;
import com.beldevik.charger.model.data.ChargeSession;
import com.beldevik.charger.model.data.OutletType;
import com.beldevik.charger.model.data.Site;

public class FragmentSitesBindingImpl extends FragmentSitesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings has nothing extra to resolve.
        sIncludes = null;
        // Maps view ids to slots 11 to 25 of the bindings array. Slots 0 to 10 hold the root and
        // the views that executeBindings writes to, and they are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 11);
        sViewsWithIds.put(R.id.outlet_type_drop_down, 12);
        sViewsWithIds.put(R.id.dropdown, 13);
        sViewsWithIds.put(R.id.pop_up_outlet_type, 14);
        sViewsWithIds.put(R.id.layout_actions, 15);
        sViewsWithIds.put(R.id.list_action_layout, 16);
        sViewsWithIds.put(R.id.btn_current_location, 17);
        sViewsWithIds.put(R.id.btn_list, 18);
        sViewsWithIds.put(R.id.btn_map, 19);
        sViewsWithIds.put(R.id.btn_scan_code, 20);
        sViewsWithIds.put(R.id.pop_up_session_layout, 21);
        sViewsWithIds.put(R.id.pop_up_no_internet_layout, 22);
        sViewsWithIds.put(R.id.pop_up_site_detail_layout, 23);
        sViewsWithIds.put(R.id.site_list_layout, 24);
        sViewsWithIds.put(R.id.site_detail_full_layout, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public FragmentSitesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, one slot for each index from 0 to 25 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentSitesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which matches onFieldChange always returning false. Each cast
        // picks a view from its slot, so a slot number changed in the id table above must also be
        // changed here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag on each view held in slots 0 to 10 once it has been collected.
        this.address.setTag(null);
        this.imageViewChargerType.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.price.setTag(null);
        this.searchBar.setTag(null);
        this.sessionStatus.setTag(null);
        this.siteName.setTag(null);
        this.txtViewChargerType.setTag(null);
        // Links this binding to the root view so the library can find the binding from the view
        // later.
        setRootTag(root);
        // Forces a first pass in which every view group is written, even before any variable has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. 0x40 alone is enough because every
                // mask tested in executeBindings (0x42, 0x48, 0x50, 0x44, 0x60) contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use, so a bit set on another thread is not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the layout has no such variable. A value
        // of the wrong type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (com.beldevik.charger.BR.site == variableId) {
            setSite((Site) variable);
        }
        else if (com.beldevik.charger.BR.chargeSession == variableId) {
            setChargeSession((ChargeSession) variable);
        }
        else if (com.beldevik.charger.BR.searchedKeyword == variableId) {
            setSearchedKeyword((String) variable);
        }
        else if (com.beldevik.charger.BR.outletType == variableId) {
            setOutletType((OutletType) variable);
        }
        else if (com.beldevik.charger.BR.tryAgainClickListener == variableId) {
            setTryAgainClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.beldevik.charger.BR.searchBarClickListener == variableId) {
            setSearchBarClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSite(@Nullable Site Site) {
        this.mSite = Site;
    }
    /**
     * The five setters from here down share one pattern: store the value, set its bit under lock,
     * notify property observers, then schedule executeBindings. For example, setOutletType sets
     * 0x8, which only the 0x48 mask matches, so the next pass rewrites the charger-type icon and
     * label and leaves the session views alone.
     */
    public void setChargeSession(@Nullable ChargeSession ChargeSession) {
        this.mChargeSession = ChargeSession;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.chargeSession);
        super.requestRebind();
    }
    public void setSearchedKeyword(@Nullable String SearchedKeyword) {
        this.mSearchedKeyword = SearchedKeyword;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.searchedKeyword);
        super.requestRebind();
    }
    public void setOutletType(@Nullable OutletType OutletType) {
        this.mOutletType = OutletType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.outletType);
        super.requestRebind();
    }
    public void setTryAgainClickListener(@Nullable View.OnClickListener TryAgainClickListener) {
        this.mTryAgainClickListener = TryAgainClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.tryAgainClickListener);
        super.requestRebind();
    }
    public void setSearchBarClickListener(@Nullable View.OnClickListener SearchBarClickListener) {
        this.mSearchBarClickListener = SearchBarClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.searchBarClickListener);
        super.requestRebind();
    }

    /**
     * No observable objects are registered (the field count passed up is 0), so no field change
     * ever calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A setter that runs during this
        // pass therefore sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals so the whole pass works from one snapshot, even if a
        // setter replaces a field meanwhile.
        com.beldevik.charger.model.data.ChargeSession chargeSession = mChargeSession;
        java.lang.String searchedKeyword = mSearchedKeyword;
        com.beldevik.charger.model.data.OutletType outletType = mOutletType;
        android.view.View.OnClickListener tryAgainClickListener = mTryAgainClickListener;
        android.view.View.OnClickListener searchBarClickListener = mSearchBarClickListener;
        // read chargeSession.connector.station.site.name
        java.lang.String chargeSessionConnectorStationSiteName = null;
        // read chargeSession.connector.station.site
        com.beldevik.charger.model.data.Site chargeSessionConnectorStationSite = null;
        // read chargeSession.connector.station.site.imageLink
        java.lang.String chargeSessionConnectorStationSiteImageLink = null;
        // read outletType.name
        java.lang.String outletTypeName = null;
        // read outletType.imageUrl
        java.lang.String outletTypeImageUrl = null;
        int imageViewChargerTypeVisibility = 0;
        int txtViewChargerTypeVisibility = 0;

        // Walks chargeSession to connector to station to site and stops at the first null; the
        // site name and image link stay null unless the whole chain exists. For example, a session
        // whose connector has no station leaves site, name and image link null, so the site name
        // text is cleared.
        if ((dirtyFlags & 0x42L) != 0) {
            // read chargeSession != null
            boolean chargeSessionJavaLangObjectNull = false;
            // read chargeSession.connector.station.site != null
            boolean chargeSessionConnectorStationSiteJavaLangObjectNull = false;
            // read chargeSession.connector
            com.beldevik.charger.model.data.Connector chargeSessionConnector = null;
            // read chargeSession.connector.station
            com.beldevik.charger.model.data.Station chargeSessionConnectorStation = null;


            // read chargeSession != null
            chargeSessionJavaLangObjectNull = (chargeSession) != (null);
            if (chargeSessionJavaLangObjectNull) {


                // read chargeSession.connector
                chargeSessionConnector = chargeSession.getConnector();

                if (chargeSessionConnector != null) {
                    // read chargeSession.connector.station
                    chargeSessionConnectorStation = chargeSessionConnector.getStation();
                }
                if (chargeSessionConnectorStation != null) {
                    // read chargeSession.connector.station.site
                    chargeSessionConnectorStationSite = chargeSessionConnectorStation.getSite();
                }

                // read chargeSession.connector.station.site != null
                chargeSessionConnectorStationSiteJavaLangObjectNull = (chargeSessionConnectorStationSite) != (null);
                if (chargeSessionConnectorStationSiteJavaLangObjectNull) {


                    // read chargeSession.connector.station.site.name
                    chargeSessionConnectorStationSiteName = chargeSessionConnectorStationSite.getName();
                    // read chargeSession.connector.station.site.imageLink
                    chargeSessionConnectorStationSiteImageLink = chargeSessionConnectorStationSite.getImageLink();
                }
            }
        }
        // If outletType itself is null, its name, image URL and id all stay null, so the icon is
        // hidden and the label is shown with no text.
        if ((dirtyFlags & 0x48L) != 0) {
            // read outletType.id
            java.lang.Object outletTypeId = null;

            if (outletType != null) {
                outletTypeName = outletType.getName();
                outletTypeImageUrl = outletType.getImageUrl();
                outletTypeId = outletType.getId();
            }

            // read outletType.id == null
            boolean outletTypeIdJavaLangObjectNull = (outletTypeId) == (null);
            // record which branch of the id check was taken
            if (outletTypeIdJavaLangObjectNull) {
                dirtyFlags |= 0x100L | 0x400L;
            }
            else {
                dirtyFlags |= 0x80L | 0x200L;
            }

            // without an outlet type id the icon is hidden and the name shown
            imageViewChargerTypeVisibility = outletTypeIdJavaLangObjectNull ? View.GONE : View.VISIBLE;
            txtViewChargerTypeVisibility = outletTypeIdJavaLangObjectNull ? View.VISIBLE : View.GONE;
        }
        // Session views are written only after every value has been computed; the helpers get the
        // session or site, either of which may be null.
        if ((dirtyFlags & 0x42L) != 0) {

            com.beldevik.charger.helper.LayoutHelperKt.setAddress(this.address, chargeSessionConnectorStationSite);
            com.beldevik.charger.helper.ViewBindingHelperKt.loadRoundedImageByUrl(this.mboundView5, chargeSessionConnectorStationSiteImageLink);
            com.beldevik.charger.helper.LayoutHelperKt.setChargingSessionPrice(this.price, chargeSession);
            com.beldevik.charger.helper.LayoutHelperKt.setCurrentChargingSessionStatus(this.sessionStatus, chargeSession);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siteName, chargeSessionConnectorStationSiteName);
        }
        // The icon URL is loaded even when the icon is GONE, and the label text is set before its
        // visibility changes.
        if ((dirtyFlags & 0x48L) != 0) {

            this.imageViewChargerType.setVisibility(imageViewChargerTypeVisibility);
            com.beldevik.charger.helper.ViewBindingHelperKt.loadImageByUrl(this.imageViewChargerType, outletTypeImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewChargerType, outletTypeName);
            this.txtViewChargerType.setVisibility(txtViewChargerTypeVisibility);
        }
        // Runs for 0x10 (retry listener) or a full refresh; a null listener removes any earlier
        // click handler from mboundView10.
        if ((dirtyFlags & 0x50L) != 0) {

            this.mboundView10.setOnClickListener(tryAgainClickListener);
        }
        // Runs for 0x4 (keyword) or a full refresh; a null keyword clears the text.
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, searchedKeyword);
        }
        // Runs for 0x20 (search bar listener) or a full refresh; a null listener removes the click
        // handler from the search bar.
        if ((dirtyFlags & 0x60L) != 0) {

            this.searchBar.setOnClickListener(searchBarClickListener);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): site
        flag 1 (0x2L): chargeSession
        flag 2 (0x4L): searchedKeyword
        flag 3 (0x8L): outletType
        flag 4 (0x10L): tryAgainClickListener
        flag 5 (0x20L): searchBarClickListener
        flag 6 (0x40L): null
        flag 7 (0x80L): outletType.id == null ? GONE : VISIBLE (id set)
        flag 8 (0x100L): outletType.id == null ? GONE : VISIBLE (id null)
        flag 9 (0x200L): outletType.id == null ? VISIBLE : GONE (id set)
        flag 10 (0x400L): outletType.id == null ? VISIBLE : GONE (id null)
    flag mapping end*/
}
