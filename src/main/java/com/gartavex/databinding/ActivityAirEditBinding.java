/*
 * Gives typed access to the tab layout, title bar and ViewPager2 of the activity_air_edit layout
 * through final fields, plus static ways to get a binding for that layout. Each inflate overload
 * ends in ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind with
 * R.layout.activity_air_edit, and overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityAirEditBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleReport;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Parameters are in alphabetical order of field name; the subclass supplies each from its own
   * slot, so the two orders need not match.
   */
  protected ActivityAirEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleBar titleReport, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleReport = titleReport;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ActivityAirEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null; with a null root LayoutInflater
    // ignores it and the result stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAirEditBinding>inflateInternal(inflater, R.layout.activity_air_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAirEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, the same as the three-argument form called with
    // null and false.
    return ViewDataBinding.<ActivityAirEditBinding>inflateInternal(inflater, R.layout.activity_air_edit, null, false, component);
  }

  public static ActivityAirEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAirEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAirEditBinding)bind(component, view, R.layout.activity_air_edit);
  }
}
