/*
 * Exposes the eight TextViews of the fragment_details_air_home layout together with a bindable
 * DetailsReportViewModel named details. A caller inflates the layout or binds an existing root
 * view, then supplies the view model through setDetails; getDetails returns whatever the field
 * currently holds. The static factories all funnel into inflateInternal or the base bind with the
 * fragment_details_air_home layout id.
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

public abstract class FragmentDetailsAirHomeBinding extends ViewDataBinding {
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
  public final TextView startDataText;

  /**
   * Bindable property holding the details view model; it is null until assigned, so readers must
   * handle a missing value.
   */
  @Bindable
  protected DetailsReportViewModel mDetails;

  protected FragmentDetailsAirHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buildNameText, TextView cityText, TextView creatorName,
      TextView endDataText, TextView houseNumText, TextView nameText, TextView phoneText,
      TextView startDataText) {
    // The base class gets the component and local field count first, then the eight text views are
    // stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.buildNameText = buildNameText;
    this.cityText = cityText;
    this.creatorName = creatorName;
    this.endDataText = endDataText;
    this.houseNumText = houseNumText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.startDataText = startDataText;
  }

  /**
   * Abstract; the concrete subclass determines how the supplied view model, possibly null, is
   * applied.
   */
  public abstract void setDetails(@Nullable DetailsReportViewModel details);

  @Nullable
  public DetailsReportViewModel getDetails() {
    return mDetails;
  }

  @NonNull
  public static FragmentDetailsAirHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsAirHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_details_air_home into root and returns the binding cast to this type; the
    // non-deprecated three-argument overload calls this with the default component.
    return (FragmentDetailsAirHomeBinding)inflateInternal(inflater, R.layout.fragment_details_air_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsAirHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsAirHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot leave the returned root unattached to any hierarchy.
    return (FragmentDetailsAirHomeBinding)inflateInternal(inflater, R.layout.fragment_details_air_home, null, false, component);
  }

  @NonNull
  public static FragmentDetailsAirHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailsAirHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of fragment_details_air_home, because the layout id passed here
    // tells the base class which layout to bind.
    return (FragmentDetailsAirHomeBinding)bind(component, view, R.layout.fragment_details_air_home);
  }
}
