/*
 * Adapts the SDK's page task flow to the LPAPI printing library. commitData stores a task and runs
 * printBitmap, which opens an LPAPI job for the page bitmap. printBitmap then loops, committing
 * the job and waiting on lock, until the task is done or pageIndex leaves 1. LPAPI's outcome comes
 * back through notifySuccess, which credits one copy and wakes the loop, or through notifyFailure,
 * which maps an error name to an SDK code and sets pageIndex to 4. markStarted cancels by clearing
 * the task and pageIndex, then waits briefly for a success callback.
 */
package com.melbebex.www.jcprintersdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;

import com.dothantech.lpapi.LPAPI;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.CommonDraw;
import com.melbebex.www.jcprintersdk.util.UnitConversionUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

public class DetongPrintTask extends AbstractPrintTask {
    /**
     * Set only by onPrintSuccess and cleared at job start. markStarted polls it to learn whether
     * the job finished after cancelling.
     */
    public boolean jobFinished;
    public LPAPI lpApi;
    /**
     * -100 is below zero, so buildJobParams leaves PRINT_DENSITY out until setDarkness stores a
     * value from 0 to 14.
     */
    public int darkness = -100;
    /**
     * Dots per millimetre, used by mm2Pix, getMaxPrintWidth and the pixel-to-mm conversion in
     * printBitmap.
     */
    public int dotsPerMm = 8;
    public PagePrintTask currentTask = null;
    /**
     * 1 while printBitmap waits for a result, 2 after a success and 0 after a failure. The loop
     * reads it to decide whether to commit again.
     */
    public int printState = 0;
    /**
     * When true, the next loop iteration commits the job to LPAPI. When false, the iteration only
     * waits again.
     */
    public boolean needCommitData = true;

    public DetongPrintTask(LPAPI api) {
        this.lpApi = api;
    }

    /**
     * Negative arguments are left out of the bundle, so LPAPI gets no value for that key.
     * printQuantity here holds the value chosen by setRibbonMode.
     */
    public final Bundle buildJobParams(int printQuantity, int darkness) {
        Bundle params = new Bundle();
        if (printQuantity >= 0) {
            params.putInt("GAP_TYPE", printQuantity);
        }
        if (darkness >= 0) {
            params.putInt("PRINT_DENSITY", darkness);
        }
        return params;
    }

    @Override
    public int getPrintMultiple() {
        return dotsPerMm;
    }

    @Override
    public int getMaxPrintWidth() {
        return lpApi.getPrinterInfo().deviceWidth * dotsPerMm;
    }

    /**
     * Cancelling runs the same steps as markStarted. The streams and callback are not used.
     */
    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        return markStarted();
    }

    @Override
    public Object generatePageData(int direction, Bitmap pageBitmap, int labelWidth, int paperHeightLimit, int paperRoll, int leftMargin, int rightMargin, int topMargin, int bottomMargin) {
        // Label size in dots. Margins that fail CommonDraw.marginError report error 6144 and yield
        // no page data.
        int maxWidth = mm2Pix(labelWidth);
        int maxheight = mm2Pix(paperHeightLimit);
        if (CommonDraw.marginError(direction, leftMargin, rightMargin, topMargin, bottomMargin,
                maxWidth, maxheight)) {
            callback.onError(6144);
            return null;
        }
        if (pageBitmap == null) {
            return null;
        }

        // The source is drawn at the origin onto a canvas exactly the label's size, so anything
        // beyond it is cut off and any gap stays transparent.
        Bitmap dst = Bitmap.createBitmap(mm2Pix(labelWidth), mm2Pix(paperHeightLimit),
                Bitmap.Config.ARGB_8888);
        Canvas cv = new Canvas(dst);
        cv.drawBitmap(pageBitmap, 0, 0, null);
        // direction is used as a rotation in degrees. A 90-degree turn of a 400 by 240 canvas
        // gives 240 by 400 before trimming.
        if (direction != 0) {
            Matrix matrix = new Matrix();
            matrix.setRotate(direction);
            dst = Bitmap.createBitmap(dst, 0, 0, dst.getWidth(), dst.getHeight(),
                    matrix, true);
        }
        return BitmapFileUtils.getTrimmingData(direction, mm2Pix(labelWidth), mm2Pix(paperHeightLimit), dst, mm2Pix(leftMargin), mm2Pix(rightMargin), mm2Pix(topMargin), mm2Pix(bottomMargin), BitmapFileUtils.MAX_LABEL_WIDTH_B11_B50, getPrintMultiple(), BitmapFileUtils.CUTTING_POSITION_RIGHT);
    }

    @Override
    public PagePrintTask getPagePrintTask() {
        return currentTask;
    }

    @Override
    public void commitData(PagePrintTask task, String logAction, String logCode) {
        // The task must carry a Bitmap in pageData, which printBitmap casts. This call blocks
        // until the print loop exits.
        currentTask = task;
        printBitmap();
    }

    /**
     * Runs when LPAPI reports a finished print. It credits one copy to the current task, notifies
     * the callback with an empty extra map and wakes the waiting loop. needCommitData is set so
     * that the loop commits the next copy instead of only waiting again.
     */
    public void onPrintSuccess() {
        SdkLogger.logInfo("DetongPrintTask", "onPrintSuccess", "onPrintSuccess");
        jobFinished = true;
        printState = 2;
        needCommitData = true;
        if (currentTask != null) {
            currentTask.markSent();
            if (callback != null) {
                SdkLogger.logInfo("DetongPrintTask", "onPrintSuccess", "detong print task onProgress " + currentTask.toString());
                callback.onProgress(currentTask.getCurrentIndex(), currentTask.getTotalCount(), new HashMap<String, Object>());
            }
        }
        synchronized (lock) {
            SdkLogger.logInfo("DetongPrintTask", "onPrintSuccess", "notify");
            lock.notify();
        }
    }

    public final void printBitmap() {
        Bitmap b = (Bitmap) currentTask.pageData;
        // pix2mm results are truncated to int before the job starts. A negative size reports 1540
        // and prints nothing.
        int printWidth = (int) UnitConversionUtil.pix2mm(b.getWidth(), getPrintMultiple());
        int printHeight = (int) UnitConversionUtil.pix2mm(b.getHeight(), getPrintMultiple());
        if (printWidth < 0 || printHeight < 0) {
            reportError(1540);
            return;
        }
        lpApi.startJob(printWidth, printHeight, 0);
        lpApi.drawBitmap(b, 0, 0, printWidth, printHeight);
        needCommitData = true;
        // The loop runs while a task is current and not done and pageIndex is 1. markStarted
        // clears the task and handleException sets pageIndex to 4, and either one ends the loop at
        // its next check.
        while (currentTask != null && !currentTask.isDone() && pageIndex == 1) {
            SdkLogger.logDebug("c3", "printPage", "begin");
            synchronized (lock) {
                // pageIndex 2 means leave at once. The notify lets another thread waiting on lock
                // continue.
                if (pageIndex == 2) {
                    lock.notify();
                    break;
                }
                printState = 1;
                if (needCommitData) {
                    lpApi.commitJobWithParam(buildJobParams(printQuantity, darkness));
                }
                SdkLogger.logDebug("c3", "printPage", "wait for progress " + " needCommitNewData:" + needCommitData);
                try {
                    // Waits up to 30 seconds for onPrintSuccess or markStarted to notify the lock.
                    lock.wait(30000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // If printState is still 1, no result arrived during the wait, so the job is not
                // committed again and the next pass only waits.
                if (printState == 1) {
                    needCommitData = false;
                }
            }
            SdkLogger.logDebug("c3", "printPage", "end");
        }
        SdkLogger.logDebug("c3", "printPage", "exit print loop");
    }

    /**
     * Ends the LPAPI job and sets pageIndex to 0, which stops any print loop at its next check.
     */
    @Override
    public boolean endJob(OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        lpApi.endJob();
        pageIndex = 0;
        return true;
    }

    /**
     * Only the right edge is trimmed, against getMaxPrintWidth, and the other three entries stay
     * 0.
     */
    @Override
    public int[] computeCrop(int direction, int trimConfig, int labelWidth, int paperHeightLimit) {
        int marginLeft = 0;
        int marginRight = BitmapFileUtils.getTrimming(direction, trimConfig, labelWidth, BitmapFileUtils.CUTTING_POSITION_RIGHT, getMaxPrintWidth());
        return new int[]{
                marginLeft,
                marginRight,
                0,
                0
        };
    }

    /**
     * Rounds up. With 8 dots per mm, 2.1 mm gives 16.8 and returns 17, while 2 mm gives exactly
     * 16. A fractional part under 1e-10 counts as zero, so floating-point noise does not add a
     * dot.
     */
    @Override
    public int mm2Pix(double mm) {
        double pix = mm * getPrintMultiple();
        return (int) (mm * getPrintMultiple() - Math.floor(pix) >= 1.0E-10 ? (int) pix + 1 : pix);
    }

    /**
     * Resets the per-job flags after the base setup. Setting pageIndex to 1 is what lets
     * printBitmap's loop run.
     */
    @Override
    public void startJob(PrintCallback callback) {
        super.startJob(callback);
        jobFinished = false;
        pageIndex = 1;
        jobStarted = false;
    }

    /**
     * Sends the code straight to the callback, if one is set, without logging.
     */
    public final void reportError2(int errorCode) {
        if (callback != null) {
            callback.onError(errorCode);
        }
    }

    /**
     * Any failure sets needCommitData, clears printState and sets pageIndex to 4. The name from
     * errorInfo.toString(), so errorInfo must not be null, maps first to an intermediate type and
     * then to an SDK code. Unlisted names give -1 and report 65280, and both used-up ribbon names
     * share 3842. With no callback set, nothing is reported and jobStarted is unchanged.
     */
    public void handleException(Object errorInfo) {
        needCommitData = true;
        printState = 0;
        pageIndex = 4;
        if (callback == null) {
            return;
        }

        String info = errorInfo.toString();
        SdkLogger.logInfo("DetongPrintTask", "handleException", "on errorInfo " + info);
        int errorType = -1;
        switch (info) {
            case "Cancelled":
                errorType = 14;
                break;
            case "CoverOpened":
                errorType = 8;
                break;
            case "IsPrinting":
                errorType = 0;
                break;
            case "IsRotating":
                errorType = 1;
                break;
            case "No_Paper":
                errorType = 9;
                break;
            case "No_Ribbon":
                errorType = 10;
                break;
            case "Other":
                errorType = 16;
                break;
            case "TphNotFound":
                errorType = 4;
                break;
            case "TphOpened":
                errorType = 7;
                break;
            case "TphTooCold":
                errorType = 6;
                break;
            case "TphTooHot":
                errorType = 5;
                break;
            case "Unmatched_Ribbon":
                errorType = 11;
                break;
            case "Usedup_Ribbon":
                errorType = 12;
                break;
            case "Usedup_Ribbon2":
                errorType = 13;
                break;
            case "Timeout":
                errorType = 15;
                break;
            case "VolTooHigh":
                errorType = 3;
                break;
            case "VolTooLow":
                errorType = 2;
                break;
        }
        switch (errorType) {
            case 0:
                reportError2(2307);
                break;
            case 1:
                reportError2(2305);
                break;
            case 2:
                reportError2(770);
                break;
            case 3:
                reportError2(1026);
                break;
            case 4:
                reportError2(2562);
                break;
            case 5:
                reportError2(1794);
                break;
            case 6:
                reportError2(2818);
                break;
            case 7:
                reportError2(3074);
                break;
            case 8:
                reportError2(256);
                break;
            case 9:
                reportError2(514);
                break;
            case 10:
                reportError2(3330);
                break;
            case 11:
                reportError2(3584);
                break;
            case 12:
            case 13:
                reportError2(3842);
                break;
            // A cancel is reported as 1280 only if no earlier failure in this job has set
            // jobStarted. After such a failure, a cancel is silent.
            case 14:
                SdkLogger.logDebug("c3", "handleException", "user cancel");
                if (!jobStarted) {
                    reportError2(1280);
                }
                break;
            case 15:
                reportError2(5632);
                break;
            default:
                reportError2(65280);
                break;
        }
        jobStarted = true;
    }

    /**
     * Unlike the one-argument overload, this does not call the base startJob. It only stores the
     * callback and resets the same flags, ignoring both streams.
     */
    @Override
    public void startJob(PrintCallback callback, InputStream inputStream, OutputStream outputStream) {
        this.callback = callback;
        jobFinished = false;
        pageIndex = 1;
        jobStarted = false;
    }

    /**
     * Cancels the LPAPI job and clears the task so the print loop stops. It then polls jobFinished
     * up to 100 times at 10 ms, about one second, and notifyAll wakes a loop still waiting on
     * lock. Returns true only if onPrintSuccess has run since this job started.
     */
    @Override
    public boolean markStarted() {
        super.markStarted();
        boolean suc = false;
        lpApi.cancel();
        pageIndex = 0;
        currentTask = null;
        for (int i = 0; i < 100; i++) {
            if (jobFinished) {
                suc = true;
                break;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        pageIndex = 0;
        synchronized (this.lock) {
            lock.notifyAll();
        }
        SdkLogger.logDebug("c3", "cancelPrint", "end");
        return suc;
    }

    /**
     * Returns 0 regardless of the pageIndex field.
     */
    @Override
    public int getPageIndex() {
        return 0;
    }

    /**
     * Returns setRibbonMode's result: 0 for a known type and -3 otherwise.
     */
    public int setLabelType(int type) {
        return setRibbonMode(type);
    }

    /**
     * The result of setDarkness is dropped.
     */
    public void setDensity(int density) {
        setDarkness(density);
    }

    public float getDotsPerMillimeter() {
        return dotsPerMm;
    }

    public void notifySuccess() {
        onPrintSuccess();
    }

    public void notifyFailure(Object errorInfo) {
        handleException(errorInfo);
    }

    /**
     * Maps the label type to the GAP_TYPE value kept in printQuantity: 3 gives 0, 1 gives 2 and 2
     * gives 3. Any other type returns -3 and leaves printQuantity as it was.
     */
    public int setRibbonMode(int i) {
        switch (i) {
            case 3:
                printQuantity = 0;
                break;
            case 1:
                printQuantity = 2;
                break;
            case 2:
                printQuantity = 3;
                break;
            default:
                return -3;
        }
        return 0;
    }

    /**
     * Stores the density minus one, clamped to 0 through 14: 5 gives 4, 20 gives 14, and 0 or less
     * gives 0. It always returns 0.
     */
    public int setDarkness(int darkness) {
        this.darkness = Math.max(Math.min(darkness - 1, 14), 0);
        return 0;
    }

    /**
     * Changes the scale for every later mm2Pix and getMaxPrintWidth result, so page data generated
     * earlier keeps the old scale.
     */
    public void setDotsPerMm(int dotsPerMm) {
        this.dotsPerMm = dotsPerMm;
    }
}
