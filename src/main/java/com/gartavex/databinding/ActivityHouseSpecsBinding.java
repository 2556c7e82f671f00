/*
 * Gives typed access to four views of the activity_house_specs layout: a LinkageRecyclerView, an
 * android.widget.SearchView, a TitleBar and a MaterialSpinner. The protected constructor fixes
 * them in final fields. The static inflate overloads build that layout, and bind wraps a tree
 * already inflated from it. The overloads without a component resolve DataBindingUtil's default
 * component and forward to the ones that take it, which pass the activity_house_specs layout id on
 * to ViewDataBinding.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.linkage.LinkageRecyclerView;
import com.gartavex.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

public abstract class ActivityHouseSpecsBinding extends ViewDataBinding {
  @NonNull
  public final LinkageRecyclerView linkage;

  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final TitleBar specsTitle;

  @NonNull
  public final MaterialSpinner spinnerMater;

  /**
   * The views are taken in name order: linkage, searchBar, specsTitle, spinnerMater. A subclass
   * must match that order when it passes them up.
   */
  protected ActivityHouseSpecsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinkageRecyclerView linkage, SearchView searchBar, TitleBar specsTitle,
      MaterialSpinner spinnerMater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkage = linkage;
    this.searchBar = searchBar;
    this.specsTitle = specsTitle;
    this.spinnerMater = spinnerMater;
  }

  @NonNull
  public static ActivityHouseSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload does the inflation; this one only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseSpecsBinding>inflateInternal(inflater, R.layout.activity_house_specs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the caller receives a detached root and
    // decides where it goes.
    return ViewDataBinding.<ActivityHouseSpecsBinding>inflateInternal(inflater, R.layout.activity_house_specs, null, false, component);
  }

  public static ActivityHouseSpecsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseSpecsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding for activity_house_specs down to this class.
    return (ActivityHouseSpecsBinding)bind(component, view, R.layout.activity_house_specs);
  }
}
