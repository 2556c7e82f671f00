/*
 * Binds the item_group_page_list layout: a LinearLayout root and ten TextViews. bind finds the ten
 * children one after another and, only when all are present, passes them with the cast root to the
 * private constructor. Both inflate overloads end in bind, so any instance a caller receives has
 * every field set. A missing child instead raises a NullPointerException naming the first ID not
 * found.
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

public final class ItemGroupPageListBinding implements ViewBinding {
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
  public final TextView groupNusend;

  @NonNull
  public final TextView groupPhone;

  @NonNull
  public final TextView groupRemark;

  @NonNull
  public final TextView groupState;

  @NonNull
  public final TextView groupTime;

  @NonNull
  public final TextView groupType;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private ItemGroupPageListBinding(@NonNull LinearLayout rootView, @NonNull TextView groupAddress,
      @NonNull TextView groupArea, @NonNull TextView groupMoney, @NonNull TextView groupName,
      @NonNull TextView groupNusend, @NonNull TextView groupPhone, @NonNull TextView groupRemark,
      @NonNull TextView groupState, @NonNull TextView groupTime, @NonNull TextView groupType) {
    this.rootView = rootView;
    this.groupAddress = groupAddress;
    this.groupArea = groupArea;
    this.groupMoney = groupMoney;
    this.groupName = groupName;
    this.groupNusend = groupNusend;
    this.groupPhone = groupPhone;
    this.groupRemark = groupRemark;
    this.groupState = groupState;
    this.groupTime = groupTime;
    this.groupType = groupType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupPageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below rather than given to the inflater. That way bind
    // always receives the inflated row itself, because an inflater asked to attach returns the
    // parent instead.
    View root = inflater.inflate(R.layout.item_group_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupPageListBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order, and id is overwritten before each one. After a break it
    // names the first absent child, for example group_phone when that view is absent, even if
    // group_remark is absent too.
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

      id = R.id.group_nusend;
      TextView groupNusend = ViewBindings.findChildViewById(rootView, id);
      if (groupNusend == null) {
        break missingId;
      }

      id = R.id.group_phone;
      TextView groupPhone = ViewBindings.findChildViewById(rootView, id);
      if (groupPhone == null) {
        break missingId;
      }

      id = R.id.group_remark;
      TextView groupRemark = ViewBindings.findChildViewById(rootView, id);
      if (groupRemark == null) {
        break missingId;
      }

      id = R.id.group_state;
      TextView groupState = ViewBindings.findChildViewById(rootView, id);
      if (groupState == null) {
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

      // Reached only when all ten lookups returned views; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new ItemGroupPageListBinding((LinearLayout) rootView, groupAddress, groupArea,
          groupMoney, groupName, groupNusend, groupPhone, groupRemark, groupState, groupTime,
          groupType);
    }
    // Runs only after a break; the NullPointerException carries the resource name of id in its
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
