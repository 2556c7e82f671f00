/*
 * Receives job events. T2sPrintTask posts onProgress on the main handler with the page number, the
 * copies counted so far and an empty map.
 */
package com.melbebex.www.jcprintersdk.callback;

import java.util.HashMap;

/**
 * 打印任务回调
 */
public interface PrintCallback {
    void onProgress(int pageIndex, int quantityIndex, HashMap<String, Object> data);

    void onError(int errorCode, int printState);

    void onError(int errorCode);

    void onCancelJob(boolean success);

    void onBufferFree(int pageIndex, int bufferSize);
}
