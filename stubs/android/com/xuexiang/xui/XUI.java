// Stand-in for XUI's XUI entry class (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context the toast helpers use, and the debug-log switch.
 */
public final class XUI {
    private static Application sContext;
    private static boolean sDebug;

    private XUI() {
    }

    public static void init(Application application) {
        sContext = application;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("XUI.init(Application) has not been called");
        }
        return sContext;
    }

    /**
     * When on, the stand-ins log what they show (toasts) under the tag "XUI".
     */
    public static void debug(boolean isDebug) {
        sDebug = isDebug;
    }

    public static boolean isDebug() {
        return sDebug;
    }
}
