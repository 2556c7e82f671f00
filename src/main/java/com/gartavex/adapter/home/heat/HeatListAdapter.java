/*
 * Binds HeatData records into draggable item_heat_list rows showing name, worker, owner phone and
 * report date, each after a Chinese label. It registers both click and long-click on details_list
 * for the adapter's child listeners.
 */
package com.gartavex.adapter.home.heat;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavex.R;
import com.gartavex.room.admin.HeatData;

import java.util.List;

public class HeatListAdapter extends BaseItemDraggableAdapter<HeatData, BaseViewHolder> {

    public HeatListAdapter(List<HeatData> data) {
        super(R.layout.item_heat_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HeatData item) {
        // Each empty or null field falls back to 未填写 (not filled in), so a blank name shows
        // 姓名：未填写.
        helper.setText(R.id.name_text_item,"姓名："+(TextUtils.isEmpty(item.getName())?"未填写":item.getName()));
        helper.setText(R.id.workname_text_item,"师傅："+(TextUtils.isEmpty(item.getWorkerName())?"未填写":item.getWorkerName()));
        helper.setText(R.id.phone_text_item,"业主电话："+(TextUtils.isEmpty(item.getPhone())?"未填写":item.getPhone()));
        helper.setText(R.id.date_text_item,"报告日期："+(TextUtils.isEmpty(item.getStartTime())?"未填写":item.getStartTime()));
        // The record id is written as text into a view that stays hidden, so it is bound with the
        // row but never displayed.
        helper.setVisible(R.id.id_text_item,false);
        helper.setText(R.id.id_text_item,String.valueOf(item.getId()));
        helper.addOnClickListener(R.id.details_list);
        helper.addOnLongClickListener(R.id.details_list);
    }


}
