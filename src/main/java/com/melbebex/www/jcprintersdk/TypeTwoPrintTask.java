/*
 * Returns the shared instance from PagePrintTaskImpl.getInstance(); the class holds no state of
 * its own.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;

/**
 * 协议 2 的打印任务，即 PagePrintTaskImpl
 */
public class TypeTwoPrintTask {
    public static PrintTask getInstance() {
        return PagePrintTaskImpl.getInstance();
    }
}
