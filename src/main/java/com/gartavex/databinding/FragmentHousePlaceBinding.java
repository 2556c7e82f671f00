/*
 * Exposes typed references to the six views of the fragment_house_place layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload passes the fixed layout id
 * to ViewDataBinding. A subclass hands the views in through the protected constructor, so the
 * public fields are fixed from the moment the binding exists.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gartavex.R;

public abstract class FragmentHousePlaceBinding extends ViewDataBinding {
  @NonNull
  public final TextView addLeft;

  @NonNull
  public final FloatingActionButton addRight;

  @NonNull
  public final RecyclerView oneRecycler;

  @NonNull
  public final EditText problemText;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final RecyclerView twoRecycler;

  /**
   * Stores the views a subclass found; _localFieldCount goes to ViewDataBinding as the number of
   * observable fields to track, and the subclass in this document passes 0.
   */
  protected FragmentHousePlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addLeft, FloatingActionButton addRight, RecyclerView oneRecycler,
      EditText problemText, TextView promptText, RecyclerView twoRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLeft = addLeft;
    this.addRight = addRight;
    this.oneRecycler = oneRecycler;
    this.problemText = problemText;
    this.promptText = promptText;
    this.twoRecycler = twoRecycler;
  }

  @NonNull
  public static FragmentHousePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHousePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hard-codes the layout id, so this binding type always describes fragment_house_place
    // whatever the caller passes; with attachToRoot false the root only supplies layout params.
    return ViewDataBinding.<FragmentHousePlaceBinding>inflateInternal(inflater, R.layout.fragment_house_place, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHousePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHousePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root view is detached, and the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<FragmentHousePlaceBinding>inflateInternal(inflater, R.layout.fragment_house_place, null, false, component);
  }

  public static FragmentHousePlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHousePlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_house_place, so ViewDataBinding yields
    // this binding type for it.
    return (FragmentHousePlaceBinding)bind(component, view, R.layout.fragment_house_place);
  }
}
