// Stand-in for XUI's TimePickerView (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener;
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Dialog with a date picker, starting at today; OK gives the chosen day to the listener.
 */
public class TimePickerView {
    private final Context mContext;
    private final CharSequence mTitle;
    private final OnTimeSelectListener mListener;
    private final OnTimeSelectChangeListener mChangeListener;

    public TimePickerView(Context context, CharSequence title, OnTimeSelectListener listener,
                          OnTimeSelectChangeListener changeListener) {
        mContext = context;
        mTitle = title;
        mListener = listener;
        mChangeListener = changeListener;
    }

    public void show() {
        DatePicker picker = new DatePicker(mContext);
        Calendar today = Calendar.getInstance();
        picker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    if (mChangeListener != null) {
                        mChangeListener.onTimeSelectChanged(toDate(year, month, day));
                    }
                });
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setView(picker)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            dialog.dismiss();
            mListener.onTimeSelected(toDate(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()), v);
        });
    }

    private static Date toDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }
}
