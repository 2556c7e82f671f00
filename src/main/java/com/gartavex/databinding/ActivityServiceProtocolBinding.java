/*
 * Exposes the TitleBar and the protocol TextView of activity_service_protocol as final public
 * fields. Callers get an instance either by inflating the layout or by binding an existing root
 * view. Every overload funnels into one of two base class entry points, inflateInternal or bind,
 * always with R.layout.activity_service_protocol. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The deprecated overloads let the caller pick the
 * component object instead.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityServiceProtocolBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titlebar;

  @NonNull
  public final TextView tvProtocolText;

  /**
   * The views are handed in by the concrete subclass after it has located them, and they are
   * assigned in the same order as the parameters.
   */
  protected ActivityServiceProtocolBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar titlebar, TextView tvProtocolText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.tvProtocolText = tvProtocolText;
  }

  @NonNull
  public static ActivityServiceProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as part of inflation, so
    // root must then be a real parent.
    return ViewDataBinding.<ActivityServiceProtocolBinding>inflateInternal(inflater, R.layout.activity_service_protocol, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceProtocolBinding>inflateInternal(inflater, R.layout.activity_service_protocol, null, false, component);
  }

  public static ActivityServiceProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, and the cast makes the result usable as this layout's
    // binding.
    return (ActivityServiceProtocolBinding)bind(component, view, R.layout.activity_service_protocol);
  }
}
