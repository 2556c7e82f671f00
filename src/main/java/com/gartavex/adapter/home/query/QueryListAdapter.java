/*
 * Binds ReportFile items into item_query_list rows for a BaseQuickAdapter list. Each row shows the
 * name, a report-type label, creation time, master, city and a house/check type pair. A state of
 * "2" marks a finished report: it drops the in-progress suffix from the label and shows the PDF
 * icon. Clicks on the PDF and Excel icons are registered as child clicks, so the hosting screen
 * handles them through the adapter's child-click listener.
 */
package com.gartavex.adapter.home.query;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavex.R;
import com.gartavex.data.domain.ReportFile;

import java.util.List;

public class QueryListAdapter extends BaseQuickAdapter<ReportFile, BaseViewHolder> {
    public QueryListAdapter(List<ReportFile> data) {
        super(R.layout.item_query_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportFile item) {
        helper.setText(R.id.query_name, item.getName());
        // Report types "1" to "3" each have their own label; any other type sets no text on
        // report_type.
        switch (item.getReportType()){
            case "1":
                helper.setText(R.id.report_type,item.getState().equals("2")?"验房":"验房：制作中" );
                break;
            case "2":
                helper.setText(R.id.report_type,item.getState().equals("2")?"热成像":"热成像：制作中");
                break;
            case "3":
                helper.setText(R.id.report_type,item.getState().equals("2")?"空气检测":"空气检测：制作中");
                break;
            default:
                break;
        }

        helper.setText(R.id.create_time,TextUtils.isEmpty(item.getCreateTime())?"":item.getCreateTime());
        helper.setText(R.id.master,TextUtils.isEmpty(item.getMaster())?"":item.getMaster());
        helper.setText(R.id.query_city,TextUtils.isEmpty(item.getCity())?"":item.getCity());
        // A missing house type or check type falls back to a default label, so a row with neither
        // shows the two defaults joined by a slash.
        helper.setText(R.id.query_type,(TextUtils.isEmpty(item.getHouseType())?"精装":item.getHouseType())+"/"+(TextUtils.isEmpty(item.getCheckType())?"初验":item.getCheckType()));

        if (item.getState().equals("2")){
            helper.setVisible(R.id.iv_check_pdf,true);
        }else {
            helper.setVisible(R.id.iv_check_pdf,false);
        }

        helper.addOnClickListener(R.id.iv_check_pdf);
        helper.addOnClickListener(R.id.iv_check_excel);
    }
}
