/*
 * Loads inspection reports page by page for the paging library, filtered by the status and phone
 * given at construction. loadInitial requests the first page and uses the returned total to decide
 * whether a next key exists; loadAfter then fetches that page and passes the key on, while
 * loadBefore does nothing, so the list only grows downward. The shared SmartRefreshLayout is
 * stopped after every initial response or error, and server messages are shown as toasts.
 */
package com.gartavex.adapter.mine.check;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gartavex.data.domain.ReportCheck;
import com.gartavex.data.vo.ReportCheckVo;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.TableDataInfo;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.List;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 验房分页数据源
 */
public class CheckPersonPagingDataSource extends PageKeyedDataSource<Integer, ReportCheck> {

    //状态
    private String status;
    //电话
    private String phone;
    //刷新对象
    private SmartRefreshLayout refreshLayout;


    public CheckPersonPagingDataSource(String status, String phone, SmartRefreshLayout refreshLayout) {
        this.status = status;
        this.phone = phone;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, ReportCheck> callback) {
        //实例化请求类
        ReportCheckVo reportCheckVo = new ReportCheckVo();
        //拼装入参参数
        reportCheckVo.setStatus(status);
        // No page number is set here, so this request carries only the filters.
        reportCheckVo.setPhone(phone);
        HttpRetrofitUtils.create().getCheckPersonData(reportCheckVo, new Observer<TableDataInfo<ReportCheck>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull TableDataInfo<ReportCheck> checkTableDataInfo) {
                // Code 200 means success; any other code shows the server's message and ends the
                // refresh.
                if (checkTableDataInfo.getCode().equals(200)) {
                    if (checkTableDataInfo.getRows().size() > 0) {
                        //回调方法之一，初始化数据，key参数参数表示下一级的初始值
                        if (checkTableDataInfo.getTotal() < 10) {
                            //不需要分页
                            callback.onResult(checkTableDataInfo.getRows(),null,null);
                        }else {
                            //需要分页
                            callback.onResult(checkTableDataInfo.getRows(),null,2);
                        }
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishRefresh();
                        XToastUtils.warning("暂无数据");
                    }
                } else {
                    refreshLayout.finishRefresh();
                    XToastUtils.warning(checkTableDataInfo.getMsg());
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                // Token errors go to the shared handler, and the refresh indicator is stopped so
                // it does not keep spinning after a failed request.
                TokenExceptionConfig.create().getTokenInvalid(t);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Pages only load forward from the initial one, so there is nothing to prepend.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ReportCheck> callback) {

    }


    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ReportCheck> callback) {
        //实例化请求类
        ReportCheckVo reportCheckVo = new ReportCheckVo();
        //拼装入参参数
        reportCheckVo.setStatus(status);
        reportCheckVo.setPhone(phone);
        // params.key is the key handed back by the previous load, starting at 2.
        reportCheckVo.setPageNum(params.key);
        HttpRetrofitUtils.create().getCheckPersonData(reportCheckVo, new Observer<TableDataInfo<ReportCheck>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull TableDataInfo<ReportCheck> checkTableDataInfo) {
                if (checkTableDataInfo.getCode().equals(200)) {
                    List<ReportCheck> mList;
                    if (checkTableDataInfo.getRows() != null) {
                        //数据
                        mList = checkTableDataInfo.getRows();
                        //获取最新页码，进行页码+1操作，传入后续数据
                        callback.onResult(mList, params.key + 1);
                    }
                } else {
                    XToastUtils.warning(checkTableDataInfo.getMsg());
                }
            }

            @Override
            public void onError(@NonNull Throwable t) {
                // Only the token handler runs here; the refresh layout is left alone.
                TokenExceptionConfig.create().getTokenInvalid(t);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
