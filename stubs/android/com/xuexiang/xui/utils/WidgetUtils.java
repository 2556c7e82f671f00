// Stand-in for XUI's WidgetUtils (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.utils;

import android.content.Context;

import com.xuexiang.xui.widget.dialog.LoadingDialog;

public final class WidgetUtils {
    private WidgetUtils() {
    }

    public static LoadingDialog getLoadingDialog(Context context) {
        return new LoadingDialog(context);
    }
}
