/*
 * Holds the paged review-list LiveData for one CheckListFragment; getDataSourceFactory replaces it
 * on each reload, and it is null before the first load.
 */
package com.gartavex.ui.home.check;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.gartavex.data.domain.ReportCheck;

public class CheckListViewMode extends ViewModel {

    private LiveData<PagedList<ReportCheck>> reportChecks;

    public LiveData<PagedList<ReportCheck>> getReportChecks() {
        return reportChecks;
    }

    public void setReportChecks(LiveData<PagedList<ReportCheck>> reportChecks) {
        this.reportChecks = reportChecks;
    }
}
