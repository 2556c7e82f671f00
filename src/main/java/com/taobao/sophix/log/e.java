/*
 * Wraps android.util.Log with a global on/off switch and a minimum level. Each logging method
 * checks both, prefixes a non-empty tag with Sophix., and joins the message and extra arguments
 * into one line. It returns Log's result, or 0 when the line is suppressed.
 */
package com.taobao.sophix.log;

import android.text.TextUtils;
import android.util.Log;

public class e {
    /**
     * Master switch; when false, every logging method returns 0 without logging.
     */
    private static boolean a_5 = true;
    /**
     * Minimum level, starting at I, so V and D are dropped by default.
     */
    private static a b = a.I;

    /**
     * Declaration order matters because levels are compared by ordinal, from V lowest to E
     * highest.
     */
    public enum a {V, D, I, W, E}

    public static void a(boolean enabled) {
        e.a_5 = enabled;
    }

    public static void a(a level) {
        if (level != null) {
            e.b = level;
            // This runs after the assignment, so setting W or E suppresses this very info line.
            if (a_5) {
                c("LogLevel", "set", "value", level);
            }
        }
    }

    public static int a(String tag, String msg, Object... obj) {
        if (a_5 && b(a.V)) {
            return Log.v(a(tag), a(msg, obj));
        }
        return 0;
    }

    public static int b(String tag, String msg, Object... obj) {
        if (a_5 && b(a.D)) {
            return Log.d(a(tag), a(msg, obj));
        }
        return 0;
    }

    public static int c(String tag, String msg, Object... obj) {
        if (a_5 && b(a.I)) {
            return Log.i(a(tag), a(msg, obj));
        }
        return 0;
    }

    public static int d(String tag, String msg, Object... obj) {
        // The null argument selects the Throwable overload, so this logs a warning without a stack
        // trace.
        return a(tag, msg, null, obj);
    }

    public static int a(String tag, String msg, Throwable tr, Object... obj) {
        if (a_5 && b(a.W)) {
            return Log.w(a(tag), a(msg, obj), tr);
        }
        return 0;
    }

    public static int e(String tag, String msg, Object... obj) {
        return b(tag, msg, null, obj);
    }

    public static int b(String tag, String msg, Throwable tr, Object... obj) {
        if (a_5 && b(a.E)) {
            return Log.e(a(tag), a(msg, obj), tr);
        }
        return 0;
    }

    private static boolean b(a target) {
        // With threshold I (ordinal 2), W (3) passes and D (1) fails.
        return target.ordinal() >= b.ordinal();
    }

    private static String a(String tag) {
        // A null or empty tag is returned unchanged.
        return TextUtils.isEmpty(tag) ? tag : "Sophix." + tag;
    }

    /**
     * Example: msg m with extras k, 1, x gives " m k: 1 x"; each piece starts with a space.
     */
    private static String a(String msg, Object... obj) {
        if (msg == null && obj == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        if (msg != null) {
            builder.append(" ").append(msg);
        }
        if (obj != null) {
            // arguments are printed as "key: value" pairs; an unpaired last one is printed alone
            int i = 0;
            while (i + 1 < obj.length) {
                builder.append(" ");
                builder.append(a(obj[i], obj[i + 1]));
                i += 2;
            }
            if (i == obj.length - 1) {
                builder.append(" ");
                builder.append(obj[i]);
            }
        }
        return builder.toString();
    }

    private static String a(Object key, Object value) {
        // A null key or value prints as empty text, so null and 5 give ": 5".
        return new StringBuilder().append(key == null ? "" : key).append(": ").append(value == null ? "" : value).toString();
    }

}
