/*
 * Binds dialog_reset, a LinearLayout root with three ClearEditText fields: ack_pass, new_pass and
 * old_pass. The inflate overloads inflate the layout without attaching it, optionally add it to
 * the parent, and then delegate to bind. bind resolves the three views one after another and
 * builds the binding only when all three are found; otherwise it throws a NullPointerException
 * naming the id that failed.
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

public final class DialogResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText ackPass;

  @NonNull
  public final ClearEditText newPass;

  @NonNull
  public final ClearEditText oldPass;

  private DialogResetBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText ackPass,
      @NonNull ClearEditText newPass, @NonNull ClearEditText oldPass) {
    this.rootView = rootView;
    this.ackPass = ackPass;
    this.newPass = newPass;
    this.oldPass = oldPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The lookups run in the order ack_pass, new_pass, old_pass, and id is overwritten before
      // each one. For example, if both new_pass and old_pass are absent, the search stops at
      // new_pass and only that id is reported.
      id = R.id.ack_pass;
      ClearEditText ackPass = ViewBindings.findChildViewById(rootView, id);
      if (ackPass == null) {
        break missingId;
      }

      id = R.id.new_pass;
      ClearEditText newPass = ViewBindings.findChildViewById(rootView, id);
      if (newPass == null) {
        break missingId;
      }

      id = R.id.old_pass;
      ClearEditText oldPass = ViewBindings.findChildViewById(rootView, id);
      if (oldPass == null) {
        break missingId;
      }

      // The constructor takes ackPass, newPass and oldPass in alphabetical order of their names,
      // which is not the order of the id lookups above; swapping arguments here would compile but
      // store views in the wrong fields.
      return new DialogResetBinding((LinearLayout) rootView, ackPass, newPass, oldPass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
