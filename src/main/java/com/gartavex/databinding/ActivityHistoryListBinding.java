/*
 * Holds typed references to the three views of the activity_history_list layout (a RecyclerView, a
 * TitleBar and a SmartRefreshLayout) and offers static ways to obtain an instance. The inflate
 * overloads create the view tree from that layout. The bind overloads wrap a tree that already
 * exists. Each overload without a component argument fills in DataBindingUtil's default component
 * and forwards to the matching overload that takes one. Only the component-taking overloads reach
 * ViewDataBinding with the layout id. A subclass supplies the views through the protected
 * constructor, which stores them once in final fields.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gartavex.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final TitleBar historyTitle;

  @NonNull
  public final SmartRefreshLayout refreshParent;

  protected ActivityHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyRecycler, TitleBar historyTitle, SmartRefreshLayout refreshParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRecycler = historyRecycler;
    this.historyTitle = historyTitle;
    this.refreshParent = refreshParent;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument form, so the result is the
   * same as passing that component explicitly.
   */
  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryListBinding>inflateInternal(inflater, R.layout.activity_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent with attachToRoot false, so the tree comes back detached and the root's XML
   * layout params are not resolved against any container.
   */
  @NonNull
  @Deprecated
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryListBinding>inflateInternal(inflater, R.layout.activity_history_list, null, false, component);
  }

  public static ActivityHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is typed as a general binding, so the cast narrows it to this class for
    // the activity_history_list layout id.
    return (ActivityHistoryListBinding)bind(component, view, R.layout.activity_history_list);
  }
}
