/*
 * Base binding for the item_air_right layout, exposing two image views and a text view as final
 * fields. Every inflate and bind overload ends in a ViewDataBinding static helper. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms that take one.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;

public abstract class ItemAirRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteNorm;

  @NonNull
  public final ImageView selectPic;

  @NonNull
  public final TextView upPic;

  /**
   * Protected, so only subclasses construct it. The component, root and local field count go
   * straight to ViewDataBinding, and the three views are stored as given.
   */
  protected ItemAirRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteNorm, ImageView selectPic, TextView upPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteNorm = deleteNorm;
    this.selectPic = selectPic;
    this.upPic = upPic;
  }

  @NonNull
  public static ItemAirRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAirRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that accepts an explicit binding component; the layout ID fixes which layout
    // is inflated.
    return ViewDataBinding.<ItemAirRightBinding>inflateInternal(inflater, R.layout.item_air_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAirRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAirRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root itself.
    return ViewDataBinding.<ItemAirRightBinding>inflateInternal(inflater, R.layout.item_air_right, null, false, component);
  }

  public static ItemAirRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAirRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding bind helper takes the layout ID to produce the binding for that layout,
    // and the result is cast to this type.
    return (ItemAirRightBinding)bind(component, view, R.layout.item_air_right);
  }
}
