/*
 * Feeds the group list with dispatch-pool orders fetched page by page through HttpRetrofitUtils,
 * using the shared poolVo as the request filter. loadInitial fetches the first page and stops the
 * SmartRefreshLayout refresh on every outcome, while loadAfter appends later pages. Both loads
 * show server failures as toasts and pass errors to TokenExceptionConfig. Each load changes
 * poolVo, so its page number and size always reflect the latest request.
 */
package com.gartavex.adapter.home.group;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.gartavex.data.domain.ReportDispatchPool;
import com.gartavex.data.vo.ReportDispatchPoolVo;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.TableDataInfo;
import com.xuexiang.xui.utils.XToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Page-keyed source where the key is the page number. The first load requests page 1 with poolVo, and
 * later pages are numbered from 2.
 */
public class GroupPagingDataSource extends PageKeyedDataSource<Integer, ReportDispatchPool> {

  private ReportDispatchPoolVo poolVo;
  private SmartRefreshLayout refreshLayout;

  public GroupPagingDataSource(ReportDispatchPoolVo poolVo, SmartRefreshLayout refreshLayout) {
    this.poolVo = poolVo;
    this.refreshLayout = refreshLayout;
  }

  /**
   * 第一次加载数据
   * @param params
   * @param callback
   */
  @Override
  public void loadInitial(@NonNull final LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, ReportDispatchPool> callback) {
    // Page size is not set here, so the first request uses whatever size poolVo already holds.
    poolVo.setPageNum(1);
    HttpRetrofitUtils.create().getPoolData(poolVo, new Observer<TableDataInfo<ReportDispatchPool>>() {

      @Override
      public void onSubscribe(@NonNull Disposable d) {

      }

      @Override
      public void onNext(@NonNull TableDataInfo<ReportDispatchPool> data) {
        if(data.getCode().equals(200)){
          if(data.getRows().size()>0){
            // A total under 10 passes a null next key, so no further page is requested; otherwise
            // key 2 is passed. For example, total 7 ends paging after this load, while total 25
            // lets loadAfter fetch page 2.
            if((data.getTotal()<10)){
              callback.onResult(data.getRows(), null, null);
            }else{
              callback.onResult(data.getRows(), null, 2);
            }
            refreshLayout.finishRefresh();
          }else{
            refreshLayout.finishRefresh();
            XToastUtils.warning("暂无数据");
          }
        }else{
          refreshLayout.finishRefresh();
          XToastUtils.warning(data.getMsg());
        }
      }

      @Override
      public void onError(@NonNull Throwable e) {
        // Errors go to TokenExceptionConfig, and the refresh indicator is still stopped.
        TokenExceptionConfig.create().getTokenInvalid(e);
        refreshLayout.finishRefresh();
      }

      @Override
      public void onComplete() {

      }
    });
  }

  /**
   * 加载下一页数据
   * @param params
   * @param callback
   */
  @Override
  public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, ReportDispatchPool> callback) {
    poolVo.setPageNum(params.key);
    // The page size now follows the paging library's requested load size, and later requests reuse
    // it through poolVo.
    poolVo.setPageSize(params.requestedLoadSize);
    HttpRetrofitUtils.create().getPoolData(poolVo, new Observer<TableDataInfo<ReportDispatchPool>>() {
      @Override
      public void onSubscribe(@NonNull Disposable d) {

      }

      @Override
      public void onNext(@NonNull TableDataInfo<ReportDispatchPool> data) {
        if(data.getCode().equals(200)){
          if(data.getRows() != null){
            // The next key is the current key plus one, so loading page 2 sets up page 3.
            callback.onResult(data.getRows(), params.key+1);
          }
        }else{
          XToastUtils.warning(data.getMsg());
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

  /**
   * Left empty because the initial load passes a null previous key, so the paging library never
   * asks for earlier pages.
   */
  @Override
  public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ReportDispatchPool> callback) {

  }
}
