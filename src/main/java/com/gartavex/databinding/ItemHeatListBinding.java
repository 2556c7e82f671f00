/*
 * Gives typed access to the item_heat_list row: five TextViews for date, id, name, phone and
 * workname, plus detailsList, which is the root LinearLayout itself. bind checks the five text
 * children by ID and casts the root to get detailsList, so detailsList and getRoot return the same
 * object. inflate builds the layout and leaves the checks to bind; an absent child surfaces as a
 * NullPointerException naming its ID.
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

public final class ItemHeatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextItem;

  /**
   * Same instance as the root; it is never looked up by ID.
   */
  @NonNull
  public final LinearLayout detailsList;

  @NonNull
  public final TextView idTextItem;

  @NonNull
  public final TextView nameTextItem;

  @NonNull
  public final TextView phoneTextItem;

  @NonNull
  public final TextView worknameTextItem;

  private ItemHeatListBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTextItem,
      @NonNull LinearLayout detailsList, @NonNull TextView idTextItem,
      @NonNull TextView nameTextItem, @NonNull TextView phoneTextItem,
      @NonNull TextView worknameTextItem) {
    this.rootView = rootView;
    this.dateTextItem = dateTextItem;
    this.detailsList = detailsList;
    this.idTextItem = idTextItem;
    this.nameTextItem = nameTextItem;
    this.phoneTextItem = phoneTextItem;
    this.worknameTextItem = worknameTextItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_heat_list, parent, false);
    // Attaching here rather than inside the inflater means the value passed to bind is the
    // inflated row, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeatListBinding bind(@NonNull View rootView) {
    // Holds whichever ID is being searched; the code after the block turns it into a resource name
    // for the message.
    int id;
    missingId: {
      id = R.id.date_text_item;
      TextView dateTextItem = ViewBindings.findChildViewById(rootView, id);
      if (dateTextItem == null) {
        break missingId;
      }

      // The details list is the root layout itself.
      LinearLayout detailsList = (LinearLayout) rootView;

      // detailsList needed no lookup, so id still holds date_text_item until this assignment. Any
      // later failure reports id_text_item or a later ID.
      id = R.id.id_text_item;
      TextView idTextItem = ViewBindings.findChildViewById(rootView, id);
      if (idTextItem == null) {
        break missingId;
      }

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

      id = R.id.workname_text_item;
      TextView worknameTextItem = ViewBindings.findChildViewById(rootView, id);
      if (worknameTextItem == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same LinearLayout.
      return new ItemHeatListBinding((LinearLayout) rootView, dateTextItem, detailsList, idTextItem,
          nameTextItem, phoneTextItem, worknameTextItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
