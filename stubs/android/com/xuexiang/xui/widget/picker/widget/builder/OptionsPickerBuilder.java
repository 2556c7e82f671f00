// Stand-in for XUI's OptionsPickerBuilder (com.xuexiang.xui), which no registry serves: only the members this app calls.
package com.xuexiang.xui.widget.picker.widget.builder;

import android.content.Context;

import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.listener.OnOptionsSelectListener;

/**
 * Builds an {@link OptionsPickerView}; its options are given to the view afterwards.
 */
public class OptionsPickerBuilder {
    final Context mContext;
    final OnOptionsSelectListener mListener;
    CharSequence mTitle;
    float mLineSpacingMultiplier = 1.6f;
    int[] mSelectOptions = new int[0];

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public OptionsPickerBuilder setTitleText(CharSequence title) {
        mTitle = title;
        return this;
    }

    /** Space between rows, as a multiple of the text height. */
    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = multiplier;
        return this;
    }

    /** The indexes first selected in columns 1, 2 and 3. */
    public OptionsPickerBuilder setSelectOptions(int... options) {
        mSelectOptions = options;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }

    public Context getContext() {
        return mContext;
    }

    public OnOptionsSelectListener getListener() {
        return mListener;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public float getLineSpacingMultiplier() {
        return mLineSpacingMultiplier;
    }

    public int getSelectOption(int column) {
        return column < mSelectOptions.length ? mSelectOptions[column] : 0;
    }
}
