/*
 * Lets the Paging library build GroupPagingDataSource instances that load ReportDispatchPool rows
 * under Integer keys, making a fresh source each time the current one is invalidated.
 */
package com.gartavex.adapter.home.group;

import androidx.paging.DataSource;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gartavex.data.domain.ReportDispatchPool;
import com.gartavex.data.vo.ReportDispatchPoolVo;

/**
 * Each invalidation creates a new source that shares the same poolVo and refresh layout.
 */
public class GroupPagingDataSourceFactory extends DataSource.Factory<Integer, ReportDispatchPool> {


  /**
   * This object is held by reference and passed to every new source, so changes made to it before
   * an invalidation shape the next load.
   */
  private ReportDispatchPoolVo poolVo;
  private SmartRefreshLayout refreshLayout;

  public GroupPagingDataSourceFactory(ReportDispatchPoolVo poolVo, SmartRefreshLayout refreshLayout) {
    this.poolVo = poolVo;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public DataSource<Integer, ReportDispatchPool> create() {
    // A new instance is needed every time, because a data source cannot be reused after it has
    // been invalidated.
    return new GroupPagingDataSource(poolVo, refreshLayout);
  }
}
