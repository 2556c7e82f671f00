/*
 * Builds a new check data source each time the paging library asks, passing along the same status,
 * phone and refresh layout, so an invalidated list reloads with the same filters.
 */
package com.gartavex.adapter.home.check;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gartavex.data.domain.ReportCheck;

public class CheckPagingDataSourceFactory extends DataSource.Factory<Integer, ReportCheck> {

    private String status, phone;
    private SmartRefreshLayout refreshLayout;

    public CheckPagingDataSourceFactory(String status, String phone, SmartRefreshLayout refreshLayout) {
        this.status = status;
        this.phone = phone;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    @Override
    public DataSource<Integer, ReportCheck> create() {
        return new CheckPagingDataSource(this.status, this.phone, this.refreshLayout);
    }
}
