/*
 * Creates a new HistoryPagingDataSource each time the paging library asks for one, such as after
 * the current source is invalidated.
 */
package com.gartavex.adapter.home.study;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.gartavex.data.domain.ReportScore;

public class HistoryPagingDataSourceFactory extends DataSource.Factory<Integer, ReportScore> {

    @NonNull
    @Override
    public DataSource<Integer, ReportScore> create() {
        return new HistoryPagingDataSource();
    }
}
