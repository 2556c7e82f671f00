// Stand-in for XUI's OnTimeSelectChangeListener (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.picker.widget.listener;

import java.util.Date;

/** Called each time the date shown in the time picker changes. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
