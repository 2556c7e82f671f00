/*
 * Loads report checks page by page from the server for the paging library, filtered by status and
 * phone. The first load builds its query without setting a page number, and it sets the next key
 * to 2 only when the total reaches 10. Each later load requests the key it is given and offers
 * that key plus one as the next key. Loading backwards does nothing, and the first page gives no
 * previous key. The refresh layout passed in is finished on every outcome of the first load, but
 * later loads leave it alone.
 */
package com.gartavex.adapter.home.check;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gartavex.data.domain.ReportCheck;
import com.gartavex.data.vo.ReportCheckVo;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.TableDataInfo;
import com.xuexiang.xui.utils.XToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class CheckPagingDataSource extends PageKeyedDataSource<Integer, ReportCheck> {

    /**
     * Filters copied into every request this source makes.
     */
    private String status, phone;
    private SmartRefreshLayout refreshLayout;

    public CheckPagingDataSource(String status, String phone, SmartRefreshLayout refreshLayout) {
        this.status = status;
        this.phone = phone;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, ReportCheck> callback) {
        ReportCheckVo reportCheckVo = new ReportCheckVo();
        reportCheckVo.setStatus(this.status);
        reportCheckVo.setPhone(this.phone);
        HttpRetrofitUtils.create()
                .getCheckData(reportCheckVo, new Observer<TableDataInfo<ReportCheck>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull TableDataInfo<ReportCheck> reportCheckTableDataInfo) {
                        // Server code 200 means success; any other code shows the server's message
                        // as a warning.
                        if (reportCheckTableDataInfo.getCode().equals(200)) {
                            if (reportCheckTableDataInfo.getRows().size() > 0) {
                                // With a total under 10 everything fits on one page, so no next
                                // key is given and paging stops. For example, a total of 25 gives
                                // next key 2, which loadAfter then requests.
                                if (reportCheckTableDataInfo.getTotal() < 10) {
                                    callback.onResult(reportCheckTableDataInfo.getRows(), null, null);
                                } else {
                                    callback.onResult(reportCheckTableDataInfo.getRows(), null, 2);
                                }
                                refreshLayout.finishRefresh();
                            }else {
                                // An empty first page only stops the refresh animation and warns
                                // that there is no data.
                                refreshLayout.finishRefresh();
                                XToastUtils.warning("暂无数据");
                            }
                        } else {
                            refreshLayout.finishRefresh();
                            XToastUtils.warning(reportCheckTableDataInfo.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network or token errors go to the shared handler, and the refresh
                        // animation is stopped so it does not keep spinning.
                        TokenExceptionConfig.create().getTokenInvalid(e);
                        refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ReportCheck> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ReportCheck> callback) {
        ReportCheckVo reportCheckVo = new ReportCheckVo();
        reportCheckVo.setStatus(this.status);
        reportCheckVo.setPhone(this.phone);
        reportCheckVo.setPageNum(params.key);
        HttpRetrofitUtils.create()
                .getCheckData(reportCheckVo, new Observer<TableDataInfo<ReportCheck>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull TableDataInfo<ReportCheck> reportCheckTableDataInfo) {
                        if (reportCheckTableDataInfo.getCode().equals(200)) {
                            if (reportCheckTableDataInfo.getRows() != null) {
                                // The next key is the requested one plus one: loading page 2
                                // offers 3.
                                callback.onResult(reportCheckTableDataInfo.getRows(), params.key + 1);
                            }
                        }else {
                            // Non-200 answers only warn, and no further page is offered.
                            XToastUtils.warning(reportCheckTableDataInfo.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        TokenExceptionConfig.create().getTokenInvalid(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
