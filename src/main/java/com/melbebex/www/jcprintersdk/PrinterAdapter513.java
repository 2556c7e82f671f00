/*
 * Prints through StandardPrinterAdapter's B21PrintTask and builds a LimitedPrinterInfoGetter that
 * receives the current modelType.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

/**
 * 513 机型：标准打印任务
 */
public class PrinterAdapter513 extends StandardPrinterAdapter {
    public PrinterAdapter513(int protocolVersion) {
        super(protocolVersion);
    }

    @Override
    public PrinterInfoGetter createInfoGetter() {
        return new LimitedPrinterInfoGetter(modelType);
    }
}
