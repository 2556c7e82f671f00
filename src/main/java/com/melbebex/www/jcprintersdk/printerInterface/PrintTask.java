/*
 * Declares the print-job contract: build page data from a string, from raw RGBA bytes or from a
 * Bitmap, commit it, and then end or cancel the job over the given streams.
 */
package com.melbebex.www.jcprintersdk.printerInterface;

import android.graphics.Bitmap;

import com.melbebex.www.jcprintersdk.PagePrintTask;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * 打印任务：页数据生成、提交与作业的开始、结束、取消
 */
public interface PrintTask {
    void setTotalQuantityOfPrints(int totalQuantityOfPrints);

    void startJob(PrintCallback printCallback);

    /**
     * The stream order differs: startJob takes input before output, while endJob and cancelJob
     * take output first.
     */
    void startJob(PrintCallback printCallback, InputStream inputStream, OutputStream outputStream);

    Object generatePageData(String printData, String printerInfo, int labelType);

    /**
     * Margins run top, right, bottom, left in both pixel overloads, but this one takes labelType
     * last, while the Bitmap overload puts it before the margins.
     */
    Object generatePageData(int code, byte[] rgba, int width, int height, int marginTop, int marginRight, int marginBottom, int marginLeft, int labelType);

    Object generatePageData(int rotation, Bitmap bitmap, int pageWidth, int pageHeight, int labelType, int marginTop, int marginRight, int marginBottom, int marginLeft);

    void commitData(PagePrintTask pagePrintTask, String softwareVersion, String hardwareVersion);

    boolean endJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback);

    boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback);

    int mm2Pix(double mm);

    int getPageIndex();

    PagePrintTask getPagePrintTask();
}
