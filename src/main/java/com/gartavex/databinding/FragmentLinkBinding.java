/*
 * Gives typed access to the three SuperButton views of fragment_link, along with static factories
 * that inflate that layout or bind to a view already inflated from it. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards. Two methods do the
 * real work, inflateInternal and bind, by passing the fixed layout id to ViewDataBinding. The
 * buttons are assigned once, through the protected constructor, by a subclass.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public abstract class FragmentLinkBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton button3;

  @NonNull
  public final SuperButton button5;

  @NonNull
  public final SuperButton button6;

  /**
   * Keeps the buttons a subclass found; _localFieldCount tells ViewDataBinding how many observable
   * fields to watch.
   */
  protected FragmentLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton button3, SuperButton button5, SuperButton button6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button3 = button3;
    this.button5 = button5;
    this.button6 = button6;
  }

  @NonNull
  public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces fragment_link regardless of the
    // parent passed in.
    return ViewDataBinding.<FragmentLinkBinding>inflateInternal(inflater, R.layout.fragment_link, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller receives a detached root and must place it in a
    // hierarchy itself.
    return ViewDataBinding.<FragmentLinkBinding>inflateInternal(inflater, R.layout.fragment_link, null, false, component);
  }

  public static FragmentLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_link, so the lookup yields this binding
    // type.
    return (FragmentLinkBinding)bind(component, view, R.layout.fragment_link);
  }
}
