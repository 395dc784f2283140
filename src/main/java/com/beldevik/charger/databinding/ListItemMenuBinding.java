/*
 * Holds the views of a menu row that has no data variables: the root FrameLayout and a right-arrow
 * image. The inflate forms create the layout and pass its root to bind, which looks up the arrow
 * by id and fails fast if it is absent.
 */
package com.beldevik.charger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldevik.charger.R;

public final class ListItemMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView rightArrow;

  private ListItemMenuBinding(@NonNull FrameLayout rootView, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand afterwards, so bind always gets the
    // row's own root. If attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMenuBinding bind(@NonNull View rootView) {
    // Searches only under rootView; a missing arrow throws an exception that names the missing
    // id's resource.
    ImageView rightArrow = ViewBindings.findChildViewById(rootView, R.id.right_arrow);
    if (rightArrow == null) {
      String resourceName = rootView.getResources().getResourceName(R.id.right_arrow);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The cast assumes the layout root is a FrameLayout; any other root type throws
    // ClassCastException.
    return new ListItemMenuBinding((FrameLayout) rootView, rightArrow);
  }
}
