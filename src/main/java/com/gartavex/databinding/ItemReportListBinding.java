/*
 * Declares data binding for the item_report_list layout: a CardView row with a RadiusImageView
 * avatar and five TextViews. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and each bind overload ends in ViewDataBinding's bind with that id. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The public
 * fields point at the row's views and are set once, through the protected constructor.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ItemReportListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNusend;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReportType;

  /**
   * Receives the already located child views and stores them, after the base class is set up with
   * the binding component, root view and local field count.
   */
  protected ItemReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, RadiusImageView ivAvatar, TextView tvAddress, TextView tvName,
      TextView tvNusend, TextView tvPhone, TextView tvReportType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvNusend = tvNusend;
    this.tvPhone = tvPhone;
    this.tvReportType = tvReportType;
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching is left to inflateInternal. So with attachToRoot true the row is added to root
    // there, and with a non-null root and false it only gets layout params for that root.
    return ViewDataBinding.<ItemReportListBinding>inflateInternal(inflater, R.layout.item_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching. The row therefore has no
    // layout params from a parent until a container adds it.
    return ViewDataBinding.<ItemReportListBinding>inflateInternal(inflater, R.layout.item_report_list, null, false, component);
  }

  public static ItemReportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this row type.
    // The view passed in is expected to be the root of an inflated item_report_list.
    return (ItemReportListBinding)bind(component, view, R.layout.item_report_list);
  }
}
