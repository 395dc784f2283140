/*
 * Declares typed handles for activity_linked_org's app bar, organisation list, its container and
 * the empty-list view, plus one back-listener variable whose setter ActivityLinkedOrgBindingImpl
 * supplies. All inflate and bind overloads reach ViewDataBinding with this layout id; the
 * non-deprecated ones pass DataBindingUtil's default component.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldevik.charger.R;

/**
 * Binding for activity_linked_org: the app bar, the list of linked organisations with its
 * container, and the view shown when there are none.
 */
public abstract class ActivityLinkedOrgBinding extends ViewDataBinding {
  /**
   * Held as a binding so the back listener can be passed into the included app bar.
   */
  @NonNull
  public final LayoutCommonAppBarBinding appBarLayout;

  @NonNull
  public final View linkedOrg;

  /**
   * The RecyclerView is exposed so callers can attach their own adapter and layout manager; the
   * binding sets nothing on it.
   */
  @NonNull
  public final RecyclerView linkedOrganisationList;

  @NonNull
  public final View noLinkedOrgFound;

  /**
   * Null until set; the getter returns the last value given to the setter.
   */
  @Bindable
  protected View.OnClickListener mBackClickListener;

  /**
   * The subclass passes 1 as the local field count, that one slot being the app bar.
   */
  protected ActivityLinkedOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutCommonAppBarBinding appBarLayout, View linkedOrg, RecyclerView linkedOrganisationList,
      View noLinkedOrgFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.linkedOrg = linkedOrg;
    this.linkedOrganisationList = linkedOrganisationList;
    this.noLinkedOrgFound = noLinkedOrgFound;
  }

  public abstract void setBackClickListener(@Nullable View.OnClickListener backClickListener);

  @Nullable
  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  @NonNull
  public static ActivityLinkedOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkedOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkedOrgBinding>inflateInternal(inflater, R.layout.activity_linked_org, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root params are not applied to a container and the views stay
   * unattached.
   */
  @NonNull
  public static ActivityLinkedOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkedOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkedOrgBinding>inflateInternal(inflater, R.layout.activity_linked_org, null, false, component);
  }

  public static ActivityLinkedOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkedOrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the result is cast
    // to this type.
    return (ActivityLinkedOrgBinding)bind(component, view, R.layout.activity_linked_org);
  }
}
