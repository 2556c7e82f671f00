/*
 * Prints through StandardPrinterAdapter's B21PrintTask and builds a new FullPrinterInfoGetter each
 * time createInfoGetter is called.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

/**
 * 4096 机型：标准打印任务
 */
public class PrinterAdapter4096 extends StandardPrinterAdapter {
    public PrinterAdapter4096(int protocolVersion) {
        super(protocolVersion);
    }

    @Override
    public PrinterInfoGetter createInfoGetter() {
        return new FullPrinterInfoGetter();
    }
}
