/*
 * Holds typed references to the RecyclerView and TitleBar of the activity_region_config layout, so
 * callers can reach them without looking them up by id. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. Each short overload fills in DataBindingUtil.getDefaultComponent() and hands off to a
 * deprecated twin that takes an explicit component. The class is abstract, so every instance is
 * the data binding library's concrete subclass registered for this layout id.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityRegionConfigBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TitleBar title;

  /**
   * The two views arrive already resolved and are kept in final fields, so they stay the same
   * objects for the life of the binding.
   */
  protected ActivityRegionConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TitleBar title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.title = title;
  }

  @NonNull
  public static ActivityRegionConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegionConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegionConfigBinding>inflateInternal(inflater, R.layout.activity_region_config, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegionConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegionConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached, so layout_ attributes on its root are
    // ignored until the caller adds it to a parent.
    return ViewDataBinding.<ActivityRegionConfigBinding>inflateInternal(inflater, R.layout.activity_region_config, null, false, component);
  }

  public static ActivityRegionConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegionConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a plain ViewDataBinding, so the result is cast to this type for
    // the layout id.
    return (ActivityRegionConfigBinding)bind(component, view, R.layout.activity_region_config);
  }
}
