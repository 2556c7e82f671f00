/*
 * Declares the binding type for the fragment_heat_place layout: six public view references plus
 * static factories that inflate or bind that layout. Each factory passes
 * R.layout.fragment_heat_place to ViewDataBinding's inflateInternal or bind. The overloads without
 * a component use DataBindingUtil's default component. The object returned is a concrete subclass
 * that supplies the view instances to the protected constructor.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gartavex.R;

public abstract class FragmentHeatPlaceBinding extends ViewDataBinding {
    @NonNull
    public final TextView addLeft;
    @NonNull
    public final FloatingActionButton addRight;
    @NonNull
    public final RecyclerView oneRecycler;
    @NonNull
    public final EditText problemText;
    @NonNull
    public final TextView promptText;
    @NonNull
    public final RecyclerView twoRecycler;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the subclass shown
     * passes 0.
     */
    protected FragmentHeatPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addLeft, FloatingActionButton addRight, RecyclerView oneRecycler,
        EditText problemText, TextView promptText, RecyclerView twoRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addLeft = addLeft;
        this.addRight = addRight;
        this.oneRecycler = oneRecycler;
        this.problemText = problemText;
        this.promptText = promptText;
        this.twoRecycler = twoRecycler;
    }

    /**
     * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
     */
    @NonNull
    public static FragmentHeatPlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHeatPlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHeatPlaceBinding>inflateInternal(inflater, R.layout.fragment_heat_place, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
     */
    @NonNull
    public static FragmentHeatPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHeatPlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHeatPlaceBinding>inflateInternal(inflater, R.layout.fragment_heat_place, null, false, component);
    }
    /**
     * The view must be the root of an already-inflated fragment_heat_place layout.
     */
    @NonNull
    public static FragmentHeatPlaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHeatPlaceBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<FragmentHeatPlaceBinding>bind(component, view, R.layout.fragment_heat_place);
    }
}
