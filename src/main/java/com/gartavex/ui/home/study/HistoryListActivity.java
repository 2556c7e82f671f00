/*
 * Shows the score history as a paged vertical list with pull-to-refresh. Each refresh builds a new
 * paging data source factory and a LiveData of pages with 10 items per page. It stores that
 * LiveData in the ViewModel, then observes it so every new PagedList goes to HistoryAdapter.
 */
package com.gartavex.ui.home.study;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.gartavex.R;
import com.gartavex.adapter.home.study.HistoryAdapter;
import com.gartavex.adapter.home.study.HistoryPagingDataSourceFactory;
import com.gartavex.base.BeasActivity;
import com.gartavex.data.domain.ReportScore;
import com.gartavex.databinding.ActivityHistoryListBinding;

public class HistoryListActivity extends BeasActivity {
    //绑定视图
    private ActivityHistoryListBinding binding;
    private HistoryListViewMode viewModel;
    private SmartRefreshLayout refreshParent;
    private RecyclerView recycler;
    private HistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(HistoryListActivity.this, R.layout.activity_history_list);
        // NewInstanceFactory builds HistoryListViewMode through its no-argument constructor,
        // scoped to this activity.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(HistoryListViewMode.class);
        refreshParent = binding.refreshParent;
        recycler = binding.historyRecycler;
        initView();
    }

    private void initView() {
        binding.historyTitle.setLeftClickListener(v->finish());
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(HistoryListActivity.this.getApplication());
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(gridLayoutManager);
        adapter = new HistoryAdapter(HistoryListActivity.this.getApplicationContext());
        recycler.setAdapter(adapter);
        // No load starts directly in onCreate; data arrives only through the refresh listener's
        // onRefresh.
        refreshParent.autoRefresh();
        //下拉刷新提示
        BezierRadarHeader header = new BezierRadarHeader(HistoryListActivity.this.getApplicationContext());
        refreshParent.setRefreshHeader(header);
        refreshParent.setOnRefreshListener(this::onRefresh);
    }
    /**
     * finishRefresh is called right after the new source is set up, not when the first page
     * arrives.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        getDataSourceFactory();
        refreshParent.finishRefresh();
    }
    /**
     * A new factory on each call makes a refresh start paging again from the beginning instead of
     * reusing loaded pages.
     */
    public void getDataSourceFactory(){
        HistoryPagingDataSourceFactory factory=new HistoryPagingDataSourceFactory();
        // The second argument is the page size, so pages are requested 10 items at a time.
        LiveData<PagedList<ReportScore>> LiveData=(new LivePagedListBuilder(factory, 10)).build();
        viewModel.setPagedListLiveData(LiveData);
        viewModel.getPagedListLiveData().observe(this, (PagedList<ReportScore> list) ->
                adapter.submitList(list));
    }
}
