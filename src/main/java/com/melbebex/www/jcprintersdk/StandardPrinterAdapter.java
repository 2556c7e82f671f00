/*
 * createPrintTask builds a new B21PrintTask on every call; subclasses usually override only
 * createInfoGetter.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;

/**
 * 8 点/毫米标准机型（768 系列）：384 点打印头的打印任务，信息查询与设置同 PrinterModelFactory
 */
public class StandardPrinterAdapter extends PrinterModelFactory {
    public StandardPrinterAdapter(int protocolVersion) {
        super(protocolVersion);
    }

    @Override
    public PrintTask createPrintTask() {
        return new B21PrintTask();
    }
}
