/*
 * Data-binding class for item_place_right_house, holding reaionText, selectPic, textNorm and
 * upLinera. It has the same field names as the item_place_right binding but no deleteNorm or
 * upPic, so code moving between the two classes cannot use those. Instances come from
 * ViewDataBinding's helpers, since the class is abstract. The component-free overloads fetch
 * DataBindingUtil's default component and forward to the Object-typed ones.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;

public abstract class ItemPlaceRightHouseBinding extends ViewDataBinding {
  @NonNull
  public final TextView reaionText;

  @NonNull
  public final ImageView selectPic;

  @NonNull
  public final TextView textNorm;

  @NonNull
  public final LinearLayout upLinera;

  /**
   * Receives the four views already found; the first three arguments are passed unchanged to
   * ViewDataBinding.
   */
  protected ItemPlaceRightHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView reaionText, ImageView selectPic, TextView textNorm, LinearLayout upLinera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reaionText = reaionText;
    this.selectPic = selectPic;
    this.textNorm = textNorm;
    this.upLinera = upLinera;
  }

  @NonNull
  public static ItemPlaceRightHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemPlaceRightHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which file to inflate and which binding to create;
    // parent and attach flag go through unchanged.
    return ViewDataBinding.<ItemPlaceRightHouseBinding>inflateInternal(inflater, R.layout.item_place_right_house, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaceRightHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemPlaceRightHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceRightHouseBinding>inflateInternal(inflater, R.layout.item_place_right_house, null, false, component);
  }

  public static ItemPlaceRightHouseBinding bind(@NonNull View view) {
    // Supplies the default component, then binds through the Object-typed overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemPlaceRightHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and casts the result.
    return (ItemPlaceRightHouseBinding)bind(component, view, R.layout.item_place_right_house);
  }
}
