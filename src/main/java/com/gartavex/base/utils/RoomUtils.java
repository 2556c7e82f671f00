/*
 * Runs Room reads and writes, given as RxJava 2 sources, on the io scheduler and delivers their
 * results on the Android main thread. Every overload except the two-argument callback one sends
 * failures to one shared logger. The two-argument callback overload hands the error to the caller
 * instead. Only the Flowable overload keeps its Disposable and ends it when the owner reaches
 * ON_DESTROY; the others run to completion whatever happens to the calling screen.
 */
package com.gartavex.base.utils;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Room 操作：在 io 线程执行，结果回到主线程；出错只记日志
 */
public class RoomUtils {

    private static final String TAG = "RoomUtils";

    /**
     * Shared by the Flowable, Single and Completable overloads. On failure the caller's success
     * callback is simply never invoked.
     */
    private static final Consumer<Throwable> onError = e -> Log.e(TAG, "数据库操作失败", e);

    /**
     * 查询列表，表数据变化时再次回调，owner 销毁时停止
     */
    public static <T> void addDisposable(LifecycleOwner owner, Flowable<T> flowable, Consumer<T> consumer) {
        Disposable disposable = flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, onError);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Ending the subscription here stops the table-change stream, so the consumer is
                // not called after the owner is destroyed.
                disposable.dispose();
            }
        });
    }

    /**
     * The Disposable is not kept, so the consumer can run after the caller's view has gone.
     */
    public static <T> void addDisposable(Single<T> single, Consumer<T> consumer) {
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, onError);
    }

    /**
     * 结果与异常一起回调（无数据时 data 为 null）
     */
    public static <T> void addDisposable(Single<T> single, BiConsumer<T, Throwable> consumer) {
        single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    public static void addDisposable(Completable completable, Action action) {
        completable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action, onError);
    }
}
