/*
 * Gives typed access to the RecyclerView and TitleBar of the activity_air_list layout, and static
 * ways to obtain a binding for it on top of ViewDataBinding. The inflate overloads end in
 * inflateInternal and the bind overloads in ViewDataBinding.bind, all with
 * R.layout.activity_air_list; those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass locates both views and passes them to the
 * protected constructor.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityAirListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleBar title;

  /**
   * recycler comes before title because parameters follow the alphabetical order of field names,
   * not the layout.
   */
  protected ActivityAirListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.title = title;
  }

  @NonNull
  public static ActivityAirListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAirListBinding>inflateInternal(inflater, R.layout.activity_air_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAirListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null root and attachToRoot false, so the returned
    // view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAirListBinding>inflateInternal(inflater, R.layout.activity_air_list, null, false, component);
  }

  public static ActivityAirListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAirListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAirListBinding)bind(component, view, R.layout.activity_air_list);
  }
}
