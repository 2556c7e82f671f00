/*
 * Declares the typed binding for the activity_query_list layout. It holds four non-null views: a
 * ClearEditText, an ImageButton, a RecyclerView and a SmartRefreshLayout, which a subclass
 * constructor fills from the mapped layout. The static factories inflate the layout or bind to an
 * existing root. Each overload without a component fills in DataBindingUtil's default component
 * and delegates to the deprecated overload, which calls the base class with
 * R.layout.activity_query_list.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gartavex.R;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public abstract class ActivityQueryListBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText edit;
    @NonNull
    public final ImageButton imageBut;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshParent;
    /**
     * The views are passed in alphabetical field order, and the local field count is forwarded
     * unchanged to the base class.
     */
    protected ActivityQueryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText edit
        , ImageButton imageBut
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshParent
        ) {
        // The base constructor has to run before the final fields can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.edit = edit;
        this.imageBut = imageBut;
        this.recyclerView = recyclerView;
        this.refreshParent = refreshParent;
    }
    @NonNull
    public static ActivityQueryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQueryListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQueryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding for its root, attaching it
        // only when attachToRoot is true.
        return ViewDataBinding.<ActivityQueryListBinding>inflateInternal(inflater, R.layout.activity_query_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityQueryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must insert the root view into a hierarchy.
        return ViewDataBinding.<ActivityQueryListBinding>inflateInternal(inflater, R.layout.activity_query_list, null, false, component);
    }
    @NonNull
    public static ActivityQueryListBinding bind(@NonNull View view) {
        // Binds to an existing root view instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQueryListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id, which makes the base class build this binding type for
        // the view.
        return (ActivityQueryListBinding)bind(component, view, R.layout.activity_query_list);
    }
}
