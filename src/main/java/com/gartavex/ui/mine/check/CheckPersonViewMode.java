/*
 * Holds the current LiveData of paged reports for one fragment; the fragment replaces it on each
 * reload and then observes it, and it is null until the first set.
 */
package com.gartavex.ui.mine.check;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.gartavex.data.domain.ReportCheck;

public class CheckPersonViewMode extends ViewModel {
    private LiveData<PagedList<ReportCheck>> reportChecks;

    public LiveData<PagedList<ReportCheck>> getReportChecks() {
        return reportChecks;
    }

    public void setReportChecks(LiveData<PagedList<ReportCheck>> reportChecks) {
        this.reportChecks = reportChecks;
    }
}
