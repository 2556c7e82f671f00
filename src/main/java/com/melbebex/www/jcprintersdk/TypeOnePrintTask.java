/*
 * Returns the shared instance from D11PrintTask.getInstance2(); the class holds no state of its
 * own.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;

/**
 * 协议 1 的打印任务，即 D11PrintTask
 */
public class TypeOnePrintTask {
    public static PrintTask getInstance() {
        return D11PrintTask.getInstance2();
    }
}
