/*
 * Binds ReportList records into item_report_list rows for a drag-capable BaseItemDraggableAdapter.
 * Each row shows name, phone, a city-building-house address, the nusend field and a report-type
 * label. Taps on card_view are registered as child clicks, so the hosting screen decides what
 * opening a report does.
 */
package com.gartavex.adapter.home.report;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavex.R;
import com.gartavex.room.admin.ReportList;

import java.util.List;

public class ReportListAdapter extends BaseItemDraggableAdapter<ReportList, BaseViewHolder> {
    public ReportListAdapter(List<ReportList> data) {
        super(R.layout.item_report_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportList model) {
        helper.setText(R.id.tv_name, TextUtils.isEmpty(model.getName()) ? "" : model.getName());
        helper.setText(R.id.tv_phone, TextUtils.isEmpty(model.getPhone()) ? "" : model.getPhone());
        // Each empty part becomes "" but the dashes stay, so a record with only a city X shows
        // "X--".
        helper.setText(R.id.tv_address, (TextUtils.isEmpty(model.getCity()) ? "" : model.getCity()) + "-" +
                (TextUtils.isEmpty(model.getBuildName()) ? "" : model.getBuildName()) + "-" +
                (TextUtils.isEmpty(model.getHouseNum()) ? "" : model.getHouseNum()));
        helper.setText(R.id.tv_nusend, TextUtils.isEmpty(model.getNusend()) ? "" : model.getNusend());
        // Types "1" to "3" map to labels; any other type sets no text on tv_reportType.
        switch (model.getReportType()) {
            case "1":
                helper.setText(R.id.tv_reportType, "验房报告");
                break;
            case "2":
                helper.setText(R.id.tv_reportType, "热成像");
                break;
            case "3":
                helper.setText(R.id.tv_reportType, "空气检测");
                break;
            default:
                break;
        }

        helper.addOnClickListener(R.id.card_view);
    }
}
