/*
 * Prints through StandardPrinterAdapter's B21PrintTask and builds a new PrinterInfoGetterImpl each
 * time createInfoGetter is called.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

/**
 * 256 系列（256、257、258）：标准打印任务
 */
public class PrinterAdapter256 extends StandardPrinterAdapter {
    public PrinterAdapter256(int protocolVersion) {
        super(protocolVersion);
    }

    @Override
    public PrinterInfoGetter createInfoGetter() {
        return new PrinterInfoGetterImpl();
    }
}
