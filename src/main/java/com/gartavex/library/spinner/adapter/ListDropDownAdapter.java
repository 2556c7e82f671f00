/*
 * Backs a drop-down list with plain strings and tracks a single checked position. getView inflates
 * or reuses a row, puts the string into its TextView with id text, and hands the styling to
 * bindChecked, which subclasses override to change how the selected row looks. Callers change the
 * selection through setCheckItem, which redraws every row.
 */
package com.gartavex.library.spinner.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gartavex.library.R;

import java.util.List;

/**
 * 下拉菜单的文字列表，选中项高亮并打勾。
 */
public class ListDropDownAdapter extends BaseAdapter {
    protected static final int CHECKED_COLOR = Color.parseColor("#299EE3");
    protected static final int UNCHECKED_COLOR = Color.parseColor("#333333");
    protected final Context context;
    protected final List<String> list;
    private final int layoutId;
    /**
     * Starts at 0, so the first row shows as checked before any selection. A value outside
     * 0..count-1 leaves no row checked.
     */
    protected int checkItemPosition = 0;

    public ListDropDownAdapter(Context context, List<String> list) {
        this(context, list, R.layout.item_list_drop_down);
    }

    /**
     * Every layout passed here must contain a TextView with id text, because getView looks it up
     * without checking.
     */
    protected ListDropDownAdapter(Context context, List<String> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only new rows are inflated, and recycled rows are reused. attachToRoot is false because
        // the list attaches the returned view itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        TextView text = convertView.findViewById(R.id.text);
        text.setText(list.get(position));
        bindChecked(text, position == checkItemPosition);
        return convertView;
    }

    /**
     * Passing 0 as the right drawable clears the tick. This matters because a recycled row may
     * still carry the tick from an earlier position.
     */
    protected void bindChecked(TextView text, boolean checked) {
        text.setTextColor(checked ? CHECKED_COLOR : UNCHECKED_COLOR);
        text.setCompoundDrawablesWithIntrinsicBounds(0, 0, checked ? R.mipmap.drop_down_checked : 0, 0);
    }
}
