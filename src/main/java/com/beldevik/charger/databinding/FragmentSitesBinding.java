/*
 * Declares the typed view handle for the sites screen layout, fragment_sites. It holds one final
 * reference per id'd view and six bindable variables: site, outlet type, charge session, searched
 * keyword and two click listeners. The constructor can only be reached from a subclass, which
 * supplies the views in a fixed order and implements the abstract setters. Callers get an instance
 * through the static inflate or bind methods, then set the variables so the subclass can refresh
 * the views.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.beldevik.charger.R;
import com.beldevik.charger.model.data.ChargeSession;
import com.beldevik.charger.model.data.OutletType;
import com.beldevik.charger.model.data.Site;

/**
 * Abstract so that the concrete binding decides how variable changes become view updates;
 * everything here is plain storage and factory code.
 */
public abstract class FragmentSitesBinding extends ViewDataBinding {
  /**
   * View fields are assigned once in the constructor and never change, so a caller may keep them
   * for the life of the binding.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageButton btnCurrentLocation;

  @NonNull
  public final ImageButton btnList;

  @NonNull
  public final ImageButton btnMap;

  @NonNull
  public final MaterialButton btnScanCode;

  @NonNull
  public final ImageView dropdown;

  @NonNull
  public final ImageView imageViewChargerType;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final LinearLayout listActionLayout;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ConstraintLayout outletTypeDropDown;

  @NonNull
  public final LinearLayout popUpNoInternetLayout;

  @NonNull
  public final RecyclerView popUpOutletType;

  @NonNull
  public final LinearLayout popUpSessionLayout;

  @NonNull
  public final FrameLayout popUpSiteDetailLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final TextView sessionStatus;

  @NonNull
  public final FrameLayout siteDetailFullLayout;

  @NonNull
  public final FrameLayout siteListLayout;

  @NonNull
  public final TextView siteName;

  @NonNull
  public final TextView txtViewChargerType;

  /**
   * Bindable variables start out null and are written by the subclass setters. The getters below
   * only return the last stored value, so a null result can mean either never set or explicitly
   * cleared.
   */
  @Bindable
  protected Site mSite;

  @Bindable
  protected OutletType mOutletType;

  @Bindable
  protected ChargeSession mChargeSession;

  @Bindable
  protected String mSearchedKeyword;

  @Bindable
  protected View.OnClickListener mSearchBarClickListener;

  @Bindable
  protected View.OnClickListener mTryAgainClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the concrete
   * binding passes 0. The view arguments must arrive in exactly this order, since each one is
   * assigned by position to the matching field.
   */
  protected FragmentSitesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageButton btnCurrentLocation, ImageButton btnList, ImageButton btnMap,
      MaterialButton btnScanCode, ImageView dropdown, ImageView imageViewChargerType,
      LinearLayout layoutActions, LinearLayout listActionLayout, FragmentContainerView map,
      ConstraintLayout outletTypeDropDown, LinearLayout popUpNoInternetLayout,
      RecyclerView popUpOutletType, LinearLayout popUpSessionLayout,
      FrameLayout popUpSiteDetailLayout, TextView price, ConstraintLayout searchBar,
      TextView sessionStatus, FrameLayout siteDetailFullLayout, FrameLayout siteListLayout,
      TextView siteName, TextView txtViewChargerType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnCurrentLocation = btnCurrentLocation;
    this.btnList = btnList;
    this.btnMap = btnMap;
    this.btnScanCode = btnScanCode;
    this.dropdown = dropdown;
    this.imageViewChargerType = imageViewChargerType;
    this.layoutActions = layoutActions;
    this.listActionLayout = listActionLayout;
    this.map = map;
    this.outletTypeDropDown = outletTypeDropDown;
    this.popUpNoInternetLayout = popUpNoInternetLayout;
    this.popUpOutletType = popUpOutletType;
    this.popUpSessionLayout = popUpSessionLayout;
    this.popUpSiteDetailLayout = popUpSiteDetailLayout;
    this.price = price;
    this.searchBar = searchBar;
    this.sessionStatus = sessionStatus;
    this.siteDetailFullLayout = siteDetailFullLayout;
    this.siteListLayout = siteListLayout;
    this.siteName = siteName;
    this.txtViewChargerType = txtViewChargerType;
  }

  /**
   * Implemented by the concrete binding, which decides whether a new value leads to a view update.
   */
  public abstract void setSite(@Nullable Site site);

  public abstract void setOutletType(@Nullable OutletType outletType);

  public abstract void setChargeSession(@Nullable ChargeSession chargeSession);

  public abstract void setSearchedKeyword(@Nullable String searchedKeyword);

  public abstract void setSearchBarClickListener(@Nullable View.OnClickListener searchBarClickListener);

  public abstract void setTryAgainClickListener(@Nullable View.OnClickListener tryAgainClickListener);

  @Nullable
  public Site getSite() {
    return mSite;
  }

  @Nullable
  public OutletType getOutletType() {
    return mOutletType;
  }

  @Nullable
  public ChargeSession getChargeSession() {
    return mChargeSession;
  }

  @Nullable
  public String getSearchedKeyword() {
    return mSearchedKeyword;
  }

  @Nullable
  public View.OnClickListener getSearchBarClickListener() {
    return mSearchBarClickListener;
  }

  @Nullable
  public View.OnClickListener getTryAgainClickListener() {
    return mTryAgainClickListener;
  }

  /**
   * Uses the application-wide default binding component; when attachToRoot is true the inflated
   * view is added to root.
   */
  @NonNull
  public static FragmentSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_sites and wraps it; the type argument only fixes the return type
    // of inflateInternal.
    return ViewDataBinding.<FragmentSitesBinding>inflateInternal(inflater, R.layout.fragment_sites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSitesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSitesBinding>inflateInternal(inflater, R.layout.fragment_sites, null, false, component);
  }

  @NonNull
  public static FragmentSitesBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_sites instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSitesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSitesBinding)bind(component, view, R.layout.fragment_sites);
  }
}
