/*
 * Binds the fragment_heat_home layout: its text fields, two radio buttons, a radio group and a
 * button become typed final fields. A HeatHomeViewMode instance supplied through setData is kept
 * in mData for the layout's expressions. The static factories inflate or bind the layout. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate, so
 * every instance comes from ViewDataBinding.inflateInternal or ViewDataBinding.bind. Callers
 * normally create the binding first and then call setData, since getData returns null before that.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;
import com.gartavex.ui.home.heat.HeatHomeViewMode;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public abstract class FragmentHeatHomeBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText areaText;

  @NonNull
  public final RadioButton blank;

  @NonNull
  public final ClearEditText buildNameText;

  @NonNull
  public final ClearEditText cityText;

  @NonNull
  public final ClearEditText endDataText;

  @NonNull
  public final SuperButton endDut;

  @NonNull
  public final RadioButton hardcover;

  @NonNull
  public final ClearEditText houseNumText;

  @NonNull
  public final RadioGroup houseType;

  @NonNull
  public final ClearEditText nameText;

  @NonNull
  public final ClearEditText orerdText;

  @NonNull
  public final ClearEditText phoneText;

  @NonNull
  public final ClearEditText startDataText;

  @NonNull
  public final ClearEditText workerNameText;

  @Bindable
  protected HeatHomeViewMode mData;

  /**
   * All fourteen views are assigned once here and never change, so holders of this binding can
   * cache them. Only _bindingComponent, _root and _localFieldCount reach ViewDataBinding.
   */
  protected FragmentHeatHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText areaText, RadioButton blank, ClearEditText buildNameText,
      ClearEditText cityText, ClearEditText endDataText, SuperButton endDut,
      RadioButton hardcover, ClearEditText houseNumText, RadioGroup houseType,
      ClearEditText nameText, ClearEditText orerdText, ClearEditText phoneText,
      ClearEditText startDataText, ClearEditText workerNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaText = areaText;
    this.blank = blank;
    this.buildNameText = buildNameText;
    this.cityText = cityText;
    this.endDataText = endDataText;
    this.endDut = endDut;
    this.hardcover = hardcover;
    this.houseNumText = houseNumText;
    this.houseType = houseType;
    this.nameText = nameText;
    this.orerdText = orerdText;
    this.phoneText = phoneText;
    this.startDataText = startDataText;
    this.workerNameText = workerNameText;
  }

  /**
   * Reads the field only; it returns null until setData is called with a model, and null again
   * after setData(null).
   */
  @Nullable
  public HeatHomeViewMode getData() {
    return mData;
  }

  /**
   * The concrete subclass supplies the body; the parameter may be null, so layout expressions must
   * cope with no model being set.
   */
  public abstract void setData(@Nullable HeatHomeViewMode data);

  @NonNull
  public static FragmentHeatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view-model is not set here, so the caller must call setData after inflating for the
    // bound expressions to have data.
    return ViewDataBinding.<FragmentHeatHomeBinding>inflateInternal(inflater, R.layout.fragment_heat_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root has no layout params from a container;
    // the caller attaches it later.
    return ViewDataBinding.<FragmentHeatHomeBinding>inflateInternal(inflater, R.layout.fragment_heat_home, null, false, component);
  }

  @NonNull
  public static FragmentHeatHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeatHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_heat_home, because ViewDataBinding.bind
    // selects the binding class from that layout id.
    return (FragmentHeatHomeBinding)bind(component, view, R.layout.fragment_heat_home);
  }
}
