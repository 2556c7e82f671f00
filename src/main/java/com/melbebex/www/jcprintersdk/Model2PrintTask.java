package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;

/**
 * 1792 系列协议 2 的打印任务，即 D11PrintTask
 */
public class Model2PrintTask {
    /**
     * Returns D11PrintTask.getInstance2 unchanged, adding no behavior of its own.
     */
    public static PrintTask getInstance() {
        return D11PrintTask.getInstance2();
    }
}
