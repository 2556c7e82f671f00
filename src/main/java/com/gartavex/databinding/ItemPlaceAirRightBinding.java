/*
 * Declares the data-binding class for the item_place_air_right layout, with a single selectPic
 * ImageView field. The class is abstract with a protected constructor, so instances come from
 * ViewDataBinding's inflateInternal and bind helpers, keyed by the layout id. The overloads that
 * take no component fetch DataBindingUtil's default component and delegate to the Object-typed
 * overloads, which do the work.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;

public abstract class ItemPlaceAirRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectPic;

  /**
   * Arguments other than selectPic pass straight to ViewDataBinding; the caller supplies the
   * selectPic view already found.
   */
  protected ItemPlaceAirRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectPic = selectPic;
  }

  @NonNull
  public static ItemPlaceAirRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemPlaceAirRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both selects the file to inflate and tells the library which binding to build.
    // attachToRoot is passed through unchanged rather than handled with addView here.
    return ViewDataBinding.<ItemPlaceAirRightBinding>inflateInternal(inflater, R.layout.item_place_air_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaceAirRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemPlaceAirRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return ViewDataBinding.<ItemPlaceAirRightBinding>inflateInternal(inflater, R.layout.item_place_air_right, null, false, component);
  }

  public static ItemPlaceAirRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemPlaceAirRightBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind builds the binding for this view from the layout id; the
    // result is cast to this type.
    return (ItemPlaceAirRightBinding)bind(component, view, R.layout.item_place_air_right);
  }
}
