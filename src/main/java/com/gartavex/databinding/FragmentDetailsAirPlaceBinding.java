/*
 * Declares the binding type for the fragment_details_air_place layout: two RecyclerViews, six pass
 * TextViews and six result EditTexts as public final fields, plus a bindable
 * DetailsReportViewModel. The static inflate and bind methods fill in the default binding
 * component and go through ViewDataBinding, whose result is cast to this type. setData is left to
 * the concrete subclass.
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

import com.gartavex.R;
import com.gartavex.ui.home.check.details.DetailsReportViewModel;

public abstract class FragmentDetailsAirPlaceBinding extends ViewDataBinding {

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

  @Bindable
  protected DetailsReportViewModel mData;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views are stored
   * exactly as passed, without null checks.
   */
  protected FragmentDetailsAirPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView oneRecycler, TextView pass0, TextView pass1, TextView pass2, TextView pass3,
      TextView pass4, TextView pass5, EditText result0, EditText result1, EditText result2,
      EditText result3, EditText result4, EditText result5, RecyclerView twoRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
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
   * Left to the concrete binding; getData returns only what that implementation stored in mData.
   */
  public abstract void setData(@Nullable DetailsReportViewModel data);

  @Nullable
  public DetailsReportViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentDetailsAirPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component; the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unused")
  public static FragmentDetailsAirPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view tree, so no parent's layout
    // parameters are applied.
    return ViewDataBinding.<FragmentDetailsAirPlaceBinding>inflateInternal(inflater, R.layout.fragment_details_air_place, null, false, component);
  }

  @NonNull
  public static FragmentDetailsAirPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unused")
  public static FragmentDetailsAirPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailsAirPlaceBinding>inflateInternal(inflater, R.layout.fragment_details_air_place, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsAirPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unused")
  public static FragmentDetailsAirPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding for this layout id, which is then cast
    // to this type.
    return (FragmentDetailsAirPlaceBinding)bind(component, view, R.layout.fragment_details_air_place);
  }
}
