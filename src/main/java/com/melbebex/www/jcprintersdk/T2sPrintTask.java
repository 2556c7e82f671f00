/*
 * Prints one bitmap per page through the PrinterBlocks command set. startJob stores the callback
 * and sets pageIndex to 1. commitData sends the label size, the bitmap and the copy count for one
 * page, then counts its copies. endJob and cancelJob set pageIndex back to 0. pageIndex doubles as
 * the running flag, since the progress loop in commitData only advances while it is 1.
 * generatePageData turns a bitmap into trimmed page data at 8 dots per mm for a 104 mm head. The
 * label-type and density setters write through the header block and turn an IOException into a
 * failure result.
 */
package com.melbebex.www.jcprintersdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.snbc.sdk.barcode.enumeration.PaperMode;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * 新北洋（T2S）打印任务：每页位图经指令集的尺寸、位图、打印份数指令输出
 */
public class T2sPrintTask extends AbstractPrintTask {
    public final PrinterBlocks blocks;
    public final BluetoothConnection2 connection;
    public PagePrintTask pagePrintTask;

    public T2sPrintTask(PrinterBlocks blocks, BluetoothConnection2 connection) {
        this.blocks = blocks;
        this.connection = connection;
    }

    /**
     * 纸张类型 1 间隙纸，2 黑标纸，3 连续纸
     *
     * @return 0 成功，-1 发送失败，-3 不支持的类型
     */
    public int setLabelType(int labelType) {
        PaperMode mode;
        switch (labelType) {
            case 1:
                mode = PaperMode.MarkSensing;
                break;
            case 2:
                mode = PaperMode.Mark;
                break;
            case 3:
                mode = PaperMode.Continue;
                break;
            default:
                // Any other value returns -3 before anything is sent to the printer.
                return -3;
        }
        try {
            blocks.getHeaderBlock().setPaperMode(mode);
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public boolean setDensity(int density) {
        try {
            blocks.getHeaderBlock().setDensity(density);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void startJob(PrintCallback printCallback, InputStream inputStream, OutputStream outputStream) {
        callback = printCallback;
        // pageIndex 1 marks the job as running, which the progress loop in commitData checks.
        pageIndex = 1;
    }

    @Override
    public void commitData(PagePrintTask task, String softwareVersion, String hardwareVersion) {
        pagePrintTask = task;
        // The cast requires pageData to be a Bitmap; any other type throws ClassCastException.
        Bitmap bitmap = (Bitmap) task.pageData;
        try {
            // Holding lock keeps the size, bitmap and copy-count commands together for any other
            // code that also synchronizes on lock.
            synchronized (lock) {
                blocks.getFooterBlock().setLabelSize(bitmap.getWidth(), bitmap.getHeight());
                blocks.getFooterBlock().printBitmap(0, 0, bitmap);
                blocks.getDataBlock().printLabels(task.getQuantity(), 0);
            }
        } catch (IOException | InterruptedException e) {
            // A send failure or an interruption reports 5632 and returns before any copy is
            // counted.
            reportError(5632);
            return;
        }
        // Every copy is counted as printed right after the commands are sent, with one onProgress
        // posted to the main handler per copy. For quantity 3 the loop runs three times. It stops
        // early once endJob or cancelJob sets pageIndex to 0.
        while (!task.isFinished() && pageIndex == 1) {
            task.onPagePrinted();
            mainHandler.post(() -> callback.onProgress(task.getPageIndex(), task.getQuantityIndex(), new HashMap<>()));
        }
    }

    @Override
    public boolean endJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        // Setting 0 ends the progress loop in commitData at its next check.
        pageIndex = 0;
        return true;
    }

    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        pageIndex = 0;
        // State is cleared before the cancel command is sent, so it stays cleared even when
        // cancelPrint throws and false is returned.
        pagePrintTask = null;
        try {
            blocks.getDataBlock().cancelPrint();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public Object generatePageData(int rotation, Bitmap bitmap, int labelWidth, int labelHeight, int labelType, int marginTop, int marginRight, int marginBottom, int marginLeft) {
        if (bitmap == null) {
            return null;
        }
        // The source is drawn at the top-left of a canvas sized to the label, e.g. 50 × 30 mm
        // gives 400 × 240 dots. Any part of the source beyond that is cut off.
        Bitmap page = Bitmap.createBitmap(mm2Pix(labelWidth), mm2Pix(labelHeight), Bitmap.Config.ARGB_8888);
        new Canvas(page).drawBitmap(bitmap, 0, 0, null);
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(rotation);
            // Rotation is applied after drawing, so 90 or 270 degrees swaps the sides, e.g. 400 ×
            // 240 becomes 240 × 400.
            page = Bitmap.createBitmap(page, 0, 0, page.getWidth(), page.getHeight(), matrix, true);
        }
        // Margins are converted to dots, and the width limit passed is getMaxPrintWidth() /
        // getPrintMultiple() = 832 / 8 = 104, trimming from the right.
        return BitmapFileUtils.getTrimmingData(rotation, page.getWidth(), page.getHeight(), page, mm2Pix(marginLeft), mm2Pix(marginTop), mm2Pix(marginRight), mm2Pix(marginBottom), getMaxPrintWidth() / getPrintMultiple(), getPrintMultiple(), BitmapFileUtils.CUTTING_POSITION_RIGHT);
    }

    @Override
    public int[] computeCrop(int rotation, int width, int height, int printQuantity) {
        // Only the fourth value is computed; the first three are always 0.
        return new int[]{0, 0, 0, BitmapFileUtils.getTrimming(rotation, width, height, BitmapFileUtils.CUTTING_POSITION_RIGHT, getMaxPrintWidth())};
    }

    /** 104 毫米打印头 */
    @Override
    public int getMaxPrintWidth() {
        // 104 × 8 = 832 dots.
        return 104 * getPrintMultiple();
    }

    @Override
    public int mm2Pix(double mm) {
        // Rounds up to whole dots, e.g. 0.1 mm gives ceil(0.8) = 1. Subtracting 1e-10 stops a
        // product such as 20.0000000001 from becoming 21.
        return (int) Math.ceil(mm * getPrintMultiple() - 1e-10);
    }

    @Override
    public int getPrintMultiple() {
        return 8;
    }

    @Override
    public PagePrintTask getPagePrintTask() {
        return pagePrintTask;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }
}
