/*
 * Gives typed access to six views of the activity_blue_config layout through final fields: two
 * ValidatorEditText inputs, an image, a SwitchButton, a TextView and a TitleBar. It also offers
 * static ways to get a binding for the layout on top of ViewDataBinding. Inflate overloads end in
 * inflateInternal and bind overloads in ViewDataBinding.bind with R.layout.activity_blue_config;
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.xuexiang.xui.widget.edittext.ValidatorEditText;

public abstract class ActivityBlueConfigBinding extends ViewDataBinding {
  @NonNull
  public final ValidatorEditText companyName;

  @NonNull
  public final ValidatorEditText companyPhone;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final SwitchButton isEnable;

  @NonNull
  public final TextView logoEdit;

  @NonNull
  public final TitleBar title;

  /**
   * Parameters follow the alphabetical order of field names; a subclass must pass each view to the
   * parameter of the same name, since six references of mixed types arrive by position and the two
   * ValidatorEditText arguments can be swapped without a type error.
   */
  protected ActivityBlueConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ValidatorEditText companyName, ValidatorEditText companyPhone,
      AppCompatImageView imageLogo, SwitchButton isEnable, TextView logoEdit, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.companyPhone = companyPhone;
    this.imageLogo = imageLogo;
    this.isEnable = isEnable;
    this.logoEdit = logoEdit;
    this.title = title;
  }

  @NonNull
  public static ActivityBlueConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlueConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through to inflateInternal unchanged.
    return ViewDataBinding.<ActivityBlueConfigBinding>inflateInternal(inflater, R.layout.activity_blue_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlueConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlueConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBlueConfigBinding>inflateInternal(inflater, R.layout.activity_blue_config, null, false, component);
  }

  public static ActivityBlueConfigBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating; the deprecated overload it calls casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlueConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBlueConfigBinding)bind(component, view, R.layout.activity_blue_config);
  }
}
