/*
 * Declares the typed view fields and the login view model slot for R.layout.activity_login, along
 * with the static factories that create a binding for that layout. The inflate overloads that take
 * no component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which
 * call inflateInternal with the layout id. bind does the same for a view that already exists.
 * Subclasses receive the views through the protected constructor and must implement setLogin;
 * getLogin returns whatever mLogin currently holds.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;
import com.gartavex.ui.mine.login.LoginViewModel;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.edittext.PasswordEditText;

/**
 * Binding for R.layout.activity_login; the phone and password fields are bound two-way to the login
 * variable's LoginBodyVo.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final TextView enroll;

  @NonNull
  public final ImageButton image;

  @NonNull
  public final Button loginBut;

  @NonNull
  public final PasswordEditText stvPassword;

  @NonNull
  public final ClearEditText stvPhone;

  @NonNull
  public final XUIAlphaTextView tvPrivacyProtocol;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  /**
   * This class never assigns the field, so it stays null until a subclass sets it.
   */
  @Bindable
  protected LoginViewModel mLogin;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbProtocol, TextView enroll, ImageButton image, Button loginBut,
      PasswordEditText stvPassword, ClearEditText stvPhone, XUIAlphaTextView tvPrivacyProtocol,
      XUIAlphaTextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProtocol = cbProtocol;
    this.enroll = enroll;
    this.image = image;
    this.loginBut = loginBut;
    this.stvPassword = stvPassword;
    this.stvPhone = stvPhone;
    this.tvPrivacyProtocol = tvPrivacyProtocol;
    this.tvUserProtocol = tvUserProtocol;
  }

  public abstract void setLogin(@Nullable LoginViewModel login);

  @Nullable
  public LoginViewModel getLogin() {
    return mLogin;
  }

  /**
   * When attachToRoot is true the new view is added to root; in either case root can supply layout
   * parameters. This overload uses the default component set on DataBindingUtil.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root view has no parent and no
    // parent layout parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding produced for R.layout.activity_login is an
    // ActivityLoginBinding, so view should be the root of that layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
