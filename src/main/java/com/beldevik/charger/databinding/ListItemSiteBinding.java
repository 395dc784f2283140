/*
 * Declares the binding for a site list row, which holds one nested binding for the
 * short-description layout and a bindable Site. setSite is abstract, so how the site reaches the
 * nested layout is up to the subclass. The static inflate and bind overloads all target
 * list_item_site, and the ones without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.beldevik.charger.R;
import com.beldevik.charger.model.data.Site;

public abstract class ListItemSiteBinding extends ViewDataBinding {
    /**
     * This is a binding object rather than a view, so callers reach the short-description views
     * through it.
     */
    @NonNull
    public final LayoutSiteShortDescBinding siteShortDescLayout;

    /**
     * Read back unchanged by getSite; only the subclass setter writes it.
     */
    @Bindable
    protected Site mSite;

    /**
     * The nested binding is built by the subclass and passed in, so it is available before any
     * binding pass.
     */
    protected ListItemSiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutSiteShortDescBinding siteShortDescLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.siteShortDescLayout = siteShortDescLayout;
    }

    public abstract void setSite(@Nullable Site site);
    @Nullable
    public Site getSite() {
        return mSite;
    }

    @NonNull
    public static ListItemSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null parent is allowed, and attachToRoot decides whether the row is added to root.
        return ViewDataBinding.<ListItemSiteBinding>inflateInternal(inflater, R.layout.list_item_site, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemSiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemSiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemSiteBinding>inflateInternal(inflater, R.layout.list_item_site, null, false, component);
    }
    public static ListItemSiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemSiteBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from list_item_site and casts the result to this type.
        return (ListItemSiteBinding)bind(component, view, R.layout.list_item_site);
    }
}
