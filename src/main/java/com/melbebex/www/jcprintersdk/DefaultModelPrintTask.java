/*
 * Supplies a new B21PrintTask on every getInstance call, never a shared one.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;

/**
 * 1792 系列其他协议的打印任务，即 B21PrintTask
 */
public class DefaultModelPrintTask {
    public static PrintTask getInstance() {
        return new B21PrintTask();
    }
}
