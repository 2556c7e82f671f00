// Stand-in for XUI's XUIAlphaTextView (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView drawn half transparent while pressed.
 */
public class XUIAlphaTextView extends TextView {
    public XUIAlphaTextView(Context context) {
        this(context, null);
    }

    public XUIAlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Only pressing dims here; XUI's view also dims while disabled.
        setAlpha(pressed ? 0.5f : 1f);
    }
}
