/*
 * Binds the house_specs_dialog layout, whose root is a LinearLayout, to typed fields: a
 * RadioGroup, four RadioButtons, three ClearEditTexts, a MaterialSpinner and two TextViews,
 * codeText and workText. The inflate overloads inflate unattached, attach to the parent by hand
 * only when asked, and then call bind. Bind performs eleven id lookups in a fixed order and builds
 * the binding only when every view is present. Otherwise it throws NullPointerException naming the
 * first id it could not find. The views are then read through the public final fields, and the
 * root through getRoot.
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

public final class HouseSpecsDialogBinding implements ViewBinding {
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

  @NonNull
  public final TextView workText;

  /**
   * Private, so a binding only comes from bind after all eleven views have been found non-null.
   */
  private HouseSpecsDialogBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup checkType,
      @NonNull TextView codeText, @NonNull RadioButton four, @NonNull ClearEditText numberText,
      @NonNull RadioButton one, @NonNull ClearEditText ruleText, @NonNull ClearEditText specsText,
      @NonNull MaterialSpinner spinner, @NonNull RadioButton three, @NonNull RadioButton two,
      @NonNull TextView workText) {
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
    this.workText = workText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseSpecsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseSpecsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root, which bind expects; with attachToParent
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.house_specs_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseSpecsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order, and the first miss wins. If number_text and work_text were both
      // absent, id would hold R.id.number_text at the break, and only that name would be reported.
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
      // Each lookup searches by id below the root, so a view nested inside another container is
      // still found.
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
      // The found view must really be a MaterialSpinner; another type under this id throws
      // ClassCastException at this assignment rather than reaching the null check.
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

      id = R.id.work_text;
      // work_text is the last lookup, so a missing work_text is reported only when all ten earlier
      // views exist.
      TextView workText = ViewBindings.findChildViewById(rootView, id);
      if (workText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new HouseSpecsDialogBinding((LinearLayout) rootView, checkType, codeText, four,
          numberText, one, ruleText, specsText, spinner, three, two, workText);
    }
    // id still holds the value from the failing step; its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
