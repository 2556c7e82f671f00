/*
 * Declares the typed binding for the activity_preview_file layout, which exposes a TitleBar and a
 * WebView as non-null fields. A subclass constructor assigns both fields after the base class is
 * set up. The static factories inflate or bind the layout, and each overload without a component
 * passes DataBindingUtil's default one on to a deprecated overload.
 */
package com.gartavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gartavex.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityPreviewFileBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar linkTitle;
    @NonNull
    public final WebView webview;
    /**
     * Takes the two views already resolved from the layout. The local field count goes straight to
     * the base class.
     */
    protected ActivityPreviewFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBar linkTitle
        , WebView webview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linkTitle = linkTitle;
        this.webview = webview;
    }
    @NonNull
    public static ActivityPreviewFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the parent and attach flag work as in
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPreviewFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPreviewFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout through the base class and returns the binding built for its root.
        return ViewDataBinding.<ActivityPreviewFileBinding>inflateInternal(inflater, R.layout.activity_preview_file, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityPreviewFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach set to false, the caller is responsible for placing the
        // returned root view.
        return ViewDataBinding.<ActivityPreviewFileBinding>inflateInternal(inflater, R.layout.activity_preview_file, null, false, component);
    }
    @NonNull
    public static ActivityPreviewFileBinding bind(@NonNull View view) {
        // Binds to an existing view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPreviewFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects this binding type, which is why the cast holds for a
        // root of activity_preview_file.
        return (ActivityPreviewFileBinding)bind(component, view, R.layout.activity_preview_file);
    }
}
