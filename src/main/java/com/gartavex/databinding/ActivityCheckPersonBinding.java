/*
 * Holds typed references to the four views of the activity_check_person layout: a ClearEditText,
 * an ImageButton, a TabLayout and a ViewPager2. Static factories inflate that layout or bind to a
 * view already inflated from it. Each overload lacking a component fetches DataBindingUtil's
 * default component and forwards to the overload that accepts one. The concrete subclass delivers
 * the located views through the protected constructor.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gartavex.R;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public abstract class ActivityCheckPersonBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText edit;

  @NonNull
  public final ImageButton imageBut;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Sets up ViewDataBinding with the root and the observable-field count, which the subclass
   * passes as 0, then stores each view in its final field.
   */
  protected ActivityCheckPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText edit, ImageButton imageBut, TabLayout tabLayout, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.imageBut = imageBut;
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ActivityCheckPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view stays
    // outside it.
    return ViewDataBinding.<ActivityCheckPersonBinding>inflateInternal(inflater, R.layout.activity_check_person, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new root view detached.
    return ViewDataBinding.<ActivityCheckPersonBinding>inflateInternal(inflater, R.layout.activity_check_person, null, false, component);
  }

  @NonNull
  public static ActivityCheckPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of an activity_check_person tree.
    return (ActivityCheckPersonBinding)bind(component, view, R.layout.activity_check_person);
  }
}
