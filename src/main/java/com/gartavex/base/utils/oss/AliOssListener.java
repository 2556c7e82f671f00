/*
 * Callbacks that OSS transfers report to: start, percent progress, success, failure, batch end.
 */
package com.gartavex.base.utils.oss;

public interface AliOssListener {

    void onStart();

    void onProgress(int progress);

    void onSuccess(Integer id,String objectKey);

    void onFailure(String errInfo);

    void onCycleComplete();

}
