package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;

/**
 * 1792 系列协议 1 的打印任务，即 PrintTask2
 */
public class Model1PrintTask {
    /**
     * Returns whatever PrintTask2.getInstance gives, adding no behavior of its own.
     */
    public static PrintTask getInstance() {
        return PrintTask2.getInstance();
    }
}
