/*
 * Declares the data-binding holder for item_home_list: a CardView, a RadiusImageView avatar and
 * five TextViews, exposed as final fields. The class is abstract; the inflate and bind factories
 * get instances through ViewDataBinding, which picks the binding class mapped to
 * R.layout.item_home_list. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take an explicit
 * component.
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

@SuppressWarnings("unchecked")
public abstract class ItemHomeListBinding extends ViewDataBinding {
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
   * Subclasses pass the binding component, root view and local field count up to ViewDataBinding,
   * then store the child views they were given.
   */
  protected ItemHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_home_list and binds it with the given component.
    // attachToRoot goes straight to it, so the inflater itself handles attachment.
    return ViewDataBinding.<ItemHomeListBinding>inflateInternal(inflater, R.layout.item_home_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path, with no parent and no attachment.
    return ViewDataBinding.<ItemHomeListBinding>inflateInternal(inflater, R.layout.item_home_list, null, false, component);
  }

  public static ItemHomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding for the layout, which is cast to this type.
    return (ItemHomeListBinding)bind(component, view, R.layout.item_home_list);
  }
}
