/*
 * Binds draggable list rows for air records, each showing name, worker, phone and report date
 * after a fixed label, and reports taps and long presses on the row's details area.
 */
package com.gartavex.adapter.home.air;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavex.R;
import com.gartavex.room.admin.AirData;

import java.util.List;

public class AirListAdapter extends BaseItemDraggableAdapter<AirData, BaseViewHolder> {

    public AirListAdapter(List<AirData> data) {
        super(R.layout.item_air_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AirData item) {
        // Empty or null values show the placeholder text "未填写" after the label.
        helper.setText(R.id.name_text_item, "姓名："+(TextUtils.isEmpty(item.getName()) ? "未填写": item.getName()));
        helper.setText(R.id.workname_text_item, "师傅："+(TextUtils.isEmpty(item.getWorkerName()) ? "未填写": item.getWorkerName()));
        helper.setText(R.id.phone_text_item, "业主电话："+(TextUtils.isEmpty(item.getPhone()) ? "未填写": item.getPhone()));
        helper.setText(R.id.date_text_item, "报告日期："+(TextUtils.isEmpty(item.getStartTime()) ? "未填写": item.getStartTime()));
        // The record id is written into a hidden view so a click handler can read it back from the
        // row.
        helper.setVisible(R.id.id_text_item,false);
        helper.setText(R.id.id_text_item, String.valueOf(item.getId()));
        helper.addOnClickListener(R.id.details_list);
        helper.addOnLongClickListener(R.id.details_list);
    }
}
