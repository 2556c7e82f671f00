/*
 * Prints through StandardPrinterAdapter's B21PrintTask and builds a new PrinterInfoQuery each time
 * createInfoGetter is called.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

/**
 * 2560 系列：标准打印任务
 */
public class PrinterAdapter2560 extends StandardPrinterAdapter {
    public PrinterAdapter2560(int protocolVersion) {
        super(protocolVersion);
    }

    @Override
    public PrinterInfoGetter createInfoGetter() {
        return new PrinterInfoQuery();
    }
}
