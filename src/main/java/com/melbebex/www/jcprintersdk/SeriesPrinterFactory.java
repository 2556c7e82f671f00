/*
 * Chooses the collaborators for a model series. Series 2 gets the V2 print-task singleton, while
 * series 1 and every other value get V1. The info getter and setter are always new V1 instances,
 * built with the series passed to the super constructor.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class SeriesPrinterFactory extends PrinterModelFactory {

    public SeriesPrinterFactory(int modelSeries) {
        super(modelSeries);
    }

    @Override
    public PrintTask createPrintTask() {
        switch (modelSeries) {
            case 1:
                return PrintTaskProviderV1.getInstance();
            case 2:
                return PrintTaskProviderV2.getInstance();
            // Unknown series values fall back to the same V1 provider as series 1.
            default:
                return PrintTaskProviderV1.getInstance();
        }
    }

    @Override
    public PrinterInfoGetter createInfoGetter() {
        return new InfoGetterV1(modelSeries);
    }

    @Override
    public PrinterInfoSetter createInfoSetter() {
        return new InfoSetterV1(modelSeries);
    }
}
