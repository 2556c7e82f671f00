/*
 * Holds typed references to the five views of the activity_details_house layout: two Buttons, a
 * TabLayout, a TitleBar and a ViewPager2. Static inflate overloads build the layout, and bind
 * attaches to a view tree already inflated from it. Each overload that omits a component fetches
 * DataBindingUtil's default component and forwards to the overload that accepts one. A concrete
 * subclass supplies the located views through the protected constructor.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gartavex.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityDetailsHouseBinding extends ViewDataBinding {
  @NonNull
  public final Button passBut;

  @NonNull
  public final Button rejectBut;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Initialises ViewDataBinding with the root and observable-field count before storing each
   * supplied view. Because the fields are final, this constructor is their only assignment.
   */
  protected ActivityDetailsHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button passBut, Button rejectBut, TabLayout tabLayout, TitleBar title, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passBut = passBut;
    this.rejectBut = rejectBut;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ActivityDetailsHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent registered, or null if
    // nothing was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityDetailsHouseBinding>inflateInternal(inflater, R.layout.activity_details_house, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false yields a detached root view.
    return ViewDataBinding.<ActivityDetailsHouseBinding>inflateInternal(inflater, R.layout.activity_details_house, null, false, component);
  }

  @NonNull
  public static ActivityDetailsHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of an activity_details_house tree.
    return (ActivityDetailsHouseBinding)bind(component, view, R.layout.activity_details_house);
  }
}
