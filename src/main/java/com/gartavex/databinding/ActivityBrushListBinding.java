/*
 * Holds typed references to the fifteen views of the activity_brush_list layout: a TitleBar, a
 * RadioGroup with four RadioButtons, five TextViews and four LinearLayouts. It also offers static
 * factories that create or attach the binding. Each inflate or bind overload without a component
 * fetches DataBindingUtil's default component and forwards to the overload that takes one. Inflate
 * creates the layout resource, while bind wraps a view tree already inflated from it. The concrete
 * subclass supplies the located views through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityBrushListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout belowBut;

  @NonNull
  public final RadioButton choiceA;

  @NonNull
  public final RadioButton choiceB;

  @NonNull
  public final RadioButton choiceC;

  @NonNull
  public final RadioButton choiceD;

  @NonNull
  public final RadioGroup choiceType;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView numberTest;

  @NonNull
  public final LinearLayout probeBut;

  @NonNull
  public final TextView probeText;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final TitleBar specsTitle;

  @NonNull
  public final LinearLayout submitBut;

  @NonNull
  public final TextView topicText;

  @NonNull
  public final LinearLayout upperBut;

  /**
   * Hands the root and the observable-field count to ViewDataBinding, then stores each supplied
   * view in its final field, the only place these fields are set. The subclass passes 0 for the
   * field count.
   */
  protected ActivityBrushListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout belowBut, RadioButton choiceA, RadioButton choiceB, RadioButton choiceC,
      RadioButton choiceD, RadioGroup choiceType, TextView countdown, TextView numberTest,
      LinearLayout probeBut, TextView probeText, TextView promptText, TitleBar specsTitle,
      LinearLayout submitBut, TextView topicText, LinearLayout upperBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.belowBut = belowBut;
    this.choiceA = choiceA;
    this.choiceB = choiceB;
    this.choiceC = choiceC;
    this.choiceD = choiceD;
    this.choiceType = choiceType;
    this.countdown = countdown;
    this.numberTest = numberTest;
    this.probeBut = probeBut;
    this.probeText = probeText;
    this.promptText = promptText;
    this.specsTitle = specsTitle;
    this.submitBut = submitBut;
    this.topicText = topicText;
    this.upperBut = upperBut;
  }

  @NonNull
  public static ActivityBrushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
    // or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_brush_list under root. When attachToRoot is false, root only
    // lends layout parameters and the new view is not added to it.
    return ViewDataBinding.<ActivityBrushListBinding>inflateInternal(inflater, R.layout.activity_brush_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrushListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root view detached, without parent
    // layout parameters.
    return ViewDataBinding.<ActivityBrushListBinding>inflateInternal(inflater, R.layout.activity_brush_list, null, false, component);
  }

  @NonNull
  public static ActivityBrushListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrushListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id with the view and casts the result. The cast relies on the view
    // being the root of an inflated activity_brush_list tree.
    return (ActivityBrushListBinding)bind(component, view, R.layout.activity_brush_list);
  }
}
