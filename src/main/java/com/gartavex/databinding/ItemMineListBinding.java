/*
 * Binds the item_mine_list layout, whose root LinearLayout is also exposed as galleryBut. inflate
 * builds the view tree from the layout and delegates to bind. bind finds mine_image, mine_line and
 * title beneath the root and throws a NullPointerException naming the first one it cannot find.
 * Callers receive either a fully populated binding or that exception.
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

public final class ItemMineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout galleryBut;

  @NonNull
  public final ImageView mineImage;

  /**
   * Typed as plain View: callers get only the View API for it unless they cast.
   */
  @NonNull
  public final View mineLine;

  @NonNull
  public final TextView title;

  private ItemMineListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout galleryBut,
      @NonNull ImageView mineImage, @NonNull View mineLine, @NonNull TextView title) {
    this.rootView = rootView;
    this.galleryBut = galleryBut;
    this.mineImage = mineImage;
    this.mineLine = mineLine;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; attachment happens through addView so the
    // returned binding's root is always the inflated view.
    View root = inflater.inflate(R.layout.item_mine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken before any lookup by casting the root, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout galleryBut = (LinearLayout) rootView;

      id = R.id.mine_image;
      ImageView mineImage = ViewBindings.findChildViewById(rootView, id);
      if (mineImage == null) {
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

      return new ItemMineListBinding((LinearLayout) rootView, galleryBut, mineImage, mineLine,
          title);
    }
    // galleryBut needs no lookup and each break follows an assignment to id, so id always names
    // the missing view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
