/*
 * Declares the typed binding for the fragment_details_heat_place layout. It exposes the layout's
 * two RecyclerViews and declares no bindable variables. Its static inflate and bind overloads all
 * resolve that layout id through ViewDataBinding, and the ones without a component argument use
 * DataBindingUtil's default component.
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

public abstract class FragmentDetailsHeatPlaceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView oneRecycler;

  @NonNull
  public final RecyclerView twoRecycler;

  /**
   * Receives the two RecyclerViews already located in the inflated view tree. _localFieldCount
   * sets how many observable slots the base class allocates.
   */
  protected FragmentDetailsHeatPlaceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView oneRecycler, RecyclerView twoRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.oneRecycler = oneRecycler;
    this.twoRecycler = twoRecycler;
  }

  @NonNull
  public static FragmentDetailsHeatPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so the result depends only
    // on inflater, root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsHeatPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only if attachToRoot is true, and returns the
    // binding for the new root view.
    return ViewDataBinding.<FragmentDetailsHeatPlaceBinding>inflateInternal(inflater, R.layout.fragment_details_heat_place, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsHeatPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsHeatPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must place the returned root view
    // in a hierarchy.
    return ViewDataBinding.<FragmentDetailsHeatPlaceBinding>inflateInternal(inflater, R.layout.fragment_details_heat_place, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_details_heat_place hierarchy.
   */
  public static FragmentDetailsHeatPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailsHeatPlaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because this layout id maps to this binding type.
    return (FragmentDetailsHeatPlaceBinding)bind(component, view, R.layout.fragment_details_heat_place);
  }
}
