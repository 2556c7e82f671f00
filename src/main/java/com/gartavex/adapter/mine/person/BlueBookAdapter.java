/*
 * Binds each ScreenDataDto into an item_bluebook_list row through BaseQuickAdapter's convert
 * callback. A row shows the region name, the heavy, roughly and slight values, and the total.
 */
package com.gartavex.adapter.mine.person;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavex.R;
import com.gartavex.data.domain.ScreenDataDto;

import java.util.List;

public class BlueBookAdapter extends BaseQuickAdapter<ScreenDataDto, BaseViewHolder> {

    public BlueBookAdapter(List<ScreenDataDto> data) {
        super(R.layout.item_bluebook_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScreenDataDto item) {
        helper.setText(R.id.region, TextUtils.isEmpty(item.getRegion())?"":item.getRegion());
        // The numeric fields are converted with toString before the empty check, so the check
        // tests their string form.
        helper.setText(R.id.heavy, TextUtils.isEmpty(item.getHeavy().toString())?"":item.getHeavy().toString());
        helper.setText(R.id.roughly, TextUtils.isEmpty(item.getRoughly().toString())?"":item.getRoughly().toString());
        helper.setText(R.id.slight, TextUtils.isEmpty(item.getSlight().toString())?"":item.getSlight().toString());
        helper.setText(R.id.total, TextUtils.isEmpty(item.getTotal().toString())?"":item.getTotal().toString());
    }
}
