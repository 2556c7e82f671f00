/*
 * Holds final, typed references to the eight views of the activity_enroll layout, so callers read
 * them as fields instead of looking them up by id. Every static inflate and bind overload ends in
 * one of two base-class calls, inflateInternal or bind, with R.layout.activity_enroll as the
 * layout id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The abstract class only stores the views;
 * ActivityEnrollBindingImpl finds them in the view tree and passes them to the protected
 * constructor.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.edittext.PasswordEditText;
import com.xuexiang.xui.widget.edittext.ValidatorEditText;

public abstract class ActivityEnrollBinding extends ViewDataBinding {
  /**
   * Set from the view whose id is Confirm_password; the field keeps that capital C, so Java code
   * must spell it ConfirmPassword.
   */
  @NonNull
  public final PasswordEditText ConfirmPassword;

  @NonNull
  public final ValidatorEditText accountNumber;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final Button enrollBut;

  @NonNull
  public final PasswordEditText password;

  @NonNull
  public final TitleBar title;

  @NonNull
  public final XUIAlphaTextView tvPrivacyProtocol;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  /**
   * Views arrive in field-name order, not layout order, so a subclass must pass each one in the
   * matching position; the final fields are assigned once here and never change.
   */
  protected ActivityEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PasswordEditText ConfirmPassword, ValidatorEditText accountNumber, CheckBox cbProtocol,
      Button enrollBut, PasswordEditText password, TitleBar title, XUIAlphaTextView tvPrivacyProtocol,
      XUIAlphaTextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ConfirmPassword = ConfirmPassword;
    this.accountNumber = accountNumber;
    this.cbProtocol = cbProtocol;
    this.enrollBut = enrollBut;
    this.password = password;
    this.title = title;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserProtocol = tvUserProtocol;
  }

  @NonNull
  public static ActivityEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified {@code component} instead of collecting it reflectively
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return (ActivityEnrollBinding)ViewDataBinding.<ActivityEnrollBinding>inflateInternal(inflater, R.layout.activity_enroll, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified {@code component} instead of collecting it reflectively
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is attached to nothing and the
    // caller must add it or set it as content.
    return (ActivityEnrollBinding)ViewDataBinding.<ActivityEnrollBinding>inflateInternal(inflater, R.layout.activity_enroll, null, false, component);
  }

  public static ActivityEnrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the specified {@code component} instead of collecting it reflectively
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityEnrollBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_enroll view rather than inflating a new one; the cast
    // relies on the view having come from that layout.
    return (ActivityEnrollBinding)bind(component, view, R.layout.activity_enroll);
  }
}
