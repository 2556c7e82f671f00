/*
 * Declares the binding for the fragment_details_house_home layout. It keeps typed handles to
 * eleven TextViews and to the currently bound DetailsReportViewModel. Its static inflate and bind
 * entry points all pass that layout id on to ViewDataBinding. A concrete subclass supplies
 * setDetails, which has to store the model in mDetails so that getDetails and the binding logic
 * see it.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;
import com.gartavex.ui.home.check.details.DetailsReportViewModel;

public abstract class FragmentDetailsHouseHomeBinding extends ViewDataBinding {

    /**
     * Set once by the constructor and never reassigned; the subclass decides which view of the
     * inflated tree lands in each field.
     */
    public final TextView phoneText;
    public final TextView startDataText;
    public final TextView endDataText;
    public final TextView houseNumText;
    public final TextView buildNameText;
    public final TextView areaText;
    public final TextView cityText;
    public final TextView nameText;
    public final TextView creatorName;
    public final TextView problem;
    public final TextView gate;

    /**
     * Holds the model last passed to setDetails. It is null until then, and getDetails simply
     * returns it.
     */
    @Bindable
    protected DetailsReportViewModel mDetails;

    /**
     * Parameters arrive in alphabetical order, not field order, so a subclass must pass views in
     * exactly this sequence or a view is silently bound to the wrong data. localFieldCount tells
     * ViewDataBinding how many observable slots to reserve.
     */
    protected FragmentDetailsHouseHomeBinding(Object bindingComponent, View root,
                                              int localFieldCount, TextView areaText, TextView buildNameText,
                                              TextView cityText,
                                              TextView creatorName, TextView endDataText, TextView gate,
                                              TextView houseNumText, TextView nameText, TextView phoneText,
                                              TextView problem, TextView startDataText) {
        super(bindingComponent, root, localFieldCount);
        this.phoneText = phoneText;
        this.startDataText = startDataText;
        this.endDataText = endDataText;
        this.houseNumText = houseNumText;
        this.buildNameText = buildNameText;
        this.areaText = areaText;
        this.cityText = cityText;
        this.nameText = nameText;
        this.creatorName = creatorName;
        this.problem = problem;
        this.gate = gate;
    }

    public DetailsReportViewModel getDetails() {
        return mDetails;
    }

    public abstract void setDetails(@Nullable DetailsReportViewModel details);

    public static FragmentDetailsHouseHomeBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which stays null unless the app
        // installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailsHouseHomeBinding inflate(LayoutInflater inflater,
                                                          ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns the binding for it; the cast holds
        // because that layout maps to a subclass of this type.
        return (FragmentDetailsHouseHomeBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_details_house_home, root, attachToRoot, component);
    }

    public static FragmentDetailsHouseHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailsHouseHomeBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false leaves the inflated root detached and without
        // parent layout params.
        return (FragmentDetailsHouseHomeBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_details_house_home, null, false, component);
    }

    public static FragmentDetailsHouseHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailsHouseHomeBinding bind(View view, Object component) {
        // Passes this layout id to the inherited bind so that the binding built for the view is of
        // this type.
        return (FragmentDetailsHouseHomeBinding) bind(component, view, R.layout.fragment_details_house_home);
    }
}
