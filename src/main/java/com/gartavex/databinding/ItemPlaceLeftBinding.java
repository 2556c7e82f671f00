/*
 * Binds item_place_left and exposes del, galleryBut, mineLine and title, all found beneath a
 * LinearLayout root. inflate creates the layout and passes its root to bind. bind looks up the
 * four ids in a fixed order and stops at the first missing one with a NullPointerException that
 * names it. Unlike in item_mine_list, galleryBut here is a separate child found by id, not the
 * root.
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

public final class ItemPlaceLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final LinearLayout galleryBut;

  /**
   * Held as a plain View, so only the View API is available without a cast.
   */
  @NonNull
  public final View mineLine;

  @NonNull
  public final TextView title;

  private ItemPlaceLeftBinding(@NonNull LinearLayout rootView, @NonNull ImageView del,
      @NonNull LinearLayout galleryBut, @NonNull View mineLine, @NonNull TextView title) {
    this.rootView = rootView;
    this.del = del;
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
  public static ItemPlaceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches on request and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_place_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order matters only for the error message: del is checked first, so a layout missing both del
    // and title reports del.
    missingId: {
      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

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

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type would surface as ClassCastException.
      return new ItemPlaceLeftBinding((LinearLayout) rootView, del, galleryBut, mineLine, title);
    }
    // id holds the last id assigned before the break, which is the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
