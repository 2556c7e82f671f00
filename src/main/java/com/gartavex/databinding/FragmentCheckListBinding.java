/*
 * Gives typed access to the two views of the fragment_check_list layout: a RecyclerView and the
 * SmartRefreshLayout named refreshParent. An instance comes from inflating that layout with one of
 * the inflate overloads or from wrapping an existing root view with bind. The class carries no
 * bindable data property, so callers work with the two views directly.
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

public abstract class FragmentCheckListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshParent;

  protected FragmentCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshParent) {
    // The base ViewDataBinding takes the component and local field count first; the two view
    // references are stored afterwards and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshParent = refreshParent;
  }

  @NonNull
  public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentCheckListBinding)inflateInternal(inflater, R.layout.fragment_check_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached, and the
    // caller must add it to a hierarchy itself.
    return (FragmentCheckListBinding)inflateInternal(inflater, R.layout.fragment_check_list, null, false, component);
  }

  @NonNull
  public static FragmentCheckListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in is expected to be the root of fragment_check_list; the default-component
    // overload above delegates here.
    return (FragmentCheckListBinding)bind(component, view, R.layout.fragment_check_list);
  }
}
