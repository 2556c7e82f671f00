/*
 * Holds typed references to the five views of the activity_details_air layout: two Buttons, a
 * TabLayout, a TitleBar and a ViewPager2. Static inflate overloads create the layout, and bind
 * attaches to a view tree already inflated from it. Each overload without a component fetches
 * DataBindingUtil's default component and forwards to the one that takes it. A concrete subclass
 * supplies the located views through the protected constructor.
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

public abstract class ActivityDetailsAirBinding extends ViewDataBinding {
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
   * Sets up ViewDataBinding with the root and observable-field count first, then stores each
   * supplied view. The fields are final, so this is the only place they are assigned.
   */
  protected ActivityDetailsAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button passBut, Button rejectBut, TabLayout tabLayout, TitleBar title, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passBut = passBut;
    this.rejectBut = rejectBut;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ActivityDetailsAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent registered, or null if
    // nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityDetailsAirBinding>inflateInternal(inflater, R.layout.activity_details_air, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<ActivityDetailsAirBinding>inflateInternal(inflater, R.layout.activity_details_air, null, false, component);
  }

  @NonNull
  public static ActivityDetailsAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsAirBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an activity_details_air tree.
    return (ActivityDetailsAirBinding)bind(component, view, R.layout.activity_details_air);
  }
}
