/*
 * Declares the typed binding for the fragment_details_heat_home layout. It holds references to
 * eleven TextViews and a bindable DetailsReportViewModel. Its static inflate and bind factories
 * all resolve that one layout id through ViewDataBinding or DataBindingUtil. The overloads without
 * a component argument pass DataBindingUtil's default component. How the view model reaches the
 * views is left to the subclass, which must implement setDetails.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;
import com.gartavex.ui.home.check.details.DetailsReportViewModel;

public abstract class FragmentDetailsHeatHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView buildNameText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView creatorName;

  @NonNull
  public final TextView endDataText;

  @NonNull
  public final TextView houseNumText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView problem;

  @NonNull
  public final TextView startDataText;

  @NonNull
  public final TextView totalProblem;

  /**
   * Holds the view model last passed to setDetails and may be null. getDetails returns it as is,
   * and the subclass's text listeners read it when the user edits a field.
   */
  @Bindable
  protected DetailsReportViewModel mDetails;

  /**
   * The subclass passes views it has already looked up from the inflated hierarchy.
   * _localFieldCount is the number of observable slots the base class keeps for LiveData or
   * observable registrations.
   */
  protected FragmentDetailsHeatHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaText, TextView buildNameText, TextView cityText, TextView creatorName,
      TextView endDataText, TextView houseNumText, TextView nameText, TextView phoneText,
      TextView problem, TextView startDataText, TextView totalProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaText = areaText;
    this.buildNameText = buildNameText;
    this.cityText = cityText;
    this.creatorName = creatorName;
    this.endDataText = endDataText;
    this.houseNumText = houseNumText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.problem = problem;
    this.startDataText = startDataText;
    this.totalProblem = totalProblem;
  }

  /**
   * Implementations must store the value in mDetails and schedule a rebind, so the views show the
   * new model's data.
   */
  public abstract void setDetails(@Nullable DetailsReportViewModel details);

  @Nullable
  public DetailsReportViewModel getDetails() {
    return mDetails;
  }

  @NonNull
  public static FragmentDetailsHeatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsHeatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding created for the layout's root view.
    return ViewDataBinding.<FragmentDetailsHeatHomeBinding>inflateInternal(inflater, R.layout.fragment_details_heat_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsHeatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsHeatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentDetailsHeatHomeBinding>inflateInternal(inflater, R.layout.fragment_details_heat_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_details_heat_home hierarchy.
   */
  public static FragmentDetailsHeatHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailsHeatHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (FragmentDetailsHeatHomeBinding)bind(component, view, R.layout.fragment_details_heat_home);
  }
}
