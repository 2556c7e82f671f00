// Stand-in for XUI's XUIFrameLayout (com.xuexiang.xui), which no registry serves: the app only inflates it.
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class XUIFrameLayout extends FrameLayout {
    public XUIFrameLayout(Context context) {
        this(context, null);
    }

    public XUIFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
