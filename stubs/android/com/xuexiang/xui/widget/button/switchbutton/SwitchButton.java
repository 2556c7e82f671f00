// Stand-in for XUI's SwitchButton (com.xuexiang.xui), which no registry serves: only the members this app calls
// (a checkable switch; setChecked/setOnCheckedChangeListener come from CompoundButton).
package com.xuexiang.xui.widget.button.switchbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class SwitchButton extends Switch {
    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
