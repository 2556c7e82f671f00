/*
 * Binds HouseData records into draggable item_house_list rows with name, worker, phone, start
 * date, total problem count, app type and a house/check type pair, substituting placeholders for
 * blank fields. details_list reports clicks and long-clicks and but_zip reports clicks through the
 * adapter's child listeners.
 */
package com.gartavex.adapter.home.house;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavex.R;
import com.gartavex.room.admin.HouseData;

import java.util.List;

public class HouseListAdapter extends BaseItemDraggableAdapter<HouseData, BaseViewHolder> {

    public HouseListAdapter(List<HouseData> data) {
        super(R.layout.item_house_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseData item) {
        helper.setText(R.id.name_text_item,TextUtils.isEmpty(item.getName())?"未填写":item.getName());
        helper.setText(R.id.workname_text_item,TextUtils.isEmpty(item.getWorkerName())?"未填写":item.getWorkerName());
        helper.setText(R.id.phone_text_item,TextUtils.isEmpty(item.getPhone())?"未填写":item.getPhone());
        helper.setText(R.id.date_text_item,TextUtils.isEmpty(item.getStartTime())?"无":item.getStartTime());
        // The conditional mixes the int 0 with the text value, so its type is Object. toString
        // then yields "0" when the total is blank and the stored text otherwise.
        helper.setText(R.id.total_test,(TextUtils.isEmpty(item.getTotalProblem())? 0:item.getTotalProblem()).toString());
        helper.setText(R.id.report_type,TextUtils.isEmpty(item.getAppType())?"":item.getAppType());
        // Blank halves become empty strings but the slash stays, so an empty house type with check
        // type "B" shows "/B".
        helper.setText(R.id.type,(TextUtils.isEmpty(item.getHouseType())?"":item.getHouseType())+"/"+(TextUtils.isEmpty(item.getCheckType())?"":item.getCheckType()));
        helper.addOnClickListener(R.id.details_list);
        helper.addOnClickListener(R.id.but_zip);
        helper.addOnLongClickListener(R.id.details_list);
    }

}
