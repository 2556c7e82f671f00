/*
 * Prints through StandardPrinterAdapter's B21PrintTask and builds a new PrinterInformationReader
 * each time createInfoGetter is called.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

/**
 * 2304 系列：标准打印任务
 */
public class PrinterAdapter2304 extends StandardPrinterAdapter {
    public PrinterAdapter2304(int protocolVersion) {
        super(protocolVersion);
    }

    @Override
    public PrinterInfoGetter createInfoGetter() {
        return new PrinterInformationReader();
    }
}
