/*
 * Drop-down option adapter that keeps ListDropDownAdapter's list and selection handling, uses its
 * own item layout, and marks the selected cell with white text on the highlight colour instead of
 * a tick.
 */
package com.gartavex.library.spinner.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.gartavex.library.R;

import java.util.List;

/**
 * 下拉菜单的格子选项，选中项反色显示。
 */
public class ConstellationAdapter extends ListDropDownAdapter {
    public ConstellationAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_constellation_layout);
    }

    /**
     * Replaces the parent's tick icon with inverted colours, and unchecked cells get a light grey
     * fill.
     */
    @Override
    protected void bindChecked(TextView text, boolean checked) {
        text.setTextColor(checked ? Color.WHITE : UNCHECKED_COLOR);
        text.setBackgroundColor(checked ? CHECKED_COLOR : Color.parseColor("#F4F4F4"));
    }
}
