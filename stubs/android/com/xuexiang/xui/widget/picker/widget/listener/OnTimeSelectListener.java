// Stand-in for XUI's OnTimeSelectListener (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.picker.widget.listener;

import android.view.View;

import java.util.Date;

/** Called with the chosen date (at 00:00 local time) when the time picker is confirmed. */
public interface OnTimeSelectListener {
    void onTimeSelected(Date date, View view);
}
