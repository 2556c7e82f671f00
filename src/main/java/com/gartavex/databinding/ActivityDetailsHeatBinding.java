/*
 * Holds typed references to the five views of the activity_details_heat layout: two Buttons, a
 * TabLayout, a TitleBar and a ViewPager2. Static inflate overloads build the layout, and bind
 * wraps a view tree already inflated from it. Every overload missing a component fetches
 * DataBindingUtil's default component and forwards to the matching overload that takes one. A
 * concrete subclass passes the located views into the protected constructor.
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

public abstract class ActivityDetailsHeatBinding extends ViewDataBinding {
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
   * Initialises ViewDataBinding with the root and observable-field count, then stores each
   * supplied view. The fields are final, so they are set only here.
   */
  protected ActivityDetailsHeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button passBut, Button rejectBut, TabLayout tabLayout, TitleBar title, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passBut = passBut;
    this.rejectBut = rejectBut;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ActivityDetailsHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through
    // DataBindingUtil.setDefaultComponent, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityDetailsHeatBinding>inflateInternal(inflater, R.layout.activity_details_heat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsHeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsHeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached.
    return ViewDataBinding.<ActivityDetailsHeatBinding>inflateInternal(inflater, R.layout.activity_details_heat, null, false, component);
  }

  @NonNull
  public static ActivityDetailsHeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsHeatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_details_heat tree.
    return (ActivityDetailsHeatBinding)bind(component, view, R.layout.activity_details_heat);
  }
}
