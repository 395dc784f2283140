/*
 * Declares the views and bindable variables of the place search layout, with static factories that
 * inflate that layout or wrap a view already inflated from it. The six view fields are set once in
 * the constructor. The three variables are read through getters here and written only through
 * abstract setters, so a subclass can record each change and schedule a rebind.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldevik.charger.R;
import com.beldevik.charger.ui.sites.PlaceSearchViewModel;

public abstract class ActivityPlaceSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final RecyclerView searchResultList;

  @Bindable
  protected View.OnClickListener mCancelClickListener;

  @Bindable
  protected View.OnClickListener mClearClickListener;

  /**
   * View model whose search text the layout shows. Null is allowed.
   */
  @Bindable
  protected PlaceSearchViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields the subclass keeps. The view arguments are
   * already-inflated views and are stored as given.
   */
  protected ActivityPlaceSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ImageButton close, EditText editText, TextView noDataFound,
      ConstraintLayout searchBar, RecyclerView searchResultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.editText = editText;
    this.noDataFound = noDataFound;
    this.searchBar = searchBar;
    this.searchResultList = searchResultList;
  }

  /**
   * Abstract so the implementation can both store the value and mark the matching view dirty.
   */
  public abstract void setCancelClickListener(@Nullable View.OnClickListener cancelClickListener);

  @Nullable
  public View.OnClickListener getCancelClickListener() {
    return mCancelClickListener;
  }

  public abstract void setClearClickListener(@Nullable View.OnClickListener clearClickListener);

  @Nullable
  public View.OnClickListener getClearClickListener() {
    return mClearClickListener;
  }

  public abstract void setVm(@Nullable PlaceSearchViewModel vm);

  @Nullable
  public PlaceSearchViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates using root's layout params. When attachToRoot is true, the new tree is also added to
   * root.
   */
  @NonNull
  public static ActivityPlaceSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaceSearchViewBinding>inflateInternal(inflater, R.layout.activity_place_search_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params declared on the root element in XML are not applied.
   */
  @NonNull
  public static ActivityPlaceSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaceSearchViewBinding>inflateInternal(inflater, R.layout.activity_place_search_view, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component set on
   * DataBindingUtil.
   */
  public static ActivityPlaceSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaceSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlaceSearchViewBinding)bind(component, view, R.layout.activity_place_search_view);
  }
}
