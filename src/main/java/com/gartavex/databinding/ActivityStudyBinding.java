/*
 * Binds activity_study and exposes four LinearLayouts, examBut, historyBut, randomBut and
 * specialBut, along with the TitleBar specsTitle. Instances come from the inflate overloads, which
 * build the layout from R.layout.activity_study, or from the bind overloads, which wrap a view
 * tree that is already inflated. The short overloads supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that take an explicit component. The abstract class is
 * completed by the data binding library's subclass registered for this layout.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityStudyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout examBut;

  @NonNull
  public final LinearLayout historyBut;

  @NonNull
  public final LinearLayout randomBut;

  @NonNull
  public final LinearLayout specialBut;

  @NonNull
  public final TitleBar specsTitle;

  /**
   * The constructor receives the five views in the parameter order shown and keeps each one in a
   * final field. It does no lookup of its own.
   */
  protected ActivityStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout examBut, LinearLayout historyBut, LinearLayout randomBut,
      LinearLayout specialBut, TitleBar specsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examBut = examBut;
    this.historyBut = historyBut;
    this.randomBut = randomBut;
    this.specialBut = specialBut;
    this.specsTitle = specsTitle;
  }

  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form lets the caller choose the parent and whether the inflated view is attached to it.
    // The default component is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyBinding>inflateInternal(inflater, R.layout.activity_study, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached and keeps no parent layout parameters.
    return ViewDataBinding.<ActivityStudyBinding>inflateInternal(inflater, R.layout.activity_study, null, false, component);
  }

  public static ActivityStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this binding type.
    return (ActivityStudyBinding)bind(component, view, R.layout.activity_study);
  }
}
