/*
 * Prints a prepared label bitmap on a Bluetooth printer device and builds that bitmap from a
 * source image. commitData stores the page task and calls drawPages. drawPages keeps sending the
 * task's bitmap through drawBitmap while the task is unfinished and pageIndex is 1. startJob sets
 * pageIndex to 1, and cancelJob sets it to 0 under lock and clears the task, which ends the loop.
 * setLabelType stores a code in printQuantity, which goes to drawBitmap and, through computeCrop,
 * to getCuttingOffset. Millimetre sizes become dots through mm2Pix at 8 dots per millimetre.
 */
package com.melbebex.www.jcprintersdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.SystemClock;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import zpSDK.zpSDK.zpBluetoothPrinter;

public class BitmapPrintJob extends AbstractPrintTask {
    public final zpBluetoothPrinter printerDevice;
    public PagePrintTask pagePrintTask;

    public BitmapPrintJob(zpBluetoothPrinter device, Context context) {
        this.printerDevice = device;
    }

    @Override
    public void startJob(PrintCallback printCallback, InputStream inputStream, OutputStream outputStream) {
        callback = printCallback;
        // drawPages loops only while pageIndex equals 1, so this must run before commitData or no
        // page is sent.
        pageIndex = 1;
    }

    @Override
    public int getMaxPrintWidth() {
        // With getPrintMultiple fixed at 8, this is 8 * 74 = 592 dots.
        return getPrintMultiple() * 74;
    }

    /**
     * computeCrop passes printQuantity here, so the 40.0 offset applies only after
     * setLabelType(2), which stores 5.
     */
    public double getCuttingOffset(int labelType) {
        if (labelType == 5) {
            return 40.0;
        } else {
            return 0.0;
        }
    }

    @Override
    public boolean endJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        return true;
    }

    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        synchronized (lock) {
            // Setting 0 under the same lock that drawPages holds while sending makes its loop
            // condition fail on the next check.
            pageIndex = 0;
            markStarted();
        }
        pagePrintTask = null;
        return true;
    }

    @Override
    public void commitData(PagePrintTask task, String width, String height) {
        pagePrintTask = task;
        drawPages();
    }

    // 逐页把位图发送给打印机，并回调打印进度
    public final void drawPages() {
        // The bitmap is read once from the task stored by commitData, so every pass sends this
        // same image.
        Bitmap bitmap = (Bitmap) pagePrintTask.pageData;
        // pagePrintTask is read again after each pass, so the loop ends when onPagePrinted
        // finishes the task, when cancelJob clears it, or when pageIndex is no longer 1.
        for (PagePrintTask current = pagePrintTask; current != null && !current.isFinished() && pageIndex == 1; current = pagePrintTask) {
            // The task is copied to a local so this pass and the posted callback still have it
            // after cancelJob sets pagePrintTask to null.
            PagePrintTask task = current;
            SdkLog.logDebug("x3", "printPage", "drawBitmap begin");
            synchronized (lock) {
                SdkLog.logDebug("x3", "printPage", "bitmap width:" + bitmap.getWidth() + " ,height: " + bitmap.getHeight() + "labelType:" + printQuantity);
                printerDevice.drawBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), 0, printQuantity);
                // The pause grows with the task's delayFactor: a factor of 3 sleeps 96 ms.
                SystemClock.sleep(task.delayFactor * 32);
                try {
                    // The short wait gives up the lock for up to 10 ms, so cancelJob can take it
                    // between pages.
                    lock.wait(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            SdkLog.logDebug("x3", "printPage", "drawBitmap end");
            task.onPagePrinted();
            // The progress callback is posted to the main handler, so it runs on that handler's
            // thread and not on the sending thread.
            mainHandler.post(() -> callback.onProgress(task.getPageIndex(), task.getQuantityIndex(), new HashMap<>()));
        }
    }

    /**
     * @return Object  中间页面图像数据
     * @Description 切图
     */
    @Override
    public Object generatePageData(int widthInDot, Bitmap queryMarkBitmap, int labelWidthMM, int labelHeightMM, int paperType, int rectLeftMM, int rectTopMM, int rectRightMM, int rectBottomMM) {
        if (queryMarkBitmap == null) {
            return null;
        }
        // The canvas is the label size in dots, for example 50 mm by 30 mm gives 400 by 240.
        Bitmap bitmap = Bitmap.createBitmap(mm2Pix(labelWidthMM), mm2Pix(labelHeightMM), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = null;
        canvas.drawBitmap(queryMarkBitmap, 0, 0, paint);
        // widthInDot is used as the rotation angle in degrees, and 0 skips the rotation.
        if (widthInDot != 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(widthInDot);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return BitmapFileUtils.getTrimmingData(widthInDot, mm2Pix(labelWidthMM), mm2Pix(labelHeightMM), bitmap, mm2Pix(rectLeftMM), mm2Pix(rectTopMM), mm2Pix(rectRightMM), mm2Pix(rectBottomMM), BitmapFileUtils.MAX_LABEL_WIDTH_B11_B50, getPrintMultiple(), BitmapFileUtils.CUTTING_POSITION_RIGHT);
    }

    /**
     * @return PagePrintTask  中间页面
     * @Description 获取中间页面需要数据
     */
    @Override
    public PagePrintTask getPagePrintTask() {
        return pagePrintTask;
    }

    /**
     * @return int 页索引
     * @Description 获取页索引
     */
    @Override
    public int getPageIndex() {
        // This returns 0 whatever the pageIndex field holds.
        return 0;
    }

    /**
     * @Description 毫米转像素，每毫米8点，有小数时向上取整
     */
    @Override
    public int mm2Pix(double mm) {
        double dots = mm * 8.0;
        // Any fraction of a dot rounds up: 12.3 mm is 98.4 dots and gives 99, while 12.5 mm is
        // exactly 100 dots and gives 100. A fraction below 1e-10 counts as a whole number.
        if (dots - Math.floor(dots) >= 1e-10) {
            return (int) dots + 1;
        } else {
            return (int) dots;
        }
    }

    /**
     * @return int 打印机倍数
     * @Description 打印机dpi属性
     */
    @Override
    public int getPrintMultiple() {
        return 8;
    }

    @Override
    public int[] computeCrop(int trimWidthInDot, int trimWidthInMM, int trimHeightInMM, int trimHeightInDot) {
        int searchX = BitmapFileUtils.getTrimming(trimWidthInDot, trimWidthInMM, trimHeightInMM, BitmapFileUtils.CUTTING_POSITION_RIGHT, getMaxPrintWidth());
        // The first entry is the cutting offset for the current printQuantity, for example 40 when
        // it is 5; the last is the trim position from getTrimming.
        return new int[]{(int) getCuttingOffset(printQuantity), 0, 0, searchX};
    }

    /**
     * @return int 0 成功，-3 类型无效
     * @Description 设置标签类型
     */
    public int setLabelType(int paperType) {
        // Paper types 1, 2, 3 and 4 store 1, 5, 0 and 4. Any other type stores -3 and returns it,
        // so a later drawBitmap receives -3.
        switch (paperType) {
            case 1:
                printQuantity = 1;
                break;
            case 2:
                printQuantity = 5;
                break;
            case 3:
                printQuantity = 0;
                break;
            case 4:
                printQuantity = 4;
                break;
            default:
                printQuantity = -3;
                return -3;
        }
        return 0;
    }
}
