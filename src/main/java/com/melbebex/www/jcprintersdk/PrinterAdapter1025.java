/*
 * Picks the print task by protocol level and supplies a new PrinterInfoReader built with the same
 * modelType.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

/**
 * 1024 系列：11.81 点/毫米，协议 3 起按需提交页数据
 */
public class PrinterAdapter1025 extends PrinterModelFactory {
    public PrinterAdapter1025(int protocolVersion) {
        super(protocolVersion);
    }

    @Override
    public PrintTask createPrintTask() {
        // A modelType above 2 picks PagePrinter's shared instance; 2 or below gets
        // PrintJob.getInstance3().
        return modelType > 2 ? PagePrinter.getInstance() : PrintJob.getInstance3();
    }

    @Override
    public PrinterInfoGetter createInfoGetter() {
        return new PrinterInfoReader(modelType);
    }
}
