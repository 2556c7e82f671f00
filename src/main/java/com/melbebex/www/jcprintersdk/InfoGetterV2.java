/*
 * Adds nothing to PrinterInfoReader; the model type goes straight to its constructor.
 */
package com.melbebex.www.jcprintersdk;

/**
 * 信息查询（V2），与 PrinterInfoReader 相同
 */
public class InfoGetterV2 extends PrinterInfoReader {
    public InfoGetterV2(int modelType) {
        super(modelType);
    }
}
