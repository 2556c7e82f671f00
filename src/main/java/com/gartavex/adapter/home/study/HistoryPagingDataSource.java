/*
 * Loads paged ReportScore history from the server into a PagedList, keyed by page number.
 * loadInitial fetches with a default BeasPageVo and sets the first next key. loadAfter then
 * requests each following page by its key and moves the key up by one. Network errors go to
 * TokenExceptionConfig. loadBefore is empty because the initial load never supplies a previous
 * key, so the paging library never calls it.
 */
package com.gartavex.adapter.home.study;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.gartavex.base.BeasPageVo;
import com.gartavex.data.domain.ReportScore;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.config.TokenExceptionConfig;
import com.gartavex.library.basic.page.TableDataInfo;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class HistoryPagingDataSource extends PageKeyedDataSource<Integer, ReportScore> {

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, ReportScore> callback) {

        HttpRetrofitUtils.create().getScoreList(new BeasPageVo(), new Observer<TableDataInfo<ReportScore>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull TableDataInfo<ReportScore> data) {
                // Only a code of 200 with at least one row publishes a result; otherwise the
                // callback is not called and the list receives no initial page.
                if (data.getCode().equals(200)) {
                    if (data.getRows().size() > 0) {
                        // With fewer than 10 in total there is no next key, otherwise it is 2, so
                        // loadAfter starts at page 2.
                        if (data.getTotal() < 10) {
                            callback.onResult(data.getRows(), null, null);
                        } else {
                            callback.onResult(data.getRows(), null, 2);
                        }
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // The error is passed on for token handling, and the load callback is not invoked.
                TokenExceptionConfig.create().getTokenInvalid(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ReportScore> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ReportScore> callback) {
        BeasPageVo vo = new BeasPageVo();
        // The key comes from the previous load: 2 after the initial page, then one higher each
        // time.
        vo.setPageNum(params.key);
        HttpRetrofitUtils.create().getScoreList(vo, new Observer<TableDataInfo<ReportScore>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull TableDataInfo<ReportScore> data) {
                if (data.getCode().equals(200)) {
                    // Every successful page passes key + 1, so after page 2 the next request asks
                    // for page 3; a non-200 code leaves the callback uncalled.
                    callback.onResult(data.getRows(), params.key + 1);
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
