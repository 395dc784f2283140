/*
 * Declares the view handle for the transactions screen layout, fragment_transactions. It holds
 * references to the container, title, empty-state text and transaction list, plus one bindable
 * view model. The concrete subclass supplies the views and implements the setter. Callers create
 * instances through the static inflate and bind methods, which all end in the library's
 * inflateInternal or bind with this layout id.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beldevik.charger.R;
import com.beldevik.charger.ui.transactions.TransactionsViewModel;

public abstract class FragmentTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView noTransactionFound;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RecyclerView transactionList;

  /**
   * Holds whatever was last passed to setTransactionsViewModel; null until then.
   */
  @Bindable
  protected TransactionsViewModel mTransactionsViewModel;

  /**
   * View arguments are assigned by position, so their order must match the subclass's call.
   */
  protected FragmentTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView noTransactionFound, TextView titleTextView,
      RecyclerView transactionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.noTransactionFound = noTransactionFound;
    this.titleTextView = titleTextView;
    this.transactionList = transactionList;
  }

  /**
   * Implemented by the concrete binding, which stores the model.
   */
  public abstract void setTransactionsViewModel(@Nullable TransactionsViewModel transactionsViewModel);

  @Nullable
  public TransactionsViewModel getTransactionsViewModel() {
    return mTransactionsViewModel;
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry points use the default binding component and forward to the
    // component overloads below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentTransactionsBinding>inflateInternal(inflater, R.layout.fragment_transactions, null, false, component);
  }

  @NonNull
  public static FragmentTransactionsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_transactions.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransactionsBinding)bind(component, view, R.layout.fragment_transactions);
  }
}
