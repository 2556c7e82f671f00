/*
 * Exposes seven views of the activity_link_blue layout as final fields: a LinearLayout, a
 * TitleBar, a ProgressBar, a RecyclerView and three TextViews. A subclass hands these to the
 * protected constructor, which assigns each one once. The static inflate overloads build
 * activity_link_blue from scratch, and bind attaches to a view tree already inflated from it. The
 * overloads without a component argument resolve DataBindingUtil's default component and call the
 * component-taking ones, which pass the layout id to ViewDataBinding.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityLinkBlueBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TitleBar linkTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvPrinterItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * The views are expected in name order, from linear through tvStatus. The three TextViews share
   * a type, so swapping two of them in a subclass would compile but put text in the wrong view.
   */
  protected ActivityLinkBlueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linear, TitleBar linkTitle, ProgressBar progress, RecyclerView rvPrinterItem,
      TextView tvAddress, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linear = linear;
    this.linkTitle = linkTitle;
    this.progress = progress;
    this.rvPrinterItem = rvPrinterItem;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  /**
   * Supplies the default component; when attachToRoot is true, root must be a real parent to
   * receive the tree.
   */
  @NonNull
  public static ActivityLinkBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLinkBlueBinding>inflateInternal(inflater, R.layout.activity_link_blue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root stays detached until the caller
    // places it.
    return ViewDataBinding.<ActivityLinkBlueBinding>inflateInternal(inflater, R.layout.activity_link_blue, null, false, component);
  }

  public static ActivityLinkBlueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkBlueBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding obtained for activity_link_blue to this class so its seven view
    // fields are reachable.
    return (ActivityLinkBlueBinding)bind(component, view, R.layout.activity_link_blue);
  }
}
