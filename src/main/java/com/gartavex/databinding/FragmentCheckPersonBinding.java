/*
 * Wraps the fragment_check_person layout, exposing its RecyclerView and its SmartRefreshLayout as
 * final fields. Instances are produced either by inflating that layout or by binding a view
 * already inflated from it. Every public overload that takes no component falls back to the
 * default component from DataBindingUtil.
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

public abstract class FragmentCheckPersonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshParent;

  protected FragmentCheckPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshParent) {
    // Stores the list and refresh container it is given, after the base class has been set up with
    // the component and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshParent = refreshParent;
  }

  @NonNull
  public static FragmentCheckPersonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to root directly; with false, root is used only
    // to build the layout parameters of the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckPersonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentCheckPersonBinding)inflateInternal(inflater, R.layout.fragment_check_person, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the layout parameters of the returned root are not resolved against
    // any container.
    return (FragmentCheckPersonBinding)inflateInternal(inflater, R.layout.fragment_check_person, null, false, component);
  }

  @NonNull
  public static FragmentCheckPersonBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_check_person root view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckPersonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCheckPersonBinding)bind(component, view, R.layout.fragment_check_person);
  }
}
