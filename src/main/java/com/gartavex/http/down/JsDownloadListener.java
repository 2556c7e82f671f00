package com.gartavex.http.down;

/**
 * 下载进度接口
 */
public interface JsDownloadListener {
    /**
     * 开始下载
     */
    void onStartDownload();

    /**
     * 下载完成
     */
    void onFinishDownload(String path);

    /**
     * 下载中
     *
     * @param progress 进度
     */
    void onProgress(int progress);

    /**
     * 下载失败
     *
     * @param message 失败信息
     */
    void onFail(String message);
}
