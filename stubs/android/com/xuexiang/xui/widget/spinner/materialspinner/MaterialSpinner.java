// Stand-in for XUI's MaterialSpinner (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows the selected item; a tap opens a drop-down list under it. Items come from
 * {@link #setItems(List)} or the layout's {@code android:entries}; the first is selected at first.
 */
public class MaterialSpinner extends TextView {
    private final List<Object> mItems = new ArrayList<>();
    private int mSelectedIndex;
    private int mDropdownMaxHeight;
    private OnItemSelectedListener mListener;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        if (entries != null) {
            setItems(Arrays.asList(entries));
        }
        setOnClickListener(v -> showDropdown());
    }

    public <T> void setItems(List<T> items) {
        mItems.clear();
        mItems.addAll(items);
        mSelectedIndex = 0;
        setText(mItems.isEmpty() ? "" : String.valueOf(mItems.get(0)));
    }

    public void setDropdownMaxHeight(int height) {
        mDropdownMaxHeight = height;
    }

    public Object getSelectedItem() {
        return mItems.isEmpty() ? null : mItems.get(mSelectedIndex);
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public void setSelectedIndex(int position) {
        if (position >= 0 && position < mItems.size()) {
            mSelectedIndex = position;
            setText(String.valueOf(mItems.get(position)));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private void showDropdown() {
        if (mItems.isEmpty()) {
            return;
        }
        ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mItems));
        int rowHeight = (int) (48 * getResources().getDisplayMetrics().density);
        if (mDropdownMaxHeight > 0 && mItems.size() * rowHeight > mDropdownMaxHeight) {
            popup.setHeight(mDropdownMaxHeight);
        }
        popup.setOnItemClickListener((parent, view, position, id) -> {
            setSelectedIndex(position);
            popup.dismiss();
            if (mListener != null) {
                mListener.onItemSelected(this, position, id, mItems.get(position));
            }
        });
        popup.show();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(MaterialSpinner view, int position, long id, Object item);
    }
}
