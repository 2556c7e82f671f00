/*
 * Holds the paged score-history LiveData for HistoryListActivity, which replaces it on each
 * refresh and then observes what it stored.
 */
package com.gartavex.ui.home.study;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.gartavex.data.domain.ReportScore;

public class HistoryListViewMode extends ViewModel {
    private LiveData<PagedList<ReportScore>> pagedListLiveData;

    public HistoryListViewMode() {
    }

    public LiveData<PagedList<ReportScore>> getPagedListLiveData() {
        return this.pagedListLiveData;
    }

    public void setPagedListLiveData(LiveData<PagedList<ReportScore>> pagedListLiveData) {
        this.pagedListLiveData = pagedListLiveData;
    }
}
