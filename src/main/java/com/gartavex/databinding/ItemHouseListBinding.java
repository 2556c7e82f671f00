/*
 * Wraps the item_house_list layout by finding its child views by id and exposing them as final
 * fields, so callers skip repeated findViewById calls. Both inflate overloads end in bind, which
 * is the only path to the private constructor, so every instance holds non-null views. A child id
 * missing from the tree makes bind throw a NullPointerException naming that id, rather than
 * returning a partly filled binding. The root must be a LinearLayout, since bind casts it
 * directly.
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

public final class ItemHouseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button butZip;

  @NonNull
  public final TextView dateTextItem;

  /**
   * Same object as the root view: bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout detailsList;

  @NonNull
  public final TextView nameTextItem;

  @NonNull
  public final TextView phoneTextItem;

  @NonNull
  public final TextView reportType;

  @NonNull
  public final TextView totalTest;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView worknameTextItem;

  /**
   * Private, so instances come only from bind, which has already null-checked every looked-up
   * argument.
   */
  private ItemHouseListBinding(@NonNull LinearLayout rootView, @NonNull Button butZip,
      @NonNull TextView dateTextItem, @NonNull LinearLayout detailsList,
      @NonNull TextView nameTextItem, @NonNull TextView phoneTextItem, @NonNull TextView reportType,
      @NonNull TextView totalTest, @NonNull TextView type, @NonNull TextView worknameTextItem) {
    this.rootView = rootView;
    this.butZip = butZip;
    this.dateTextItem = dateTextItem;
    this.detailsList = detailsList;
    this.nameTextItem = nameTextItem;
    this.phoneTextItem = phoneTextItem;
    this.reportType = reportType;
    this.totalTest = totalTest;
    this.type = type;
    this.worknameTextItem = worknameTextItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and addView below
    // does the attaching, so root is the inflated view and not the parent. Passing attachToParent
    // as true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failed id. For example, if but_zip is found but date_text_item is not, id equals
    // R.id.date_text_item and the message names it.
    missingId: {
      id = R.id.but_zip;
      Button butZip = ViewBindings.findChildViewById(rootView, id);
      if (butZip == null) {
        break missingId;
      }

      id = R.id.date_text_item;
      TextView dateTextItem = ViewBindings.findChildViewById(rootView, id);
      if (dateTextItem == null) {
        break missingId;
      }

      // No lookup: the root serves as detailsList, and this cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout detailsList = (LinearLayout) rootView;

      id = R.id.name_text_item;
      TextView nameTextItem = ViewBindings.findChildViewById(rootView, id);
      if (nameTextItem == null) {
        break missingId;
      }

      id = R.id.phone_text_item;
      TextView phoneTextItem = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextItem == null) {
        break missingId;
      }

      id = R.id.report_type;
      TextView reportType = ViewBindings.findChildViewById(rootView, id);
      if (reportType == null) {
        break missingId;
      }

      id = R.id.total_test;
      TextView totalTest = ViewBindings.findChildViewById(rootView, id);
      if (totalTest == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.workname_text_item;
      TextView worknameTextItem = ViewBindings.findChildViewById(rootView, id);
      if (worknameTextItem == null) {
        break missingId;
      }

      return new ItemHouseListBinding((LinearLayout) rootView, butZip, dateTextItem, detailsList,
          nameTextItem, phoneTextItem, reportType, totalTest, type, worknameTextItem);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
