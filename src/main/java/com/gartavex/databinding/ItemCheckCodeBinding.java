/*
 * Binds the item_check_code layout, whose ConstraintLayout root holds a single required image
 * view; bind either returns both or throws naming the missing ID.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavex.R;

public final class ItemCheckCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkCode;

  /**
   * Private; reached only through bind once the image view is found.
   */
  private ItemCheckCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkCode) {
    this.rootView = rootView;
    this.checkCode = checkCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, then added explicitly when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_check_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckCodeBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the label has a single exit, taken when check_code is absent.
    missingId: {
      id = R.id.check_code;
      ImageView checkCode = ViewBindings.findChildViewById(rootView, id);
      if (checkCode == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException.
      return new ItemCheckCodeBinding((ConstraintLayout) rootView, checkCode);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
