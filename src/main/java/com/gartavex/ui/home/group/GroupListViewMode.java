/*
 * Holds the paged dispatch-pool LiveData, which survives activity recreation; the activity
 * replaces it on every refresh and then reads it back to observe it.
 */
package com.gartavex.ui.home.group;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.gartavex.data.domain.ReportDispatchPool;

/**
 * 功能描述： 抢单大厅
 */

public class GroupListViewMode extends ViewModel {

    // 抢单大厅列表
    private LiveData<PagedList<ReportDispatchPool>>  dispatchPool;

    public GroupListViewMode() {
        super();
    }

    public LiveData<PagedList<ReportDispatchPool>> getDispatchPool() {
        // Returns null until setDispatchPool has been called.
        return dispatchPool;
    }

    public void setDispatchPool(LiveData<PagedList<ReportDispatchPool>> dispatchPool) {
        this.dispatchPool = dispatchPool;
    }

}
