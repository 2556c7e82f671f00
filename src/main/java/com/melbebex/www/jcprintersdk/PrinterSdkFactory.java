/*
 * Supplies the SDK's components for a given driver mode: print tasks come from PrintTaskFactory,
 * and the V2 info getter and setter are built with the same printerDriver value passed to the
 * parent.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class PrinterSdkFactory extends PrinterModelFactory {

    /**
     * 打印机SDK
     *
     * @param printerDriver 打印驱动方式
     */
    public PrinterSdkFactory(int printerDriver) {
        super(printerDriver);
    }

    @Override
    public PrintTask createPrintTask() {
        return PrintTaskFactory.create();
    }

    @Override
    public PrinterInfoGetter createInfoGetter() {
        return new InfoGetterV2(super.printerDriver);
    }

    @Override
    public PrinterInfoSetter createInfoSetter() {
        return new InfoSetterV2(super.printerDriver);
    }
}
