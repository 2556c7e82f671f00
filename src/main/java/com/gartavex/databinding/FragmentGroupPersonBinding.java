/*
 * Wraps the fragment_group_person layout, exposing its RecyclerView and the SmartRefreshLayout
 * that holds it, and builds the binding either by inflating the layout or by binding a view
 * already inflated from it. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), which is null unless one was set. They then delegate to
 * the overloads that take a component.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gartavex.R;

public abstract class FragmentGroupPersonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshParent;

  /**
   * The subclass locates recyclerView and refreshParent in the inflated tree and passes them here;
   * the other three arguments belong to ViewDataBinding.
   */
  protected FragmentGroupPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshParent = refreshParent;
  }

  @NonNull
  public static FragmentGroupPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a container with attachToRoot false lets the RecyclerView's parent get correct
    // layout params without adding it to the container, which suits fragment onCreateView.
    return ViewDataBinding.<FragmentGroupPersonBinding>inflateInternal(inflater, R.layout.fragment_group_person, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so top-level layout_width and layout_height values from the layout are
    // not applied as layout params.
    return ViewDataBinding.<FragmentGroupPersonBinding>inflateInternal(inflater, R.layout.fragment_group_person, null, false, component);
  }

  @NonNull
  public static FragmentGroupPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for fragment_group_person; a view from another layout would not match
    // this cast.
    return (FragmentGroupPersonBinding)bind(component, view, R.layout.fragment_group_person);
  }
}
