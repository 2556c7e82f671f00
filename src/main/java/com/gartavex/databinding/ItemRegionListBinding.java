/*
 * Binds the item_region_list layout, whose LinearLayout root holds an ImageView with id linear and
 * a TextView with id region. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each child by id and returns a binding holding all three views, or throws with the
 * name of the first id it could not find.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavex.R;

public final class ItemRegionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView linear;

  @NonNull
  public final TextView region;

  private ItemRegionListBinding(@NonNull LinearLayout rootView, @NonNull ImageView linear,
      @NonNull TextView region) {
    this.rootView = rootView;
    this.linear = linear;
    this.region = region;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built for that parent type. Attaching
    // stays false so the inflater returns the row itself rather than the parent; adding to the
    // parent is done by hand below.
    View root = inflater.inflate(R.layout.item_region_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id first, so breaking out leaves id set to the first view not
    // found, and the message below names it.
    missingId: {
      id = R.id.linear;
      ImageView linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when both
      // children were found.
      return new ItemRegionListBinding((LinearLayout) rootView, linear, region);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
