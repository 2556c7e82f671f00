/*
 * Declares the typed binding for the activity_personal_center layout. It holds five non-null
 * views: a PieChart, a count TextView, a DropDownMenu, a RecyclerView and a TitleBar. A subclass
 * constructor fills them after mapping the layout. The static factories inflate the layout or bind
 * to an existing root. Each overload without a component supplies DataBindingUtil's default one
 * and delegates to the deprecated overload that names R.layout.activity_personal_center.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.gartavex.R;
import com.gartavex.library.spinner.DropDownMenu;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityPersonalCenterBinding extends ViewDataBinding {
    @NonNull
    public final PieChart chart1;
    @NonNull
    public final TextView count;
    @NonNull
    public final DropDownMenu drop;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TitleBar title;
    /**
     * The views arrive in alphabetical field order, which need not match their order in the
     * layout. The local field count is forwarded untouched to the base class.
     */
    protected ActivityPersonalCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PieChart chart1
        , TextView count
        , DropDownMenu drop
        , RecyclerView recycler
        , TitleBar title
        ) {
        // The base class must be set up before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.chart1 = chart1;
        this.count = count;
        this.drop = drop;
        this.recycler = recycler;
        this.title = title;
    }
    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaching to the parent is left to the caller through attachToRoot, as in
        // LayoutInflater.
        return ViewDataBinding.<ActivityPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_personal_center, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityPersonalCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach mean that the root's layout parameters are not taken from
        // any parent.
        return ViewDataBinding.<ActivityPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_personal_center, null, false, component);
    }
    @NonNull
    public static ActivityPersonalCenterBinding bind(@NonNull View view) {
        // Binds to a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonalCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id tells the base class which binding type to create
        // for the view.
        return (ActivityPersonalCenterBinding)bind(component, view, R.layout.activity_personal_center);
    }
}
