/*
 * Holds typed references to the views of the item_data_layout layout: a LinearLayout root with a
 * GridView, an ImageView and three TextViews inside it. Both inflate overloads end in bind, which
 * looks up each child by ID and builds the holder only once all five are found; otherwise it
 * throws, naming the first absent ID. The fields never change after construction, and getRoot
 * returns the same root instance on every call.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavex.R;

public final class ItemDataLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView constellation;

  @NonNull
  public final ImageView deleteTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView startTime;

  private ItemDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull GridView constellation,
      @NonNull ImageView deleteTime, @NonNull TextView endTime, @NonNull TextView ok,
      @NonNull TextView startTime) {
    this.rootView = rootView;
    this.constellation = constellation;
    this.deleteTime = deleteTime;
    this.endTime = endTime;
    this.ok = ok;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so breaking out of the labeled block leaves it on the
    // first absent view. For example, if end_time and ok are both absent, the message names
    // end_time.
    int id;
    missingId: {
      id = R.id.constellation;
      GridView constellation = ViewBindings.findChildViewById(rootView, id);
      if (constellation == null) {
        break missingId;
      }

      id = R.id.delete_time;
      ImageView deleteTime = ViewBindings.findChildViewById(rootView, id);
      if (deleteTime == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemDataLayoutBinding((LinearLayout) rootView, constellation, deleteTime, endTime,
          ok, startTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
