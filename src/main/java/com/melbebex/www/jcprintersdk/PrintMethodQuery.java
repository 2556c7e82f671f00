/*
 * Lets an implementation override either name: getPrintMethod defers to queryPrintMethod. Unless
 * one of them is overridden, the call throws BarFunctionNoSupportException.
 */
package com.melbebex.www.jcprintersdk;

import com.snbc.sdk.barcode.enumeration.PrintMethod;
import com.snbc.sdk.exception.BarFunctionNoSupportException;

import java.io.IOException;

/**
 * 读取打印方式。BPLC、BPLE 中名为 queryPrintMethod，每个实现只重写其一
 */
public interface PrintMethodQuery {
    default PrintMethod getPrintMethod() throws IOException, BarFunctionNoSupportException {
        return queryPrintMethod();
    }

    default PrintMethod queryPrintMethod() throws IOException, BarFunctionNoSupportException {
        throw new BarFunctionNoSupportException("Not Supported");
    }
}
