/*
 * create() builds a new B21PrintTask on every call rather than returning a shared instance.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;

/**
 * 3840 系列的打印任务，即 B21PrintTask
 */
public class PrintTaskFactory {
    public static PrintTask create() {
        return new B21PrintTask();
    }
}
