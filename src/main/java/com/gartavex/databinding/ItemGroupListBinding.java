/*
 * Exposes the seven child views of the item_group_list layout, six TextViews and a Button, as
 * final fields alongside its LinearLayout root. inflate builds the view tree and passes it to
 * bind, which finds each child by ID in a fixed order and builds the holder only if every lookup
 * succeeds. A failed lookup ends in a NullPointerException naming that ID's resource, so a caller
 * gets either a fully filled holder or an exception, never a holder with some fields unset.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavex.R;

public final class ItemGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupAddress;

  @NonNull
  public final TextView groupArea;

  @NonNull
  public final TextView groupMoney;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final Button groupRob;

  @NonNull
  public final TextView groupTime;

  @NonNull
  public final TextView groupType;

  private ItemGroupListBinding(@NonNull LinearLayout rootView, @NonNull TextView groupAddress,
      @NonNull TextView groupArea, @NonNull TextView groupMoney, @NonNull TextView groupName,
      @NonNull Button groupRob, @NonNull TextView groupTime, @NonNull TextView groupType) {
    this.rootView = rootView;
    this.groupAddress = groupAddress;
    this.groupArea = groupArea;
    this.groupMoney = groupMoney;
    this.groupName = groupName;
    this.groupRob = groupRob;
    this.groupTime = groupTime;
    this.groupType = groupType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own here. attachToParent is honoured by the explicit
    // addView below, which needs a non-null parent whenever it is true.
    View root = inflater.inflate(R.layout.item_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below stores its ID in id before searching, so the break carries the failing ID
    // out of the block. For example, with group_money absent, group_name and the later IDs are
    // never searched.
    missingId: {
      id = R.id.group_address;
      TextView groupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.group_area;
      TextView groupArea = ViewBindings.findChildViewById(rootView, id);
      if (groupArea == null) {
        break missingId;
      }

      id = R.id.group_money;
      TextView groupMoney = ViewBindings.findChildViewById(rootView, id);
      if (groupMoney == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_rob;
      Button groupRob = ViewBindings.findChildViewById(rootView, id);
      if (groupRob == null) {
        break missingId;
      }

      id = R.id.group_time;
      TextView groupTime = ViewBindings.findChildViewById(rootView, id);
      if (groupTime == null) {
        break missingId;
      }

      id = R.id.group_type;
      TextView groupType = ViewBindings.findChildViewById(rootView, id);
      if (groupType == null) {
        break missingId;
      }

      return new ItemGroupListBinding((LinearLayout) rootView, groupAddress, groupArea, groupMoney,
          groupName, groupRob, groupTime, groupType);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
