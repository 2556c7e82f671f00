/*
 * Holds references to the views of one item_blue_list layout: two LinearLayouts, an image view and
 * two text views. inflate creates the tree and passes it to bind, which finds each child by ID in
 * order. bind throws naming the first one absent, so a returned binding always has every field
 * set. The root LinearLayout also fills the public itemDevice field.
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

public final class ItemBlueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blueLayout;

  @NonNull
  public final LinearLayout itemDevice;

  @NonNull
  public final ImageView ivDeviceType;

  @NonNull
  public final TextView tvBondState;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ItemBlueListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout blueLayout,
      @NonNull LinearLayout itemDevice, @NonNull ImageView ivDeviceType,
      @NonNull TextView tvBondState, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.blueLayout = blueLayout;
    this.itemDevice = itemDevice;
    this.ivDeviceType = ivDeviceType;
    this.tvBondState = tvBondState;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_blue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlueListBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id at the ID whose lookup failed, which is used below to name it in the
    // exception.
    missingId: {
      id = R.id.blueLayout;
      LinearLayout blueLayout = ViewBindings.findChildViewById(rootView, id);
      if (blueLayout == null) {
        break missingId;
      }

      // itemDevice is the root itself, not a child lookup, so this cast fails with
      // ClassCastException when the root is not a LinearLayout.
      LinearLayout itemDevice = (LinearLayout) rootView;

      id = R.id.iv_device_type;
      ImageView ivDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_bond_state;
      TextView tvBondState = ViewBindings.findChildViewById(rootView, id);
      if (tvBondState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemBlueListBinding((LinearLayout) rootView, blueLayout, itemDevice, ivDeviceType,
          tvBondState, tvName);
    }
    // Turns the integer ID into its full resource name so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
