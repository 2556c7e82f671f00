/*
 * Declares three print operations as chains of default methods. An implementation overrides
 * whichever name its instruction set uses, and the other names fall through to it. Each chain ends
 * in a method that throws, so an operation nobody overrides fails with "Not Supported". The
 * queryPrinterConfig chain throws BarFunctionNoSupportException; the other two throw IOException.
 */
package com.melbebex.www.jcprintersdk;

import com.snbc.sdk.exception.BarFunctionNoSupportException;

import java.io.IOException;

/**
 * 打印输出：打印份数、取消、查询已打印张数。各指令集分别名为
 * printLabels/cancelPrint/queryPrinterConfig、printPage/throwUnsupported/sendPrintPcs、setCopies/setUnsupportedRewind/setUnsupportedCut，每个实现只重写其一
 */
public interface DataBlock {
    /**
     * Calls only fall downward. Overriding printLabels leaves printPage and setCopies throwing
     * when they are called directly.
     */
    default void printLabels(int quantity, int repeat) throws IOException {
        printPage(quantity, repeat);
    }

    default void printPage(int quantity, int repeat) throws IOException {
        setCopies(quantity, repeat);
    }

    default void setCopies(int quantity, int repeat) throws IOException {
        throw new IOException("Not Supported");
    }

    default void cancelPrint() throws IOException {
        throwUnsupported();
    }

    default void throwUnsupported() throws IOException {
        setUnsupportedRewind();
    }

    default void setUnsupportedRewind() throws IOException {
        throw new IOException("Not Supported");
    }

    default void queryPrinterConfig() throws IOException, BarFunctionNoSupportException {
        sendPrintPcs();
    }

    default void sendPrintPcs() throws IOException, BarFunctionNoSupportException {
        setUnsupportedCut();
    }

    default void setUnsupportedCut() throws IOException, BarFunctionNoSupportException {
        throw new BarFunctionNoSupportException("Not Supported");
    }
}
