/*
 * Base type for the linked-organisation list row. It exposes a name text view and a tariff
 * RecyclerView and holds the bound LinkedOrg. Setting the LinkedOrg is left to the implementing
 * class, which stores the value in mLinkedOrg and schedules the view update. The static factories
 * either inflate list_item_linked_org or wrap a view that is already inflated.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldevik.charger.R;
import com.beldevik.charger.model.data.LinkedOrg;

public abstract class ListItemLinkedOrgBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RecyclerView tariffList;

  @Bindable
  protected LinkedOrg mLinkedOrg;

  /**
   * The view arguments are found by the caller; _localFieldCount is the number of fields the
   * implementing class observes.
   */
  protected ListItemLinkedOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTextView, RecyclerView tariffList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
    this.tariffList = tariffList;
  }

  /**
   * Implementations must store the value in mLinkedOrg and mark it dirty so the name is redrawn.
   */
  public abstract void setLinkedOrg(@Nullable LinkedOrg linkedOrg);

  @Nullable
  public LinkedOrg getLinkedOrg() {
    return mLinkedOrg;
  }

  @NonNull
  public static ListItemLinkedOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLinkedOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root.
    return ViewDataBinding.<ListItemLinkedOrgBinding>inflateInternal(inflater, R.layout.list_item_linked_org, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemLinkedOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemLinkedOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row with no parent layout params applied.
    return ViewDataBinding.<ListItemLinkedOrgBinding>inflateInternal(inflater, R.layout.list_item_linked_org, null, false, component);
  }

  public static ListItemLinkedOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemLinkedOrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view carries the list_item_linked_org layout.
    return (ListItemLinkedOrgBinding)bind(component, view, R.layout.list_item_linked_org);
  }
}
