// Stand-in for XUI's GravityEnum (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.view.Gravity;

/** Horizontal placement of a {@link MaterialDialog}'s text. */
public enum GravityEnum {
    START(Gravity.START),
    CENTER(Gravity.CENTER_HORIZONTAL),
    END(Gravity.END);

    final int mGravity;

    GravityEnum(int gravity) {
        mGravity = gravity;
    }
}
