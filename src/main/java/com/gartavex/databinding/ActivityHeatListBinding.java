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

/**
 * Binding for R.layout.activity_heat_list, exposing a RecyclerView and a TitleBar by their layout
 * ids.
 */
public abstract class ActivityHeatListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleBar title;

  /**
   * Both views come from the subclass. The final fields are set once.
   */
  protected ActivityHeatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.title = title;
  }

  @NonNull
  public static ActivityHeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified {@code component} instead of collecting it reflectively
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityHeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_heat_list. When attachToRoot is true, root must be non-null.
    return (ActivityHeatListBinding)ViewDataBinding.<ActivityHeatListBinding>inflateInternal(inflater, R.layout.activity_heat_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified {@code component} instead of collecting it reflectively
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityHeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root's layout params unresolved.
    return (ActivityHeatListBinding)ViewDataBinding.<ActivityHeatListBinding>inflateInternal(inflater, R.layout.activity_heat_list, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_heat_list.
   */
  public static ActivityHeatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified {@code component} instead of collecting it reflectively
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityHeatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching generated Impl.
    return (ActivityHeatListBinding)bind(component, view, R.layout.activity_heat_list);
  }
}
