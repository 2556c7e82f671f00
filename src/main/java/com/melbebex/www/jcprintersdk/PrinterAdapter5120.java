/*
 * Prints through StandardPrinterAdapter's B21PrintTask and builds a new FullPrinterInfoGetter each
 * time createInfoGetter is called.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

/**
 * 5120 系列：标准打印任务
 */
public class PrinterAdapter5120 extends StandardPrinterAdapter {
    public PrinterAdapter5120(int protocolVersion) {
        super(protocolVersion);
    }

    @Override
    public PrinterInfoGetter createInfoGetter() {
        return new FullPrinterInfoGetter();
    }
}
