// Stand-in for XUI's ResUtils (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class ResUtils {
    private ResUtils() {
    }

    public static String[] getStringArray(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }

    /**
     * Reads an array resource whose entries are drawable references.
     */
    public static Drawable[] getDrawableArray(Context context, int resId) {
        TypedArray array = context.getResources().obtainTypedArray(resId);
        Drawable[] drawables = new Drawable[array.length()];
        for (int i = 0; i < drawables.length; i++) {
            drawables[i] = array.getDrawable(i);
        }
        array.recycle();
        return drawables;
    }
}
