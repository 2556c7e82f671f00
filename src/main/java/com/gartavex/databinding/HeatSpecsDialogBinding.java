/*
 * Binds the heat_specs_dialog layout, whose root is a LinearLayout, to typed fields: a RadioGroup,
 * four RadioButtons, three ClearEditTexts, a TextView and a MaterialSpinner. The inflate overloads
 * always inflate unattached, add the root to the parent by hand when asked, and hand the root to
 * bind. Bind looks up the ten views one by one in a fixed order and constructs the binding only if
 * all ten are found. Otherwise it throws NullPointerException with the resource name of the first
 * missing view. Callers reach the views through the public fields and the root through getRoot.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartavex.R;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

public final class HeatSpecsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup checkType;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final RadioButton four;

  @NonNull
  public final ClearEditText numberText;

  @NonNull
  public final RadioButton one;

  @NonNull
  public final ClearEditText ruleText;

  @NonNull
  public final ClearEditText specsText;

  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final RadioButton three;

  @NonNull
  public final RadioButton two;

  /**
   * Private, so instances come only from bind, which has already checked that each view is
   * non-null.
   */
  private HeatSpecsDialogBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup checkType,
      @NonNull TextView codeText, @NonNull RadioButton four, @NonNull ClearEditText numberText,
      @NonNull RadioButton one, @NonNull ClearEditText ruleText, @NonNull ClearEditText specsText,
      @NonNull MaterialSpinner spinner, @NonNull RadioButton three, @NonNull RadioButton two) {
    this.rootView = rootView;
    this.checkType = checkType;
    this.codeText = codeText;
    this.four = four;
    this.numberText = numberText;
    this.one = one;
    this.ruleText = ruleText;
    this.specsText = specsText;
    this.spinner = spinner;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeatSpecsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeatSpecsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; attaching afterwards by hand
    // keeps that root for bind. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.heat_specs_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeatSpecsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The check order decides which id is reported. For example, if both code_text and spinner
      // are absent, id still holds R.id.code_text when the break happens, so only code_text
      // appears in the message.
      id = R.id.check_type;
      RadioGroup checkType = ViewBindings.findChildViewById(rootView, id);
      if (checkType == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.four;
      // Lookups go by id alone, so each view may sit anywhere below the root, not only as a direct
      // child.
      RadioButton four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.number_text;
      ClearEditText numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.one;
      RadioButton one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.rule_text;
      ClearEditText ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.specs_text;
      ClearEditText specsText = ViewBindings.findChildViewById(rootView, id);
      if (specsText == null) {
        break missingId;
      }

      id = R.id.spinner;
      // The spinner's class must match MaterialSpinner; a different view type under this id fails
      // with ClassCastException at this assignment.
      MaterialSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.three;
      RadioButton three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      RadioButton two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new HeatSpecsDialogBinding((LinearLayout) rootView, checkType, codeText, four,
          numberText, one, ruleText, specsText, spinner, three, two);
    }
    // id holds the value from the failed step, and getResourceName turns it into a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
