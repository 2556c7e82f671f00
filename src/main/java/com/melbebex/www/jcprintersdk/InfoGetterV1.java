/*
 * Adds nothing to D11PrinterInfoGetter; the model series goes straight to its constructor.
 */
package com.melbebex.www.jcprintersdk;

/**
 * 按机型系列查询信息（V1），与 D11 系列相同
 */
public class InfoGetterV1 extends D11PrinterInfoGetter {
    public InfoGetterV1(int modelSeries) {
        super(modelSeries);
    }
}
