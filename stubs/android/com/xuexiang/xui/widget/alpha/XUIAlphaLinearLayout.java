// Stand-in for XUI's XUIAlphaLinearLayout (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout drawn half transparent while pressed.
 */
public class XUIAlphaLinearLayout extends LinearLayout {
    public XUIAlphaLinearLayout(Context context) {
        this(context, null);
    }

    public XUIAlphaLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Only pressing dims here; XUI's view also dims while disabled.
        setAlpha(pressed ? 0.5f : 1f);
    }
}
