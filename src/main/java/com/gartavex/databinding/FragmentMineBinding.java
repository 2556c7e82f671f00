/*
 * Holds typed references to four views of fragment_mine: two TextViews, a LinearLayout and a
 * RecyclerView. It also offers static factories to inflate that layout or bind to an existing
 * view. Overloads without a component argument look up DataBindingUtil's default component and
 * forward to the versions that take one. Those versions give ViewDataBinding the fixed layout id.
 * The fields are assigned only once, in the protected constructor, with views supplied by a
 * subclass.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountText;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView workName;

  /**
   * A subclass supplies the located views; _localFieldCount is the number of observable fields
   * ViewDataBinding should track.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountText, LinearLayout linear, RecyclerView recyclerView, TextView workName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountText = accountText;
    this.linear = linear;
    this.recyclerView = recyclerView;
    this.workName = workName;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the parent only affects layout params and attachment, never which
    // layout is inflated.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back unattached, and layout params from a
    // container are not applied.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_mine, so the lookup returns this
    // binding type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
