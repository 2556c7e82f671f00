/*
 * Binds the item_special_list layout: a LinearLayout root holding a nested LinearLayout with id
 * blueLayout and a TextView with id special_text. Inflation always ends in bind, which finds each
 * child by id and builds the binding, or throws naming the first child that is absent.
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

public final class ItemSpecialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blueLayout;

  @NonNull
  public final TextView specialText;

  private ItemSpecialListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout blueLayout,
      @NonNull TextView specialText) {
    this.rootView = rootView;
    this.blueLayout = blueLayout;
    this.specialText = specialText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params suited to that parent.
    // The inflater then returns the row itself, which is what bind expects; attaching, if asked,
    // happens by addView below.
    View root = inflater.inflate(R.layout.item_special_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a break leaves id on the missing view, so the exception
    // after the block reports the first absent child rather than the last one tried.
    missingId: {
      id = R.id.blueLayout;
      LinearLayout blueLayout = ViewBindings.findChildViewById(rootView, id);
      if (blueLayout == null) {
        break missingId;
      }

      id = R.id.special_text;
      TextView specialText = ViewBindings.findChildViewById(rootView, id);
      if (specialText == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemSpecialListBinding((LinearLayout) rootView, blueLayout, specialText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
