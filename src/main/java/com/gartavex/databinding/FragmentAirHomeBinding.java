/*
 * Gives typed access to the sixteen views of fragment_air_home: fourteen ClearEditText fields, one
 * SuperButton named endDut, and one plain EditText named problemText. It also carries a bindable
 * AirViewMode variable named air. The inflate and bind overloads work like those of the other data
 * binding classes here: they resolve to inflateInternal or the base bind with
 * R.layout.fragment_air_home, and they use DataBindingUtil.getDefaultComponent() unless a
 * component is passed. Setting the variable is left to the abstract setAir, which the library's
 * concrete subclass implements.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;
import com.gartavex.ui.home.air.AirViewMode;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public abstract class FragmentAirHomeBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText buildNameText;

  @NonNull
  public final ClearEditText checkDate;

  @NonNull
  public final ClearEditText cityText;

  @NonNull
  public final ClearEditText closeDate;

  @NonNull
  public final ClearEditText decoration;

  @NonNull
  public final ClearEditText dressDate;

  @NonNull
  public final ClearEditText endDataText;

  @NonNull
  public final SuperButton endDut;

  @NonNull
  public final ClearEditText houseNumText;

  @NonNull
  public final ClearEditText name;

  @NonNull
  public final ClearEditText orerdText;

  @NonNull
  public final ClearEditText phone;

  @NonNull
  public final EditText problemText;

  @NonNull
  public final ClearEditText warm;

  @NonNull
  public final ClearEditText wet;

  @NonNull
  public final ClearEditText workerName;

  /**
   * Backing field for the air variable, which layout expressions can read. It starts as null, so
   * the view model has to be supplied after inflation through setAir.
   */
  @Bindable
  protected AirViewMode mAir;

  /**
   * All sixteen views arrive in the parameter order shown and are assigned one-to-one to final
   * fields. Because fifteen of them share two widget types, a misordered argument would still
   * compile but would point a field at the wrong view.
   */
  protected FragmentAirHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText buildNameText, ClearEditText checkDate, ClearEditText cityText,
      ClearEditText closeDate, ClearEditText decoration, ClearEditText dressDate,
      ClearEditText endDataText, SuperButton endDut, ClearEditText houseNumText, ClearEditText name,
      ClearEditText orerdText, ClearEditText phone, EditText problemText, ClearEditText warm,
      ClearEditText wet, ClearEditText workerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildNameText = buildNameText;
    this.checkDate = checkDate;
    this.cityText = cityText;
    this.closeDate = closeDate;
    this.decoration = decoration;
    this.dressDate = dressDate;
    this.endDataText = endDataText;
    this.endDut = endDut;
    this.houseNumText = houseNumText;
    this.name = name;
    this.orerdText = orerdText;
    this.phone = phone;
    this.problemText = problemText;
    this.warm = warm;
    this.wet = wet;
    this.workerName = workerName;
  }

  /**
   * Declared abstract so the concrete binding can both store the model and schedule a rebind; a
   * null argument is allowed by the annotation.
   */
  public abstract void setAir(@Nullable AirViewMode air);

  /**
   * Returns the field as it stands; the result is null until a model has been set.
   */
  @Nullable
  public AirViewMode getAir() {
    return mAir;
  }

  @NonNull
  public static FragmentAirHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAirHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, or in the overload without a parent below, with the layout id
    // fixed to fragment_air_home.
    return ViewDataBinding.<FragmentAirHomeBinding>inflateInternal(inflater, R.layout.fragment_air_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAirHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAirHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAirHomeBinding>inflateInternal(inflater, R.layout.fragment_air_home, null, false, component);
  }

  public static FragmentAirHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAirHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout to the abstract type, whose concrete subclass
    // carries the setAir implementation.
    return (FragmentAirHomeBinding)bind(component, view, R.layout.fragment_air_home);
  }
}
