/*
 * Plain view binding for the site list layout. inflate builds the view tree, and bind looks up the
 * one required RecyclerView by id and wraps it with the root, throwing at once if it is absent.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldevik.charger.R;

public final class FragmentSiteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView siteListView;

  private FragmentSiteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView siteListView) {
    this.rootView = rootView;
    this.siteListView = siteListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so the parent only supplies layout
    // params; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_site_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out with its id; reaching the return means the
    // lookup succeeded.
    missingId: {
      RecyclerView siteListView = ViewBindings.findChildViewById(rootView, R.id.site_list_view);
      if (siteListView == null) {
        id = R.id.site_list_view;
        break missingId;
      }
      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentSiteListBinding((ConstraintLayout) rootView, siteListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
