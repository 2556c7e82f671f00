/*
 * Builds a GroupPersonPagingDataSource each time Paging asks for one. Every source shares the
 * status filter and SmartRefreshLayout given here, so a source created after invalidation loads
 * the same filtered list.
 */
package com.gartavex.adapter.mine.group;

import androidx.paging.DataSource;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gartavex.data.domain.ReportDispatch;

public class GroupPersonPagingDataSourceFactory extends DataSource.Factory<Integer, ReportDispatch> {

    private SmartRefreshLayout refreshLayout;
    private String status;

    public GroupPersonPagingDataSourceFactory(String status, SmartRefreshLayout refreshLayout) {
        this.status = status;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public DataSource<Integer, ReportDispatch> create() {
        return new GroupPersonPagingDataSource(status, refreshLayout);
    }
}
