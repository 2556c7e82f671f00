// Stand-in for XUI's XToastUtils (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.toast.XToast;

/**
 * Short toasts on the application context. The five kinds differ only in name here; any thread may
 * call them (the toast is posted to the main thread).
 */
public final class XToastUtils {
    private XToastUtils() {
    }

    public static void toast(CharSequence message) {
        show(message);
    }

    public static void toast(int resId) {
        show(XUI.getContext().getText(resId));
    }

    public static void info(CharSequence message) {
        show(message);
    }

    public static void info(int resId) {
        show(XUI.getContext().getText(resId));
    }

    public static void success(CharSequence message) {
        show(message);
    }

    public static void success(int resId) {
        show(XUI.getContext().getText(resId));
    }

    public static void warning(CharSequence message) {
        show(message);
    }

    public static void warning(int resId) {
        show(XUI.getContext().getText(resId));
    }

    public static void error(CharSequence message) {
        show(message);
    }

    public static void error(int resId) {
        show(XUI.getContext().getText(resId));
    }

    private static void show(CharSequence message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(message));
            return;
        }
        if (XUI.isDebug()) {
            Log.d("XUI", "toast: " + message);
        }
        XToast.make(XUI.getContext(), message).show();
    }
}
