/*
 * Binds the item_check_page_list layout, a LinearLayout root containing ten text views, two nested
 * LinearLayouts and five buttons, and keeps a final reference to each. inflate builds the view
 * tree and passes its root to bind. bind looks up all seventeen child IDs in a fixed order and
 * stops at the first one absent, throwing a NullPointerException that names it. A returned binding
 * therefore has every field non-null, and callers can set texts or listeners through the fields
 * without further lookups. Each bind call repeats the lookups on the view it is given.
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

public final class ItemCheckPageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text view fields are set once in the constructor from bind's lookups, each from the view with
   * the matching ID in item_check_page_list.
   */
  @NonNull
  public final TextView checkName;

  /**
   * Child LinearLayout found by check_name_layout; it is a separate view from checkName and
   * checkNameText.
   */
  @NonNull
  public final LinearLayout checkNameLayout;

  @NonNull
  public final TextView checkNameText;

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

  /**
   * Button fields, like the text views, are final and fixed to the buttons present when bind ran.
   */
  @NonNull
  public final Button deleteDut;

  @NonNull
  public final Button detailsBut;

  @NonNull
  public final TextView masterName;

  @NonNull
  public final Button passBut;

  @NonNull
  public final Button rejectBut;

  @NonNull
  public final Button startBut;

  /**
   * Private and takes every view as a parameter; bind passes them in its lookup order after all
   * have been found.
   */
  private ItemCheckPageListBinding(@NonNull LinearLayout rootView, @NonNull TextView checkName,
      @NonNull LinearLayout checkNameLayout, @NonNull TextView checkNameText,
      @NonNull TextView checkNusend, @NonNull TextView checkPhone, @NonNull TextView checkReject,
      @NonNull LinearLayout checkRejectLayout, @NonNull TextView checkStatus,
      @NonNull TextView checkTime, @NonNull TextView checkType, @NonNull TextView clientName,
      @NonNull Button deleteDut, @NonNull Button detailsBut, @NonNull TextView masterName,
      @NonNull Button passBut, @NonNull Button rejectBut, @NonNull Button startBut) {
    this.rootView = rootView;
    this.checkName = checkName;
    this.checkNameLayout = checkNameLayout;
    this.checkNameText = checkNameText;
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
    this.passBut = passBut;
    this.rejectBut = rejectBut;
    this.startBut = startBut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckPageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the root still gets
    // layout params from parent. The explicit addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_check_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckPageListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id holding the ID that was not found.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first in this
      // sequence is reported.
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

      id = R.id.check_name_text;
      TextView checkNameText = ViewBindings.findChildViewById(rootView, id);
      if (checkNameText == null) {
        break missingId;
      }

      id = R.id.check_nusend;
      TextView checkNusend = ViewBindings.findChildViewById(rootView, id);
      if (checkNusend == null) {
        break missingId;
      }

      // For example, if check_phone is absent, the four lookups before it succeed, this one
      // returns null, and the exception names check_phone's resource.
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

      id = R.id.pass_but;
      Button passBut = ViewBindings.findChildViewById(rootView, id);
      if (passBut == null) {
        break missingId;
      }

      id = R.id.reject_but;
      Button rejectBut = ViewBindings.findChildViewById(rootView, id);
      if (rejectBut == null) {
        break missingId;
      }

      id = R.id.start_but;
      Button startBut = ViewBindings.findChildViewById(rootView, id);
      if (startBut == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views. The root is cast to LinearLayout,
      // which throws ClassCastException for any other root type.
      return new ItemCheckPageListBinding((LinearLayout) rootView, checkName, checkNameLayout,
          checkNameText, checkNusend, checkPhone, checkReject, checkRejectLayout, checkStatus,
          checkTime, checkType, clientName, deleteDut, detailsBut, masterName, passBut, rejectBut,
          startBut);
    }
    // Converts the integer ID into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
