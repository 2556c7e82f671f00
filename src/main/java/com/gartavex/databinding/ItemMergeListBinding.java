/*
 * Holds the views of the item_merge_list layout. The inflate overloads create the layout and hand
 * its root to bind, which resolves each child id and builds the instance through the private
 * constructor. The root must be a LinearLayout and also serves as itemData. If createTime,
 * iv_check, mergeType or name is missing, bind throws a NullPointerException with that resource
 * name, so a returned binding has no null field.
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

public final class ItemMergeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createTime;

  /**
   * Refers to the root itself, not a child.
   */
  @NonNull
  public final LinearLayout itemData;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView mergeType;

  @NonNull
  public final TextView name;

  private ItemMergeListBinding(@NonNull LinearLayout rootView, @NonNull TextView createTime,
      @NonNull LinearLayout itemData, @NonNull ImageView ivCheck, @NonNull TextView mergeType,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.itemData = itemData;
    this.ivCheck = ivCheck;
    this.mergeType = mergeType;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMergeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMergeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only provides layout params. addView then attaches
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_merge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMergeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first missing view ends the search. If iv_check and
    // name were both absent, only iv_check is reported.
    missingId: {
      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      LinearLayout itemData = (LinearLayout) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.mergeType;
      TextView mergeType = ViewBindings.findChildViewById(rootView, id);
      if (mergeType == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemMergeListBinding((LinearLayout) rootView, createTime, itemData, ivCheck,
          mergeType, name);
    }
    // Every break follows an assignment to id, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
