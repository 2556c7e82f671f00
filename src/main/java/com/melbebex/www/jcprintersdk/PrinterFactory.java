/*
 * Builds the three modules for the printer model number kept by the parent factory: a print task,
 * an info getter and an info setter.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * 打印机模块 工厂
 * <p>
 * 负责创建打印机的通用模块：打印任务 信息获取 信息设置
 */
public class PrinterFactory extends PrinterModelFactory {
    public PrinterFactory(int printerModel) {
        super(printerModel);
    }

    @Override
    public PrintTask createPrintTask() {
        // Models 1 and 2 get their own task classes, and every other number falls back to the
        // default task. Tasks come from getInstance, while the getter and setter are built new on
        // each call.
        if (printerModel == 1) {
            return Model1PrintTask.getInstance();
        } else if (printerModel == 2) {
            return Model2PrintTask.getInstance();
        } else {
            return DefaultModelPrintTask.getInstance();
        }
    }

    @Override
    public PrinterInfoGetter createInfoGetter() {
        return new PrinterInfoQuery3(printerModel);
    }

    @Override
    public PrinterInfoSetter createInfoSetter() {
        return new ModelPrinterInfoSetter(printerModel);
    }

}
