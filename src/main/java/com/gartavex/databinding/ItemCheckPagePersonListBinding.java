/*
 * Binds the item_check_page_person_list layout, keeping final references to a LinearLayout root,
 * nine text views, two nested LinearLayouts and two buttons. inflate creates the tree and passes
 * it to bind, which finds the thirteen children by ID in sequence. bind throws naming the first
 * missing one, so a returned binding has no null fields. Compared with ItemCheckPageListBinding,
 * this layout has no checkNameText field and no pass, reject or start buttons, but it looks up the
 * views they share by the same IDs.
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

public final class ItemCheckPagePersonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkName;

  @NonNull
  public final LinearLayout checkNameLayout;

  @NonNull
  public final TextView checkNusend;

  @NonNull
  public final TextView checkPhone;

  @NonNull
  public final TextView checkReject;

  @NonNull
  public final LinearLayout checkRejectLayout;

  @NonNull
  public final TextView checkStatus;

  @NonNull
  public final TextView checkTime;

  @NonNull
  public final TextView checkType;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final Button deleteDut;

  @NonNull
  public final Button detailsBut;

  @NonNull
  public final TextView masterName;

  /**
   * Private; bind supplies every argument, in lookup order, once all thirteen views are found.
   */
  private ItemCheckPagePersonListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkName, @NonNull LinearLayout checkNameLayout,
      @NonNull TextView checkNusend, @NonNull TextView checkPhone, @NonNull TextView checkReject,
      @NonNull LinearLayout checkRejectLayout, @NonNull TextView checkStatus,
      @NonNull TextView checkTime, @NonNull TextView checkType, @NonNull TextView clientName,
      @NonNull Button deleteDut, @NonNull Button detailsBut, @NonNull TextView masterName) {
    this.rootView = rootView;
    this.checkName = checkName;
    this.checkNameLayout = checkNameLayout;
    this.checkNusend = checkNusend;
    this.checkPhone = checkPhone;
    this.checkReject = checkReject;
    this.checkRejectLayout = checkRejectLayout;
    this.checkStatus = checkStatus;
    this.checkTime = checkTime;
    this.checkType = checkType;
    this.clientName = clientName;
    this.deleteDut = deleteDut;
    this.detailsBut = detailsBut;
    this.masterName = masterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckPagePersonListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckPagePersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless, and the parent only supplies layout params until the
    // explicit addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_check_page_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckPagePersonListBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the ID that failed, which is used after the block to build the
    // message.
    missingId: {
      // Order matters only for reporting: when several views are absent, the earliest in this
      // sequence is named.
      id = R.id.check_name;
      TextView checkName = ViewBindings.findChildViewById(rootView, id);
      if (checkName == null) {
        break missingId;
      }

      id = R.id.check_name_layout;
      LinearLayout checkNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkNameLayout == null) {
        break missingId;
      }

      id = R.id.check_nusend;
      TextView checkNusend = ViewBindings.findChildViewById(rootView, id);
      if (checkNusend == null) {
        break missingId;
      }

      id = R.id.check_phone;
      TextView checkPhone = ViewBindings.findChildViewById(rootView, id);
      if (checkPhone == null) {
        break missingId;
      }

      id = R.id.check_reject;
      TextView checkReject = ViewBindings.findChildViewById(rootView, id);
      if (checkReject == null) {
        break missingId;
      }

      id = R.id.check_reject_layout;
      LinearLayout checkRejectLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkRejectLayout == null) {
        break missingId;
      }

      id = R.id.check_status;
      TextView checkStatus = ViewBindings.findChildViewById(rootView, id);
      if (checkStatus == null) {
        break missingId;
      }

      id = R.id.check_time;
      TextView checkTime = ViewBindings.findChildViewById(rootView, id);
      if (checkTime == null) {
        break missingId;
      }

      id = R.id.check_type;
      TextView checkType = ViewBindings.findChildViewById(rootView, id);
      if (checkType == null) {
        break missingId;
      }

      id = R.id.client_name;
      TextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      // For example, a layout without delete_dut passes the first ten lookups, breaks here, and
      // the exception names delete_dut's resource.
      id = R.id.delete_dut;
      Button deleteDut = ViewBindings.findChildViewById(rootView, id);
      if (deleteDut == null) {
        break missingId;
      }

      id = R.id.details_but;
      Button detailsBut = ViewBindings.findChildViewById(rootView, id);
      if (detailsBut == null) {
        break missingId;
      }

      id = R.id.master_name;
      TextView masterName = ViewBindings.findChildViewById(rootView, id);
      if (masterName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException instead
      // of returning.
      return new ItemCheckPagePersonListBinding((LinearLayout) rootView, checkName, checkNameLayout,
          checkNusend, checkPhone, checkReject, checkRejectLayout, checkStatus, checkTime,
          checkType, clientName, deleteDut, detailsBut, masterName);
    }
    // getResourceName yields the package:type/entry form, so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
