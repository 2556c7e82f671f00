/*
 * Binds the activity_special_list layout, exposing its RecyclerView as specialList and its
 * TitleBar as specsTitle. The static inflate methods build the view tree from that layout id, and
 * the bind methods attach a binding to a tree that already exists. Each non-deprecated overload
 * uses DataBindingUtil.getDefaultComponent() and delegates to the matching deprecated overload
 * that accepts a component. The concrete instance returned is the data binding library's subclass
 * for this layout, because this class is abstract.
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

public abstract class ActivitySpecialListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView specialList;

  @NonNull
  public final TitleBar specsTitle;

  /**
   * Stores the two views once in final fields, and passes the remaining arguments up to
   * ViewDataBinding.
   */
  protected ActivitySpecialListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView specialList, TitleBar specsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.specialList = specialList;
    this.specsTitle = specsTitle;
  }

  @NonNull
  public static ActivitySpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpecialListBinding>inflateInternal(inflater, R.layout.activity_special_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false: the caller receives a detached tree and is responsible for
    // placing it.
    return ViewDataBinding.<ActivitySpecialListBinding>inflateInternal(inflater, R.layout.activity_special_list, null, false, component);
  }

  public static ActivitySpecialListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecialListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic base result to this binding type for activity_special_list.
    return (ActivitySpecialListBinding)bind(component, view, R.layout.activity_special_list);
  }
}
