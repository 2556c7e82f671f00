/*
 * Picks the print task by protocol level and supplies a new PrinterInfoReader built with the same
 * modelType.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

/**
 * 4608 系列：11.81 点/毫米，协议 3 起按需提交页数据
 */
public class PrinterAdapter4608 extends PrinterModelFactory {
    public PrinterAdapter4608(int protocolVersion) {
        super(protocolVersion);
    }

    @Override
    public PrintTask createPrintTask() {
        // A modelType above 2 picks B32V3PrintTask's shared instance; 2 or below gets
        // P1PrintTask's shared instance.
        return modelType > 2 ? B32V3PrintTask.getInstance() : P1PrintTask.getInstance();
    }

    @Override
    public PrinterInfoGetter createInfoGetter() {
        return new PrinterInfoReader(modelType);
    }
}
