// Stand-in for XUI's OptionsPickerView (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.List;

/**
 * Dialog with up to three wheel columns. With {@link #setPicker} the columns are linked (column 2
 * lists the children of the item chosen in column 1, column 3 those of column 2); with
 * {@link #setNPicker} each column has its own list. The OK button calls the builder's listener.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder mBuilder;
    private boolean mLinked;
    private List<T> mOptions1, mOptions2, mOptions3;
    private List<List<T>> mLinked2;
    private List<List<List<T>>> mLinked3;
    private final NumberPicker[] mColumns = new NumberPicker[3];

    public OptionsPickerView(OptionsPickerBuilder builder) {
        mBuilder = builder;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mLinked = true;
        mOptions1 = options1;
        mLinked2 = options2;
        mLinked3 = options3;
    }

    public void setNPicker(List<T> options1, List<T> options2) {
        setNPicker(options1, options2, null);
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        mLinked = false;
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
    }

    private List<T> column2(int i1) {
        return !mLinked ? mOptions2 : mLinked2 == null || i1 >= mLinked2.size() ? null : mLinked2.get(i1);
    }

    private List<T> column3(int i1, int i2) {
        if (!mLinked) {
            return mOptions3;
        }
        if (mLinked3 == null || i1 >= mLinked3.size() || i2 >= mLinked3.get(i1).size()) {
            return null;
        }
        return mLinked3.get(i1).get(i2);
    }

    public void show() {
        Context context = mBuilder.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        // Three visible rows, each the text height (about 16dp) plus the line spacing.
        int height = (int) (3 * 16 * density * (1 + mBuilder.getLineSpacingMultiplier()));
        for (int i = 0; i < 3; i++) {
            mColumns[i] = new NumberPicker(context);
            mColumns[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            row.addView(mColumns[i], new LinearLayout.LayoutParams(0, height, 1));
        }
        fill(mColumns[0], mOptions1, mBuilder.getSelectOption(0));
        fill(mColumns[1], column2(value(0)), mBuilder.getSelectOption(1));
        fill(mColumns[2], column3(value(0), value(1)), mBuilder.getSelectOption(2));
        if (mLinked) {
            mColumns[0].setOnValueChangedListener((picker, oldVal, newVal) -> {
                fill(mColumns[1], column2(newVal), 0);
                fill(mColumns[2], column3(newVal, value(1)), 0);
            });
            mColumns[1].setOnValueChangedListener((picker, oldVal, newVal) ->
                    fill(mColumns[2], column3(value(0), newVal), 0));
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(mBuilder.getTitle())
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, null)
                .show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (!mBuilder.getListener().onOptionsSelect(v, value(0), value(1), value(2))) {
                dialog.dismiss();
            }
        });
    }

    private int value(int column) {
        NumberPicker picker = mColumns[column];
        return picker.getVisibility() == View.VISIBLE ? picker.getValue() : 0;
    }

    private static void fill(NumberPicker picker, List<?> items, int selected) {
        if (items == null || items.isEmpty()) {
            picker.setVisibility(items == null ? View.GONE : View.INVISIBLE);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        picker.setVisibility(View.VISIBLE);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(labels.length - 1);
        picker.setDisplayedValues(labels);
        picker.setValue(Math.max(0, Math.min(selected, labels.length - 1)));
        picker.setWrapSelectorWheel(false);
    }
}
