/*
 * Binds the views of R.layout.fragment_house_home to a HouseHomeViewMode held in mData. It keeps
 * each view with a binding role as a final field and leaves setData abstract. The static inflate
 * and bind factories build or attach a binding for this layout, and every overload passes that
 * layout id to ViewDataBinding. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which take the component as a plain Object.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;
import com.gartavex.ui.home.house.HouseHomeViewMode;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public abstract class FragmentHouseHomeBinding extends ViewDataBinding {
  /**
   * All twenty view fields are set exactly once, in the constructor, from views that the subclass
   * has already found in the inflated layout; none of them is reassigned afterwards.
   */
  @NonNull
  public final ClearEditText appType;

  @NonNull
  public final ClearEditText areaText;

  @NonNull
  public final RadioButton blank;

  @NonNull
  public final ClearEditText buildNameText;

  @NonNull
  public final RadioGroup checkType;

  @NonNull
  public final ClearEditText cityText;

  @NonNull
  public final ClearEditText endDataText;

  @NonNull
  public final SuperButton endDut;

  @NonNull
  public final RadioButton first;

  @NonNull
  public final RadioButton hardcover;

  @NonNull
  public final ClearEditText houseNumText;

  @NonNull
  public final RadioGroup houseType;

  @NonNull
  public final RadioButton many;

  @NonNull
  public final ClearEditText nameText;

  @NonNull
  public final ClearEditText orerdText;

  @NonNull
  public final ClearEditText phoneText;

  @NonNull
  public final ImageView sigImage;

  @NonNull
  public final SuperButton signatureView;

  @NonNull
  public final ClearEditText startDataText;

  @NonNull
  public final ClearEditText workerNameText;

  /**
   * Holds the view model. It is null until setData runs, it is read back through getData, and the
   * subclass's binding code and text listeners walk it to reach the data they show and update.
   */
  @Bindable
  protected HouseHomeViewMode mData;

  /**
   * Takes the views in a fixed parameter order, so a subclass must pass them in exactly this
   * order; _localFieldCount is the number of observable slots the subclass will register.
   */
  protected FragmentHouseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText appType, ClearEditText areaText, RadioButton blank,
      ClearEditText buildNameText, RadioGroup checkType, ClearEditText cityText,
      ClearEditText endDataText, SuperButton endDut, RadioButton first, RadioButton hardcover,
      ClearEditText houseNumText, RadioGroup houseType, RadioButton many, ClearEditText nameText,
      ClearEditText orerdText, ClearEditText phoneText, ImageView sigImage, SuperButton signatureView,
      ClearEditText startDataText, ClearEditText workerNameText) {
    // The base class needs the root view and the count of observable slots before any field is
    // assigned here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appType = appType;
    this.areaText = areaText;
    this.blank = blank;
    this.buildNameText = buildNameText;
    this.checkType = checkType;
    this.cityText = cityText;
    this.endDataText = endDataText;
    this.endDut = endDut;
    this.first = first;
    this.hardcover = hardcover;
    this.houseNumText = houseNumText;
    this.houseType = houseType;
    this.many = many;
    this.nameText = nameText;
    this.orerdText = orerdText;
    this.phoneText = phoneText;
    this.sigImage = sigImage;
    this.signatureView = signatureView;
    this.startDataText = startDataText;
    this.workerNameText = workerNameText;
  }

  /**
   * The concrete binding stores the value, marks it dirty and schedules a rebind, so the views do
   * not change during this call.
   */
  public abstract void setData(@Nullable HouseHomeViewMode data);

  /**
   * Returns whatever setData last stored; before the first call this is null.
   */
  @Nullable
  public HouseHomeViewMode getData() {
    return mData;
  }

  /**
   * Inflates a new layout using the default binding component and passes root and attachToRoot
   * straight on to the inflater.
   */
  @NonNull
  public static FragmentHouseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHouseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_house_home and returns the binding for it, cast
    // to this type.
    return ViewDataBinding.<FragmentHouseHomeBinding>inflateInternal(inflater, R.layout.fragment_house_home, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to anything.
   */
  @NonNull
  public static FragmentHouseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHouseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflater applies no parent layout parameters
    // to the root view.
    return ViewDataBinding.<FragmentHouseHomeBinding>inflateInternal(inflater, R.layout.fragment_house_home, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from this layout, using the default
   * component.
   */
  @NonNull
  public static FragmentHouseHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHouseHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by the layout id, so the view passed in must be the root
    // of fragment_house_home.
    return (FragmentHouseHomeBinding)bind(component, view, R.layout.fragment_house_home);
  }
}
