/*
 * Declares the binding for the outlet-type list row. It holds the image and text views, the
 * click-listener and outlet-type variables, and static factories that inflate or bind the
 * list_item_outlet_type layout. Getters return the stored fields directly, and the setters are
 * abstract, so the subclass decides how a new value reaches the views. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * do the actual work.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;
import com.beldevik.charger.model.data.OutletType;

public abstract class ListItemOutletTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView txtView;

    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected OutletType mOutletType;

    /**
     * The subclass looks up the views first, then hands them in here, so both public view fields
     * are set before any binding runs.
     */
    protected ListItemOutletTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, TextView txtView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.txtView = txtView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setOutletType(@Nullable OutletType outletType);
    @Nullable
    public OutletType getOutletType() {
        return mOutletType;
    }

    @NonNull
    public static ListItemOutletTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemOutletTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemOutletTypeBinding>inflateInternal(inflater, R.layout.list_item_outlet_type, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemOutletTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemOutletTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the row on its own, without adding it to
        // any view group.
        return ViewDataBinding.<ListItemOutletTypeBinding>inflateInternal(inflater, R.layout.list_item_outlet_type, null, false, component);
    }
    public static ListItemOutletTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemOutletTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that has already been inflated from list_item_outlet_type, instead of
        // inflating a new one.
        return (ListItemOutletTypeBinding)bind(component, view, R.layout.list_item_outlet_type);
    }
}
