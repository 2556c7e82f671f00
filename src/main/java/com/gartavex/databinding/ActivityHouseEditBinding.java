/*
 * Gives typed access to the TabLayout, TitleBar and ViewPager2 of the activity_house_edit layout.
 * An instance comes from inflate, which builds the view tree from that layout, or from bind, which
 * wraps a tree already inflated from it. The overloads without a component argument look up
 * DataBindingUtil's default component and forward to the overloads that take one. The three view
 * references are set once by the protected constructor and never change afterwards.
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

public abstract class ActivityHouseEditBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleReport;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * The third argument is the number of observable fields the base class tracks for this binding.
   * The subclass decides the count and passes it up unchanged.
   */
  protected ActivityHouseEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleBar titleReport, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleReport = titleReport;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ActivityHouseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseEditBinding>inflateInternal(inflater, R.layout.activity_house_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, which the caller must attach
    // itself, for example as an activity's content view.
    return ViewDataBinding.<ActivityHouseEditBinding>inflateInternal(inflater, R.layout.activity_house_edit, null, false, component);
  }

  public static ActivityHouseEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHouseEditBinding)bind(component, view, R.layout.activity_house_edit);
  }
}
