/*
 * Prints through StandardPrinterAdapter's B21PrintTask and builds a new FullPrinterInfoGetter each
 * time createInfoGetter is called.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

/**
 * 2816 系列：标准打印任务
 */
public class PrinterAdapter2816 extends StandardPrinterAdapter {
    public PrinterAdapter2816(int protocolVersion) {
        super(protocolVersion);
    }

    @Override
    public PrinterInfoGetter createInfoGetter() {
        return new FullPrinterInfoGetter();
    }
}
