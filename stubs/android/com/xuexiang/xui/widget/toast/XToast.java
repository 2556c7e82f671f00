// Stand-in for XUI's XToast (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Makes plain short toasts placed by the gravity set in {@link Config}.
 */
public final class XToast {
    private XToast() {
    }

    public static Toast make(Context context, CharSequence message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        int gravity = Config.get().mGravity;
        if (gravity != -1) {
            toast.setGravity(gravity, 0, 0);
        }
        return toast;
    }

    public static final class Config {
        private static final Config INSTANCE = new Config();
        private int mGravity = -1;

        public static Config get() {
            return INSTANCE;
        }

        public Config setGravity(int gravity) {
            mGravity = gravity;
            return this;
        }
    }
}
