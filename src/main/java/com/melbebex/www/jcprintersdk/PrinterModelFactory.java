/*
 * Chooses the print task for a model code, and builds a fresh info getter and info setter bound to
 * the same code on each call.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * 通过工厂方法模式 将不同任务的实例化放到不同的方法中
 * */
public class PrinterModelFactory extends PrinterDriver {
    public PrinterModelFactory(int modelCode) {
        modelType = modelCode;
    }

    @Override
    public PrintTask createPrintTask() {
        // Codes 0x0001 and 0x0002 get their own singleton tasks. Every other code falls back to
        // the PrintTask2 singleton, so an unknown code never fails here.
        if (modelType == 0x0001) {
            return TypeOnePrintTask.getInstance();
        } else if (modelType == 0x0002) {
            return TypeTwoPrintTask.getInstance();
        } else {
            return PrintTask2.getInstance();
        }
    }

    @Override
    public PrinterInfoGetter createInfoGetter() {
        return new BaseInfoTask(modelType);
    }

    @Override
    public PrinterInfoSetter createInfoSetter() {
        return new BaseInfoSetter(modelType);
    }
}
