/*
 * Serves as the abstract type for a tariff list row: it holds the bound Tariff and offers static
 * inflate and bind factories for the list_item_tariff layout. Each factory overload that takes no
 * component fills in the default component and forwards to the variant that does. The concrete
 * subclass supplies setTariff and the view updates.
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
import com.beldevik.charger.model.data.Tariff;

public abstract class ListItemTariffBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setTariff and read back by getTariff.
   */
  @Bindable
  protected Tariff mTariff;

  protected ListItemTariffBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTariff(@Nullable Tariff tariff);

  @Nullable
  public Tariff getTariff() {
    return mTariff;
  }

  @NonNull
  public static ListItemTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates list_item_tariff under root, attaching to it only when attachToRoot
    // is true, and returns the binding created for that layout.
    return ViewDataBinding.<ListItemTariffBinding>inflateInternal(inflater, R.layout.list_item_tariff, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ListItemTariffBinding>inflateInternal(inflater, R.layout.list_item_tariff, null, false, component);
  }

  public static ListItemTariffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTariffBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated list_item_tariff; otherwise the cast result is not
    // this binding type.
    return (ListItemTariffBinding)bind(component, view, R.layout.list_item_tariff);
  }
}
