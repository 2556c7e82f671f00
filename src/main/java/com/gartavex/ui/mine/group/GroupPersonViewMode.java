/*
 * Holds the paged dispatch list for a GroupPersonFragment, replaced on each refresh; it stays null
 * until setDispatch is first called.
 */
package com.gartavex.ui.mine.group;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.gartavex.data.domain.ReportDispatch;

public class GroupPersonViewMode extends ViewModel {
    private LiveData<PagedList<ReportDispatch>> dispatch;

    public LiveData<PagedList<ReportDispatch>> getDispatch() {
        return dispatch;
    }

    public void setDispatch(LiveData<PagedList<ReportDispatch>> dispatch) {
        this.dispatch = dispatch;
    }
}
