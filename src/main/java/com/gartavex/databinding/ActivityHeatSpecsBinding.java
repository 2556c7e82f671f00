/*
 * Holds typed references to the four views of the activity_heat_specs layout: a
 * LinkageRecyclerView, a framework SearchView, a TitleBar and a MaterialSpinner. All inflate and
 * bind overloads reduce to inflateInternal or the base bind with R.layout.activity_heat_specs, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent().
 * ActivityHeatSpecsBindingImpl finds the views and passes them in.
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

public abstract class ActivityHeatSpecsBinding extends ViewDataBinding {
  @NonNull
  public final LinkageRecyclerView linkage;

  /**
   * This is android.widget.SearchView, not the AppCompat one, so code using it needs the framework
   * API.
   */
  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final TitleBar specsTitle;

  @NonNull
  public final MaterialSpinner spinnerMater;

  /**
   * Views are taken in field-name order: linkage, searchBar, specsTitle, spinnerMater.
   */
  protected ActivityHeatSpecsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinkageRecyclerView linkage, SearchView searchBar, TitleBar specsTitle,
      MaterialSpinner spinnerMater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkage = linkage;
    this.searchBar = searchBar;
    this.specsTitle = specsTitle;
    this.spinnerMater = spinnerMater;
  }

  @NonNull
  public static ActivityHeatSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified {@code component} instead of collecting it reflectively
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityHeatSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters.
    return (ActivityHeatSpecsBinding)ViewDataBinding.<ActivityHeatSpecsBinding>inflateInternal(inflater, R.layout.activity_heat_specs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeatSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified {@code component} instead of collecting it reflectively
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityHeatSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller must attach.
    return (ActivityHeatSpecsBinding)ViewDataBinding.<ActivityHeatSpecsBinding>inflateInternal(inflater, R.layout.activity_heat_specs, null, false, component);
  }

  public static ActivityHeatSpecsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified {@code component} instead of collecting it reflectively
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityHeatSpecsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_heat_specs; the cast relies on that layout.
    return (ActivityHeatSpecsBinding)bind(component, view, R.layout.activity_heat_specs);
  }
}
