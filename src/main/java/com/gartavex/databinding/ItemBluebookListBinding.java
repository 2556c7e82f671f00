/*
 * Binds the item_bluebook_list layout, a LinearLayout root with five text views. inflate creates
 * the view tree and passes it to bind, which looks the five views up by ID one after another. The
 * first view that is absent stops the search and its ID is reported in a NullPointerException, so
 * a binding is returned only when all five are present.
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

public final class ItemBluebookListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heavy;

  @NonNull
  public final TextView region;

  @NonNull
  public final TextView roughly;

  @NonNull
  public final TextView slight;

  @NonNull
  public final TextView total;

  /**
   * Private constructor; only bind calls it, after every lookup has succeeded.
   */
  private ItemBluebookListBinding(@NonNull LinearLayout rootView, @NonNull TextView heavy,
      @NonNull TextView region, @NonNull TextView roughly, @NonNull TextView slight,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.heavy = heavy;
    this.region = region;
    this.roughly = roughly;
    this.slight = slight;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluebookListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is detached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluebookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. Attaching is done separately below and calls
    // addView on parent, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bluebook_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluebookListBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call with id left at the failed
    // ID. For example, a missing slight view exits after heavy, region and roughly were found.
    missingId: {
      id = R.id.heavy;
      TextView heavy = ViewBindings.findChildViewById(rootView, id);
      if (heavy == null) {
        break missingId;
      }

      id = R.id.region;
      TextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.roughly;
      TextView roughly = ViewBindings.findChildViewById(rootView, id);
      if (roughly == null) {
        break missingId;
      }

      id = R.id.slight;
      TextView slight = ViewBindings.findChildViewById(rootView, id);
      if (slight == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException here.
      return new ItemBluebookListBinding((LinearLayout) rootView, heavy, region, roughly, slight,
          total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
