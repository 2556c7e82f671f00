/*
 * Default drop-down text list that behaves exactly like ListDropDownAdapter, including the tick on
 * the checked row, but inflates a different item layout.
 */
package com.gartavex.library.spinner.adapter;

import android.content.Context;

import com.gartavex.library.R;

import java.util.List;

/**
 * 下拉菜单的默认文字列表，选中项高亮并打勾。
 */
public class GirdDropDownAdapter extends ListDropDownAdapter {
    public GirdDropDownAdapter(Context context, List<String> list) {
        super(context, list, R.layout.item_default_drop_down);
    }
}
