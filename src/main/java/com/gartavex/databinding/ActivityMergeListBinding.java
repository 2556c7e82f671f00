/*
 * Declares the typed binding for the activity_merge_list layout: three non-null view references,
 * set once by a subclass constructor, plus static factories. The factories either inflate the
 * layout or bind to an existing view of it. Each short overload adds DataBindingUtil's default
 * component and forwards to its deprecated component-taking overload, which calls the base class
 * with R.layout.activity_merge_list.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityMergeListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SearchView search;
    @NonNull
    public final TitleBar title;
    /**
     * The caller passes views already resolved from the layout and the number of observed local
     * fields, which the base class uses to size its listener storage.
     */
    protected ActivityMergeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , SearchView search
        , TitleBar title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.search = search;
        this.title = title;
    }
    @NonNull
    public static ActivityMergeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so the caller does not need to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMergeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMergeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under the given parent and returns the binding for
        // the new root.
        return ViewDataBinding.<ActivityMergeListBinding>inflateInternal(inflater, R.layout.activity_merge_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityMergeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<ActivityMergeListBinding>inflateInternal(inflater, R.layout.activity_merge_list, null, false, component);
    }
    @NonNull
    public static ActivityMergeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMergeListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated activity_merge_list, since the layout
        // id passed here decides which binding is built.
        return (ActivityMergeListBinding)bind(component, view, R.layout.activity_merge_list);
    }
}
