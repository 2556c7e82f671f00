/*
 * Prints through StandardPrinterAdapter's B21PrintTask and builds a new PrinterInfoQuery2 each
 * time createInfoGetter is called.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

/**
 * 260 系列（260、262）：标准打印任务
 */
public class PrinterAdapter260 extends StandardPrinterAdapter {
    public PrinterAdapter260(int protocolVersion) {
        super(protocolVersion);
    }

    @Override
    public PrinterInfoGetter createInfoGetter() {
        return new PrinterInfoQuery2();
    }
}
