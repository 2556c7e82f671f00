/*
 * Binds the item_home_title header layout: an XUIFrameLayout root holding an action TextView and a
 * title TextView. Both inflate overloads end in bind, which looks up tv_action and then tv_title,
 * and builds the holder only when both are found.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavex.R;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public final class ItemHomeTitleBinding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeTitleBinding(@NonNull XUIFrameLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the layout params from the parent but leaves attachment to
    // addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be an XUIFrameLayout, or this cast throws ClassCastException.
      return new ItemHomeTitleBinding((XUIFrameLayout) rootView, tvAction, tvTitle);
    }
    // If tv_action is absent, tv_title is never searched and the message names tv_action.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
