/*
 * Returns the shared instance from PrintTask2.getInstance(); the class holds no state of its own.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;

/**
 * 3584 系列 1 的打印任务，即 PrintTask2
 */
public class PrintTaskProviderV1 {
    public static PrintTask getInstance() {
        return PrintTask2.getInstance();
    }
}
