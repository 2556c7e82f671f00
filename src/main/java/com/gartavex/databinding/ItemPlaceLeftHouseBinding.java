/*
 * Binds item_place_left_house, finding gallery_but, mine_line and title beneath a LinearLayout
 * root. The inflate overloads inflate the layout without attaching, attach through addView on
 * request, and hand the root to bind. bind resolves the three ids in order and either returns a
 * binding with every field set or throws a NullPointerException naming the first id it failed to
 * find.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavex.R;

public final class ItemPlaceLeftHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout galleryBut;

  @NonNull
  public final View mineLine;

  @NonNull
  public final TextView title;

  private ItemPlaceLeftHouseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout galleryBut, @NonNull View mineLine, @NonNull TextView title) {
    this.rootView = rootView;
    this.galleryBut = galleryBut;
    this.mineLine = mineLine;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceLeftHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceLeftHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent from becoming the returned root; the parent still supplies layout
    // params. Attaching with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_place_left_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceLeftHouseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that lookup's id; for example, a missing
    // title leaves id equal to R.id.title.
    missingId: {
      id = R.id.gallery_but;
      LinearLayout galleryBut = ViewBindings.findChildViewById(rootView, id);
      if (galleryBut == null) {
        break missingId;
      }

      id = R.id.mine_line;
      View mineLine = ViewBindings.findChildViewById(rootView, id);
      if (mineLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a wrong root type fails with
      // ClassCastException rather than the missing-view message.
      return new ItemPlaceLeftHouseBinding((LinearLayout) rootView, galleryBut, mineLine, title);
    }
    // Only reachable through a break, so id always names a view that findChildViewById returned
    // null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
