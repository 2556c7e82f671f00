/*
 * Binds dialog_region, a layout whose root is a LinearLayout holding one ClearEditText with id
 * new_region. Both inflate overloads inflate the layout detached and then call bind. bind looks up
 * the child view and either builds the binding or throws a NullPointerException naming the id it
 * could not find.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavex.R;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public final class DialogRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText newRegion;

  private DialogRegionBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText newRegion) {
    this.rootView = rootView;
    this.newRegion = newRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; addView does the attaching only when
    // requested, so a null parent here can only be combined with attachToParent set to false.
    View root = inflater.inflate(R.layout.dialog_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.new_region;
      ClearEditText newRegion = ViewBindings.findChildViewById(rootView, id);
      if (newRegion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type returned by getRoot.
      return new DialogRegionBinding((LinearLayout) rootView, newRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
