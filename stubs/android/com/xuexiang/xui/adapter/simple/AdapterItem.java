// Stand-in for XUI's AdapterItem (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.adapter.simple;

import android.graphics.drawable.Drawable;

/**
 * A title with an icon.
 */
public class AdapterItem {
    private final CharSequence mTitle;
    private final Drawable mIcon;

    public AdapterItem(CharSequence title, Drawable icon) {
        mTitle = title;
        mIcon = icon;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public Drawable getIcon() {
        return mIcon;
    }
}
