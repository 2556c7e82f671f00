/*
 * Picks the print task by protocol level and supplies a new PrinterInfoReader built with the same
 * modelType.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

/**
 * 2049 系列（2049~2052，B32）：11.81 点/毫米，协议 3 起按需提交页数据
 */
public class PrinterAdapter2049 extends PrinterModelFactory {
    public PrinterAdapter2049(int protocolVersion) {
        super(protocolVersion);
    }

    @Override
    public PrintTask createPrintTask() {
        // A modelType above 2 picks B32V3PrintTask's shared instance; 2 or below gets PrintTask3's
        // shared instance.
        return modelType > 2 ? B32V3PrintTask.getInstance() : PrintTask3.getInstance();
    }

    @Override
    public PrinterInfoGetter createInfoGetter() {
        return new PrinterInfoReader(modelType);
    }
}
