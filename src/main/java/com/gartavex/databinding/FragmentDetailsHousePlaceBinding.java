/*
 * Gives typed access to the two RecyclerView children of the fragment_details_house_place layout
 * and offers static factories that either inflate that layout or bind an existing view to it. Each
 * factory without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * overload that takes one. Every path therefore ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id.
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

public abstract class FragmentDetailsHousePlaceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView oneRecycler;

  @NonNull
  public final RecyclerView twoRecycler;

  /**
   * The subclass finds the views and hands them in; _bindingComponent, _root and _localFieldCount
   * go unchanged to ViewDataBinding before the two view fields are set.
   */
  protected FragmentDetailsHousePlaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView oneRecycler, RecyclerView twoRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oneRecycler = oneRecycler;
    this.twoRecycler = twoRecycler;
  }

  @NonNull
  public static FragmentDetailsHousePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailsHousePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params, and the
    // inflated tree comes back without a parent.
    return ViewDataBinding.<FragmentDetailsHousePlaceBinding>inflateInternal(inflater, R.layout.fragment_details_house_place, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsHousePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailsHousePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and false means the top view gets no layout params from any
    // parent until the caller adds it somewhere.
    return ViewDataBinding.<FragmentDetailsHousePlaceBinding>inflateInternal(inflater, R.layout.fragment_details_house_place, null, false, component);
  }

  @NonNull
  public static FragmentDetailsHousePlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailsHousePlaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_details_house_place, since
    // ViewDataBinding.bind picks the binding type by the layout id given here.
    return (FragmentDetailsHousePlaceBinding)bind(component, view, R.layout.fragment_details_house_place);
  }
}
