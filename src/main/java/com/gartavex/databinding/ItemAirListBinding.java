/*
 * Wraps one inflated item_air_list layout and keeps direct references to its text views, so
 * callers avoid repeated findViewById calls. inflate builds the view tree and hands it to bind.
 * bind looks up each required child by ID in a fixed order, then either returns a binding or
 * throws, naming the first ID it failed to find. The root LinearLayout is stored twice: as the
 * private root returned by getRoot and as the public detailsList field.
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

public final class ItemAirListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTextItem;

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

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemAirListBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTextItem,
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
  public static ItemAirListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params from the
    // parent without adding the view. Attaching is then done explicitly, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_air_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just tried, so the
    // code after the block can report it.
    missingId: {
      id = R.id.date_text_item;
      TextView dateTextItem = ViewBindings.findChildViewById(rootView, id);
      if (dateTextItem == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as detailsList, and a root that is not a
      // LinearLayout fails this cast with ClassCastException.
      LinearLayout detailsList = (LinearLayout) rootView;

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

      return new ItemAirListBinding((LinearLayout) rootView, dateTextItem, detailsList, idTextItem,
          nameTextItem, phoneTextItem, worknameTextItem);
    }
    // getResourceName gives the full package:type/entry name, so for a missing phone_text_item the
    // message ends with that entry's full name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
