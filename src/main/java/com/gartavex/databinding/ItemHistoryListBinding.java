/*
 * Binds the three TextViews of the item_history_list layout, fraction, name and time, under a
 * LinearLayout root. Callers inflate through either overload or bind an existing view. Every path
 * ends in bind, which returns a fully filled holder or throws a NullPointerException naming the
 * first absent ID.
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

public final class ItemHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fractionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  private ItemHistoryListBinding(@NonNull LinearLayout rootView, @NonNull TextView fractionText,
      @NonNull TextView nameText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.fractionText = fractionText;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent supplied, the inflater ignores the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run fraction_text, name_text, then time_text; if fraction_text is absent, the other
    // two are never searched.
    missingId: {
      id = R.id.fraction_text;
      TextView fractionText = ViewBindings.findChildViewById(rootView, id);
      if (fractionText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires a LinearLayout root.
      return new ItemHistoryListBinding((LinearLayout) rootView, fractionText, nameText, timeText);
    }
    // Uses the ID left by the failing lookup to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
