/*
 * Loads ReportDispatch pages for a single state filter from the server for the Paging library,
 * with page numbers as keys. loadInitial requests the first page without a page number. It hands
 * the rows to Paging with next key 2 unless the total is below 10. It ends the SmartRefreshLayout
 * refresh on every onNext branch and on error. loadAfter requests the page in params.key and
 * advances the key by one. Both methods pass network errors to TokenExceptionConfig.
 */
package com.gartavex.adapter.mine.group;

import androidx.paging.PageKeyedDataSource;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gartavex.data.domain.ReportDispatch;
import com.gartavex.data.vo.ReportDispatchVo;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.TableDataInfo;
import com.xuexiang.xui.utils.XToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class GroupPersonPagingDataSource extends PageKeyedDataSource<Integer, ReportDispatch> {

    /**
     * Its refresh indicator is finished after the initial load, whether that load succeeds,
     * returns nothing or fails.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * The state code is sent as the filter with every request from this source.
     */
    private String status;

    public GroupPersonPagingDataSource(String status, SmartRefreshLayout refreshLayout) {
        this.status = status;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, ReportDispatch> callback) {
        // No page number is set here, so the first page is whichever page the server treats as the
        // default.
        ReportDispatchVo dispatchVo = new ReportDispatchVo();
        dispatchVo.setState(status);
        HttpRetrofitUtils.create().getDispatchList(dispatchVo, new Observer<TableDataInfo<ReportDispatch>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TableDataInfo<ReportDispatch> tableInfo) {
                if (tableInfo.getCode().equals(200)){
                    if (tableInfo.getRows().size() > 0){
                        // A total under 10 is taken to fit in one page, so a null next key stops
                        // paging. For example, total 7 gives null, while total 25 gives key 2, so
                        // loadAfter asks for page 2.
                        if (tableInfo.getTotal() < 10){
                            callback.onResult(tableInfo.getRows(), null, null);
                        }else {
                            callback.onResult(tableInfo.getRows(), null, 2);
                        }
                        refreshLayout.finishRefresh();
                    }else {
                        refreshLayout.finishRefresh();
                        XToastUtils.warning("暂无数据");
                    }
                }else {
                    // A non-200 code shows the server's own message.
                    refreshLayout.finishRefresh();
                    XToastUtils.warning(tableInfo.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                // The error is handed to TokenExceptionConfig, then the refresh spinner is
                // stopped.
                TokenExceptionConfig.create().getTokenInvalid(t);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The list only grows forward, so nothing is loaded before the first page.
     */
    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, ReportDispatch> callback) {

    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, ReportDispatch> callback) {
        ReportDispatchVo dispatchVo = new ReportDispatchVo();
        dispatchVo.setState(status);
        // The page number comes from the key: 2 after the initial load, then 3, and so on.
        dispatchVo.setPageNum(params.key);
        HttpRetrofitUtils.create().getDispatchList(dispatchVo, new Observer<TableDataInfo<ReportDispatch>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(TableDataInfo<ReportDispatch> tableInfo) {
                if (tableInfo.getCode().equals(200)) {
                    if (tableInfo.getRows() != null) {
                        // The next key is the current key plus one; for example, loading page 2
                        // makes the next request ask for page 3.
                        callback.onResult(tableInfo.getRows(), params.key + 1);
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // Only the error is passed on; the refresh layout is left alone because this is a
                // page append, not a refresh.
                TokenExceptionConfig.create().getTokenInvalid(t);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
