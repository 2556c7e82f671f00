/*
 * Supplies the paging library with a new CheckPersonPagingDataSource each time one is needed, such
 * as after the current source is invalidated, passing on the same status, phone filter and refresh
 * layout so every source runs the same query.
 */
package com.gartavex.adapter.mine.check;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gartavex.data.domain.ReportCheck;

/**
 * 验房
 */
public class CheckPersonPagingDataSourceFactory extends DataSource.Factory<Integer, ReportCheck> {

    //状态
    private String status;
    //电话
    private String phone;
    //刷新对象
    private SmartRefreshLayout refreshLayout;

    public CheckPersonPagingDataSourceFactory(String status, String phone, SmartRefreshLayout refreshLayout) {
        this.status = status;
        this.phone = phone;
        this.refreshLayout = refreshLayout;
    }

    //创建新的验房分页数据源
    @NonNull
    @Override
    public DataSource<Integer, ReportCheck> create() {
        return new CheckPersonPagingDataSource(status, phone, refreshLayout);
    }
}
