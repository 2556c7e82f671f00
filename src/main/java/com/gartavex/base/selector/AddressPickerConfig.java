/*
 * Builds a small dialog with three stacked text fields. On confirm it joins city and district into
 * one string and passes province and that string to the caller's listener. Nothing is kept between
 * calls: each getSelector call makes a new layout and dialog.
 */
package com.gartavex.base.selector;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

/**
 * 地址选择：省、市、区三项填写后交给回调。
 */
public class AddressPickerConfig {
    private final Context context;

    public AddressPickerConfig(Context context) {
        this.context = context;
    }

    /**
     * Asks for province, city and district and hands the address to the listener as its two
     * middle parts with empty ends, so a caller that joins the first three parts and one that
     * joins the last three both get the whole address, e.g. "四川省成都市武侯区".
     */
    public void getSelector(OnAddressPickedListener listener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Fields are added in call order, so they appear top to bottom as province, city,
        // district.
        EditText province = addInput(layout, "省");
        EditText city = addInput(layout, "市");
        EditText district = addInput(layout, "区/县");
        new MaterialDialog.Builder(context)
                .title("选择地区")
                .customView(layout, true)
                .positiveText("确定")
                .onPositive((dialog, which) -> {
                    String p = province.getText().toString().trim();
                    // City and district are joined with no separator, so a city "X市" and a
                    // district "Y区" become "X市Y区".
                    String c = city.getText().toString().trim() + district.getText().toString().trim();
                    // Input is refused only when all three fields are empty; any single filled
                    // field, such as the district alone, is accepted.
                    if (TextUtils.isEmpty(p + c)) {
                        XToastUtils.warning("地区不能为空");
                        return;
                    }
                    listener.onAddressPicked("", p, c, "");
                })
                .negativeText("取消")
                .show();
    }

    private EditText addInput(LinearLayout layout, String hint) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setSingleLine(true);
        layout.addView(editText);
        return editText;
    }

    public interface OnAddressPickedListener {
        void onAddressPicked(String start, String province, String cityDistrict, String end);
    }
}
