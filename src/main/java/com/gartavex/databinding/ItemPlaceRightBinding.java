/*
 * Data-binding class for the item_place_right layout, exposing six views: two images, three text
 * views and a LinearLayout. It is abstract with a protected constructor, so instances come from
 * ViewDataBinding's inflateInternal and bind helpers, which use the layout id to choose what to
 * build. Each overload without a component obtains DataBindingUtil's default component and
 * forwards to the Object-typed overload that does the work.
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

public abstract class ItemPlaceRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteNorm;

  @NonNull
  public final TextView reaionText;

  @NonNull
  public final ImageView selectPic;

  @NonNull
  public final TextView textNorm;

  @NonNull
  public final LinearLayout upLinera;

  @NonNull
  public final TextView upPic;

  /**
   * The six views arrive already found; the first three arguments go unchanged to ViewDataBinding.
   */
  protected ItemPlaceRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteNorm, TextView reaionText, ImageView selectPic, TextView textNorm,
      LinearLayout upLinera, TextView upPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteNorm = deleteNorm;
    this.reaionText = reaionText;
    this.selectPic = selectPic;
    this.textNorm = textNorm;
    this.upLinera = upLinera;
    this.upPic = upPic;
  }

  @NonNull
  public static ItemPlaceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemPlaceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type; the layout id selects both the layout file and
    // the binding to construct. attachToRoot is passed on to the library unchanged.
    return ViewDataBinding.<ItemPlaceRightBinding>inflateInternal(inflater, R.layout.item_place_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlaceRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ItemPlaceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the parent-taking form with a null parent and no attachment.
    return ViewDataBinding.<ItemPlaceRightBinding>inflateInternal(inflater, R.layout.item_place_right, null, false, component);
  }

  public static ItemPlaceRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemPlaceRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind, keyed by item_place_right, and casts its result to this
    // type.
    return (ItemPlaceRightBinding)bind(component, view, R.layout.item_place_right);
  }
}
