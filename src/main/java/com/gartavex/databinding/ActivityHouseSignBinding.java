/*
 * Gives typed access to the views of the activity_house_sign layout. These are a TitleBar, a
 * SignatureView, two RadioGroups each holding a pair of RadioButtons, and two Buttons. The
 * protected constructor stores the ten views once in final fields. The static inflate overloads
 * create the view tree from activity_house_sign, while bind wraps a tree inflated from it earlier.
 * Every overload lacking a component argument supplies DataBindingUtil's default component and
 * delegates to the overload that takes one.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.SignatureView;

public abstract class ActivityHouseSignBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RadioButton cableOpen;

  @NonNull
  public final RadioButton cableShut;

  @NonNull
  public final RadioGroup cableSwitch;

  @NonNull
  public final TitleBar signatureTitel;

  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final RadioButton waterOpen;

  @NonNull
  public final RadioButton waterShut;

  @NonNull
  public final RadioGroup waterSwitch;

  /**
   * The ten views arrive in name order (btnClear through waterSwitch), not in layout order. A
   * subclass must pass them in exactly this sequence, or a view lands in the wrong field.
   */
  protected ActivityHouseSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear, Button btnSubmit, RadioButton cableOpen, RadioButton cableShut,
      RadioGroup cableSwitch, TitleBar signatureTitel, SignatureView signatureView,
      RadioButton waterOpen, RadioButton waterShut, RadioGroup waterSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSubmit = btnSubmit;
    this.cableOpen = cableOpen;
    this.cableShut = cableShut;
    this.cableSwitch = cableSwitch;
    this.signatureTitel = signatureTitel;
    this.signatureView = signatureView;
    this.waterOpen = waterOpen;
    this.waterShut = waterShut;
    this.waterSwitch = waterSwitch;
  }

  /**
   * Forwards with the default component. When attachToRoot is true the new tree is added to root,
   * and root must then be non-null.
   */
  @NonNull
  public static ActivityHouseSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseSignBinding>inflateInternal(inflater, R.layout.activity_house_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root. The XML layout params on that
    // root only take effect once it is added to a container.
    return ViewDataBinding.<ActivityHouseSignBinding>inflateInternal(inflater, R.layout.activity_house_sign, null, false, component);
  }

  public static ActivityHouseSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHouseSignBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for this view against the activity_house_sign layout id, then
    // narrows the general result to this type.
    return (ActivityHouseSignBinding)bind(component, view, R.layout.activity_house_sign);
  }
}
