/*
 * Holds typed references to the views of the fragment_air_place layout, plus a bindable
 * AirViewMode property. An instance comes from inflating that layout through one of the inflate
 * overloads or from wrapping an existing root view with bind. Both routes end in the
 * ViewDataBinding base class, which connects the views to the layout id. The constructor stores
 * each view once, and data is pushed in through setData, which stays abstract here.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gartavex.R;
import com.gartavex.ui.home.air.AirViewMode;

public abstract class FragmentAirPlaceBinding extends ViewDataBinding {
  /**
   * Each public view field is final and non-null, and the constructor sets it exactly once from
   * the matching view passed in.
   */
  @NonNull
  public final TextView addOne;

  @NonNull
  public final FloatingActionButton addTwo;

  @NonNull
  public final RecyclerView oneRecycler;

  @NonNull
  public final TextView pass0;

  @NonNull
  public final TextView pass1;

  @NonNull
  public final TextView pass2;

  @NonNull
  public final TextView pass3;

  @NonNull
  public final TextView pass4;

  @NonNull
  public final TextView pass5;

  /**
   * The six EditText fields result0 to result5 share the indices 0 to 5 with the six TextView
   * fields pass0 to pass5.
   */
  @NonNull
  public final EditText result0;

  @NonNull
  public final EditText result1;

  @NonNull
  public final EditText result2;

  @NonNull
  public final EditText result3;

  @NonNull
  public final EditText result4;

  @NonNull
  public final EditText result5;

  @NonNull
  public final RecyclerView twoRecycler;

  /**
   * Bindable marks this as an observable binding property; it stays null until a value is
   * assigned, which is why getData is nullable.
   */
  @Bindable
  protected AirViewMode mData;

  protected FragmentAirPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addOne, FloatingActionButton addTwo, RecyclerView oneRecycler, TextView pass0,
      TextView pass1, TextView pass2, TextView pass3, TextView pass4, TextView pass5,
      EditText result0, EditText result1, EditText result2, EditText result3, EditText result4,
      EditText result5, RecyclerView twoRecycler) {
    // The base class receives the binding component and the count of observable local fields it
    // must track before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addOne = addOne;
    this.addTwo = addTwo;
    this.oneRecycler = oneRecycler;
    this.pass0 = pass0;
    this.pass1 = pass1;
    this.pass2 = pass2;
    this.pass3 = pass3;
    this.pass4 = pass4;
    this.pass5 = pass5;
    this.result0 = result0;
    this.result1 = result1;
    this.result2 = result2;
    this.result3 = result3;
    this.result4 = result4;
    this.result5 = result5;
    this.twoRecycler = twoRecycler;
  }

  /**
   * Abstract, so a concrete subclass decides how a new AirViewMode, or null, reaches the views.
   */
  public abstract void setData(@Nullable AirViewMode data);

  @Nullable
  public AirViewMode getData() {
    return mData;
  }

  @NonNull
  public static FragmentAirPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAirPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentAirPlaceBinding)inflateInternal(inflater, R.layout.fragment_air_place, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAirPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAirPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, and the caller must add it
    // to a hierarchy itself.
    return (FragmentAirPlaceBinding)inflateInternal(inflater, R.layout.fragment_air_place, null, false, component);
  }

  @NonNull
  public static FragmentAirPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAirPlaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAirPlaceBinding)bind(component, view, R.layout.fragment_air_place);
  }
}
