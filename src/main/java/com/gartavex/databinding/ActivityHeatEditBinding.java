/*
 * Holds typed references to the TabLayout, TitleBar and ViewPager2 of the activity_heat_edit
 * layout. Every inflate and bind overload ends in inflateInternal or the base bind with
 * R.layout.activity_heat_edit, and the ones lacking a component supply
 * DataBindingUtil.getDefaultComponent(). ActivityHeatEditBindingImpl finds the views and hands
 * them to the protected constructor, which keeps them in final fields.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gartavex.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityHeatEditBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleReport;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Arguments come in field-name order, tabLayout, titleReport, viewPage; a subclass must match
   * it.
   */
  protected ActivityHeatEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleBar titleReport, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleReport = titleReport;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ActivityHeatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified {@code component} instead of collecting it reflectively
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityHeatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return (ActivityHeatEditBinding)ViewDataBinding.<ActivityHeatEditBinding>inflateInternal(inflater, R.layout.activity_heat_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeatEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified {@code component} instead of collecting it reflectively
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityHeatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root view attached to nothing.
    return (ActivityHeatEditBinding)ViewDataBinding.<ActivityHeatEditBinding>inflateInternal(inflater, R.layout.activity_heat_edit, null, false, component);
  }

  public static ActivityHeatEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified {@code component} instead of collecting it reflectively
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityHeatEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_heat_edit view without inflating; the cast assumes it came from
    // that layout.
    return (ActivityHeatEditBinding)bind(component, view, R.layout.activity_heat_edit);
  }
}
