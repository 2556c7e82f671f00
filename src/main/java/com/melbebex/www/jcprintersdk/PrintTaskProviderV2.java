/*
 * Returns the shared instance from PagePrintTaskImpl.getInstance(); the class holds no state of
 * its own.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;

/**
 * 3584 系列 2 的打印任务，即 PagePrintTaskImpl
 */
public class PrintTaskProviderV2 {
    public static PrintTask getInstance() {
        return PagePrintTaskImpl.getInstance();
    }
}
