/*
 * Each need() call asks for one more page; onError hands back the queued PagePrintTask objects,
 * which keep their own copy progress.
 */
package com.melbebex.www.jcprintersdk.callback;

import com.melbebex.www.jcprintersdk.PagePrintTask;

import java.util.ArrayList;

/**
 * 按需提交页数据：need() 请求下一页，onError 退回未能发送的页
 */
public interface NeedDataCallBack {
    void need();

    void onError(ArrayList<PagePrintTask> pageTaskQueue);
}
