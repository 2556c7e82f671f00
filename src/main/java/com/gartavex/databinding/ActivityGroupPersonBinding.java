/*
 * Holds typed references to the TabLayout, TitleBar and ViewPager2 of the activity_group_person
 * layout. All inflate and bind overloads reduce to inflateInternal or the base bind with
 * R.layout.activity_group_person. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). ActivityGroupPersonBindingImpl locates the views and
 * passes them to the protected constructor, which stores them in final fields.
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

public abstract class ActivityGroupPersonBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleReport;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Views are taken in field-name order, tabLayout, titleReport, viewPage, so callers must match
   * that order rather than the layout's.
   */
  protected ActivityGroupPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, TitleBar titleReport, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleReport = titleReport;
    this.viewPage = viewPage;
  }

  @NonNull
  public static ActivityGroupPersonBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityGroupPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only provides
    // layout parameters.
    return (ActivityGroupPersonBinding)ViewDataBinding.<ActivityGroupPersonBinding>inflateInternal(inflater, R.layout.activity_group_person, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified {@code component} instead of collecting it reflectively
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityGroupPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached root view that the caller must attach or set as
    // content.
    return (ActivityGroupPersonBinding)ViewDataBinding.<ActivityGroupPersonBinding>inflateInternal(inflater, R.layout.activity_group_person, null, false, component);
  }

  public static ActivityGroupPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified {@code component} instead of collecting it reflectively
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityGroupPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_group_person; the cast relies on that being the
    // source layout.
    return (ActivityGroupPersonBinding)bind(component, view, R.layout.activity_group_person);
  }
}
