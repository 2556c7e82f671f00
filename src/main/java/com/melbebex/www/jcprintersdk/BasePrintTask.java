/*
 * Turns label content (JSON for the image SDK, a raw 4-byte-per-pixel array, or a Bitmap) into
 * PageData and streams it to the printer: start job; then, for each copy, page start, page height,
 * data packets and end page; then end job. All steps use the stored streams and one PrintCallback.
 * An AtomicInteger printState gates the flow: startJob with streams sets 0, sendStartJob sets 1,
 * send failures set 4, and generation errors and cancelJob set 3; printPage and endJob read it to
 * choose what to send. jobLock keeps cancelJob's end-job command from interleaving with
 * printPage's loop. Subclasses supply the width, dots per mm and crop.
 */
package com.melbebex.www.jcprintersdk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataProcess;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.util.Base64BitmapUtil;
import com.jingchen.jcimagesdk.ImageParam;
import com.jingchen.jcimagesdk.JcImageSdkApi;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打印模块
 *
 */
public abstract class BasePrintTask implements PrintTask {

    private static final String TAG = "k0";

    /**
     * Copies requested in printerImageProcessingInfo, read by the JSON generatePageData; printPage
     * counts copies through PagePrintTask instead.
     */
    public int printQuantity = 0;

    /**
     * Bound to the main looper, so onProgress callbacks run on the UI thread rather than on the
     * printing thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Scratch buffer that grows only during writeData's per-packet wait and is set back to null
     * after it.
     */
    public StringBuffer spinBuffer;

    /**
     * Passed as the model argument of computeCropRect by the Bitmap generatePageData. With the
     * default -1, B21PrintTask's getScale gives 0, so there is no bottom crop.
     */
    public int rotation = -1;

    /**
     * Reset to 1 by the stream-taking startJob and returned by getPageIndex.
     */
    public int pageIndex = 1;
    // 当前打印状态
    public AtomicInteger printState = new AtomicInteger();

    public final Object stateLock = new Object();
    public int defaultPageWidth = 200;

    public OutputStream outputStream;
    public InputStream  inputStream;
    /**
     * The printerInfo last passed to commitData; printPage does not use it.
     */
    public String jobInfo;

    public PrintCallback printCallback;

    /**
     * Held by printPage for its whole page loop and by cancelJob while it sends end-job. The
     * loop's wait(10) releases it between copies, so a cancel can get in.
     */
    public final Object jobLock = new Object();
    /**
     * Rows between acknowledgement checks in sendPrintData. The field is static, so a change
     * affects every task.
     */
    public static int chunkHeight = 200;

    public boolean pending = false;

    /**
     * Set by commitData. pageData is the PagePrintTask's page and is resent unchanged for every
     * copy.
     */
    public PagePrintTask pagePrintTask;
    public PageData pageData;

    public abstract int getPrintWidth();

    public abstract float getDotsPerMm();

    /**
     * Returns pixel crops as {top, left, bottom, right}, the order in which the pixel-array
     * generatePageData reads them.
     */
    public abstract int[] computeCropRect(int model, int rotation, double pageWidth, double pageHeight);

    /**
     * Prepares a job without sending anything. It stores the streams and callback, clears the
     * shared cancel flag, marks the network busy, and leaves state 0 so the next printPage sends
     * start-job first.
     */
    @Override
    public void startJob(PrintCallback printCallback, InputStream inputStream, OutputStream outputStream) {
        pageIndex = 1;
        this.inputStream = inputStream;
        this.outputStream = outputStream;
        this.printCallback = printCallback;
        SdkLogger.logInfo("NiimbotPrinterTask", "startJob", "inputStream:" + inputStream + "  this:" + this);
        DataSend.sCancelJob = false;
        try {
            NetworkState.getInstance().setIdle(false);
            printState.set(0);
            SdkLogger.logInfo("NiimbotPrinterTask", "startJob", "设置为PRINT_STATE_IDLE");
        } catch (JCPrinter.PrinterException e) {
            handleException(e);
        }
    }

    /**
     * When true, printPage marks the network busy before printing; subclasses can override it.
     */
    public boolean needsInit() {
        return true;
    }

    /**
     * 开始打印
     *
     * @param printCallback 回调
     */
    @Override
    public void startJob(PrintCallback printCallback) {
        this.printCallback = printCallback;
        DataSend.sCancelJob = false;
        // Unlike the stream-taking overload, this uses whatever streams are already stored and
        // sends start-job at once. State is then 1, so printPage skips its own start.
        try {
            sendStartJob();
        } catch (JCPrinter.PrinterException e) {
            handleException(e);
        }
    }

    @Override
    public Object generatePageData(String rawData, String printerInfo, int generateSerialNumberRegion) {
        try {
            try {
                // printerInfo must contain printerImageProcessingInfo with printQuantity, width
                // and height in mm. A missing key raises JSONException, which is reported as 6656.
                JSONObject info = new JSONObject(printerInfo);
                JSONObject pi = info.getJSONObject("printerImageProcessingInfo");
                printQuantity = pi.getInt("printQuantity");
                double pageWidth = pi.getDouble("width");
                double pageHeight = pi.getDouble("height");
                if (pageWidth <= 0 || pageHeight <= 0) {
                    throw new JCPrinter.PrinterException(6147);
                }
                // Orientation is optional and defaults to 0; any value other than 0, 90, 180 or
                // 270 gives 6400.
                int pageOrientation = pi.has("orientation") ? pi.getInt("orientation") : 0;
                if (pageOrientation == 0 || pageOrientation == 90 || pageOrientation == 180 || pageOrientation == 270) {
                    ;
                } else {
                    throw new JCPrinter.PrinterException(6400);
                }
                // Rewrites pi's margin in place, in pixels, so the SDK sees the converted values
                // through info.
                normalizeMargin(pageOrientation, pi, pageWidth, pageHeight);
                // Page size is converted to pixels before cropping; for example, 50 x 30 mm at 8
                // dots/mm gives 400 x 240. generateSerialNumberRegion serves as the crop model.
                int[] crops = computeCropRect(generateSerialNumberRegion, pageOrientation, mm2Pix(pageWidth), mm2Pix((pageHeight)));
                // Crop and scale are written into the same JSON, so info.toString() below carries
                // them to the image SDK.
                pi.put("imageCrop", new JSONArray(crops));
                pi.put("printMultiple", getDotsPerMm());
                SdkLogger.logDebug(TAG, "generatePageData", "SDK测试-开始生成数据，打印数据为:" + rawData + ",打印机信息数据为:" + info);
                ImageParam data = JcImageSdkApi.generatePrintData(rawData, info.toString());
                if (data == null || data.data == null) {
                    throw new JCPrinter.PrinterException(6656);
                }
                int mWidth = data.width;
                int mHeight = data.height;
                SdkLogger.logDebug(TAG, "generatePageData", "pageHeight is " + mHeight);
                // The rendered width must fit the head; for example, 400 px on a 384-dot head
                // gives 6147.
                if (mWidth > getPrintWidth()) {
                    throw new JCPrinter.PrinterException(6147);
                }
                if (mWidth <= 0 || mHeight <= 0) {
                    throw new JCPrinter.PrinterException(6147);
                }
                PageData pageData = toPageData(data.data, mWidth, mHeight, false, true);
                pageData.pageWidth = pageWidth;
                pageData.pageHeight = pageHeight;
                pageData.orientation = pageOrientation;
                pageData.rgbData = data.data;
                return pageData;
            } catch (JSONException e) {
                throw new JCPrinter.PrinterException(6656);
            }
        } catch (JCPrinter.PrinterException e) {
            printState.set(3);
            printCallback.onError(e.errorCode);
        }

        return null;
    }

    @Override
    public Object generatePageData(int mode, byte[] bytes, int pixelWidth, int pixelHeight,
                                   int marginTop, int marginRight, int marginBottom, int marginLeft, int generateSerialNumberRegion) {
        // Four bytes per pixel are needed; for example, 384 x 100 needs 153600 bytes. Unlike the
        // other overloads, this one throws its errors to the caller instead of calling onError.
        if (bytes.length < pixelWidth * 4 * pixelHeight) { // 每像素4字节
            throw new JCPrinter.PrinterException(6656);
        }

        // Rotation is fixed at 0, and mode serves as the crop model.
        int[] crops = computeCropRect(mode, 0, pixelWidth, pixelHeight);
        // With B21PrintTask, model 2 and a 384 x 240 source, the crops are {0, 0, 8, cr}, so the
        // output is 240 - 8 = 232 rows by 384 - cr columns.
        int mWidth = (pixelWidth - crops[3]) - crops[1];
        int mHeight = (pixelHeight - crops[2]) - crops[0];
        ByteBuffer buffer = ByteBuffer.allocate(mWidth * mHeight);
        int left = crops[1];
        int right = pixelWidth - crops[3];
        int top = crops[0];
        int bottom = pixelHeight - crops[2];

        // Margins here are already in pixels. Each must be non-negative and each opposite pair at
        // most the source size, else 5376.
        if(marginLeft + marginRight > pixelWidth || marginTop + marginBottom > pixelHeight ||
                marginTop < 0 || marginRight < 0 || marginBottom < 0 || marginLeft < 0) {
            throw new JCPrinter.PrinterException(5376);
        }

        // Scans the whole source row by row and keeps only pixels inside the crop window, so
        // exactly mWidth * mHeight bytes are put, one per pixel.
        for (int y = 0; y < pixelHeight; y++) {
            for (int x = 0; x < pixelWidth; x ++) {
                if(left <= x && x < right && top <= y && y < bottom) {
                    final int i = (pixelWidth * y + x) * 4;
                    // marginRight is measured from the left crop edge and marginLeft from the
                    // right one; pixels in these bands, and in the top and bottom bands, are
                    // written as -1 (byte 0xFF).
                    boolean margin = x < left + marginRight || x > right - marginLeft || y < top + marginTop || y >= bottom - marginBottom;
                    if (margin) {
                        buffer.put((byte) -1);
                    } else {
                        byte pixel = (byte) -1;
                        try {
                            // A pixel becomes 255 only when bytes 1, 2 and 3 of its 4-byte group
                            // are all 255; otherwise it becomes 0. Byte 0 is not examined.
                            pixel = (byte) (bytes[i + 1] == (byte) 255 && bytes[i + 2] == (byte) 255 && bytes[i + 3] == (byte) 255 ? 255 : 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        buffer.put(pixel);
                    }
                }
            }
        }
        ImageParam mPrinterData = new ImageParam();
        mPrinterData.width = (pixelWidth - crops[1]) - crops[3];
        mPrinterData.height = (pixelHeight - crops[0]) - crops[2];
        mPrinterData.data = buffer.array();
        SdkLogger.logDebug(TAG, "generatePageData", "pageHeight is " + mPrinterData.height);
        if (mPrinterData.width > getPrintWidth()) {
            throw new JCPrinter.PrinterException(6147);
        }
        if (mPrinterData.width <= 0 || mPrinterData.height <= 0) {
            throw new JCPrinter.PrinterException(6147);
        }
        PageData pageData = toPageData(mPrinterData.data, mPrinterData.width, mPrinterData.height, false, true);
        // Integer division by 8; for example, 390 px gives 48, not 48.75.
        pageData.pageWidth = pixelWidth / 8;
        pageData.pageHeight = pixelHeight / 8;
        pageData.printHeight = mPrinterData.height;
        pageData.printWidth = mPrinterData.width;
        pageData.rgbData = mPrinterData.data;
        pageData.orientation = 0;
        return pageData;
    }

    /**
     * Sizes and margins arrive in mm and are converted with mm2Pix; reserved is not read.
     */
    @Override
    public Object generatePageData(int rotation, Bitmap bitmap, int pageWidth, int pageHeight, int reserved, int marginTop, int marginRight, int marginBottom, int marginLeft) {
        try {
            if (rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270) {
                ;
            } else {
                throw new JCPrinter.PrinterException(6400);
            }
            // Margins are checked before any drawing, so bad margins fail with 5376 before any
            // bitmap is built.
            checkMargins(rotation,mm2Pix(marginTop),mm2Pix(marginRight),mm2Pix(marginBottom),mm2Pix(marginLeft),mm2Pix(pageWidth),mm2Pix(pageHeight));
            // The bitmap is drawn at the origin of a white, page-sized canvas. Anything beyond the
            // page is clipped, and any uncovered area stays white.
            Bitmap b2 = Bitmap.createBitmap(mm2Pix(pageWidth), mm2Pix(pageHeight), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(b2);

            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, 0, 0, null);
            // For 90 or 270, the rotated bitmap has width and height swapped; for example, 400 x
            // 240 becomes 240 x 400.
            if(rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.setRotate(rotation);
                b2 = Bitmap.createBitmap(b2, 0, 0, b2.getWidth(), b2.getHeight(), matrix, true);
            }
            // The field rotation is passed as the model, and the argument rotation as the
            // rotation.
            int[] crops = computeCropRect(this.rotation, rotation, mm2Pix(pageWidth),mm2Pix((pageHeight)));
            ImageParam data = createImageParam(rotation, mm2Pix(marginTop), mm2Pix(marginRight), mm2Pix(marginBottom), mm2Pix(marginLeft), b2, crops);
            if (pageWidth <= 0 || pageHeight <= 0) {
                throw new JCPrinter.PrinterException(6147);
            }
            if (data == null) {
                throw new JCPrinter.PrinterException(6656);
            }
            int mWidth = data.width;
            int mHeight = data.height;
            PageData pageData = toPageData(data.data, mWidth, mHeight, false, true);
            pageData.pageWidth = pageWidth;
            pageData.pageHeight = pageHeight;
            pageData.printHeight = data.height;
            pageData.printWidth = data.width;
            pageData.orientation = rotation;
            return pageData;
        } catch (JCPrinter.PrinterException e) {
            printState.set(3);
            printCallback.onError(e.errorCode);
        }

        return null;
    }

    /**
     * 毫米转换为像素
     */
    @Override
    public int mm2Pix(double mm) {
        // Rounds up to the next whole dot unless the fraction is under 1e-10. For example, at 8
        // dots/mm, 10 mm gives 80, 10.01 mm gives 80.08 and so 81, and 0.5 mm gives 4.
        double v = mm * getDotsPerMm();
        double aDouble = Math.floor(v);
        if((v - aDouble) >= 1.0E-10) {
            return ((int) v) + 1;
        }
        return (int)v;
    }

    /**
     * Indices 0 and 2 are checked against the page height and 1 and 3 against the width, with the
     * sides swapped for 90 or 270. For example, a 50 x 30 mm page at 90 with [2,1,2,1] passes,
     * since 50 > 4 and 30 > 2, and becomes [16,8,16,8].
     */
    public void normalizeMargin(int pageOrientation, JSONObject pi, double pageWidth, double pageHeight) throws JSONException {

        boolean b = pi.has("margin");

        if(b) {
            JSONArray margin = pi.getJSONArray("margin");
            // Exactly four non-negative values are required, else 5376.
            if(margin.length() != 4) {
                throw new JCPrinter.PrinterException(5376);
            }
            for(int i = 0; i < margin.length(); i++) {
                if(margin.getDouble(i) < 0) {
                    throw new JCPrinter.PrinterException(5376);
                }
            }
            double pageW, pageH;
            if(pageOrientation == 90 || pageOrientation == 270) {
                pageW = pageHeight;
                pageH = pageWidth;
            } else {
                pageW = pageWidth;
                pageH = pageHeight;
            }
            if(pageH > margin.getDouble(0) + margin.getDouble(2) && pageW > margin.getDouble(1) + margin.getDouble(3)) {
                for(int i = 0; i < margin.length(); i++) {
                    margin.put(i, mm2Pix(margin.getDouble(i)));
                }
            } else {
                throw new JCPrinter.PrinterException(5376);
            }
        } else {
            // With no margin key, a zero margin is inserted, so the SDK always receives one.
            JSONArray margin = new JSONArray();
            margin.put(0).put(0).put(0).put(0);
            pi.put("margin", margin);
        }
    }

    /**
     * Margins are in pixels, and each sum must be strictly less than its side, so margins that
     * fill the page fail. For 0 and 180, the swap makes width hold the page height, so top +
     * bottom is checked against height and right + left against width; for 90 and 270 no swap is
     * made.
     */
    public void checkMargins(int oriention, int marginTop, int marginRight, int marginBottom, int marginLeft, int width, int height) {
        if (marginTop < 0 || marginRight < 0 || marginBottom < 0 || marginLeft < 0) {
            throw new JCPrinter.PrinterException(5376);
        }
        if (oriention != 90 && oriention != 270) {
            int temp = width;
            width = height;
            height = temp;
        }

        if (width <= marginTop + marginBottom || height <= marginRight + marginLeft) {
            throw new JCPrinter.PrinterException(5376);
        }
    }

    /**
     * Adopts the given streams only when none are stored. Sends end-job unless state is 6 or 3;
     * state 3 follows cancelJob, which has already sent end-job, or a generation error. Then
     * resets state to 0 and always marks the network idle. Returns false only for a
     * PrinterException, so an end-job that sendEndJob reports as failed still returns true.
     */
    @Override
    public boolean endJob(OutputStream out, InputStream in, final PrintCallback cb) {
        try {
            if (outputStream == null) {
                outputStream = out;
            }
            if (inputStream == null) {
                inputStream = in;
            }
            int state = printState.get();
            if (state != 6 && state != 3) {
                sendEndJob();
            }
            printState.set(0);
        } catch (JCPrinter.PrinterException e) {
            handleException(e);
            return false;
        }finally {
            NetworkState.getInstance().setIdle(true);
        }
        return true;
    }

    /**
     * 重复打印图片
     *
     * @param count 重复次数
     */
    public void sendPrintTimes(int count) {
        int result = DataSend.printTimesInstructionSend(count, outputStream, inputStream, printCallback);
        // A result of -1 maps to 5632; any other non-zero result is thrown as its own error code.
        if (result != 0) {
            if (result == -1) {
                throw new JCPrinter.PrinterException(5632);
            } else {
                throw new JCPrinter.PrinterException(result);
            }
        }
    }

    public void writeData(int count) {
        sendPrintTimes(count);
    }

    /**
     * Accepted only in states 0, 1 and 5; otherwise the call is ignored without notice. printData
     * is not read: the page comes from pagePrintTask.pageData, which must be the PageData that
     * generatePageData returned. Synchronized, so two commits cannot run printPage at once;
     * exceptions escaping printPage are only printed.
     */
    @Override
    public synchronized void commitData(PagePrintTask pagePrintTask, String printData, String printerInfo) {
        int state = printState.get();
        if(state == 0 || state == 1 || state == 5) {
            this.pagePrintTask = pagePrintTask;
            SdkLogger.logDebug(TAG, "commitData", "task is " + pagePrintTask.toString());
            jobInfo = printerInfo;
            this.pageData = (PageData)pagePrintTask.pageData;
            try {
                printPage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void printPage() {
        PagePrintTask pagePrintTask = this.pagePrintTask;
        try {
            // Clears the ignored-error list with an empty array before each run.
            DataProcess.setIgnoredErrors(new byte[0]);
            if (needsInit()) {
                NetworkState.getInstance().setIdle(false);
            }
            // The whole copy loop runs under jobLock, so cancelJob's end-job waits until the loop
            // pauses or ends.
            synchronized (jobLock) {
                SdkLogger.logDebug(TAG, "printPage", "begin state:" + printState.get());
                // States 2 and 3 stop before anything is sent.
                if (printState.get() == 2 || printState.get() == 3) {
                    return;
                }
                SdkLogger.logInfo("NiimbotPrinterTask", "startJob", "printPage");
                // Only state 0 sends start-job here. In other states, such as 5, the loop below
                // runs only if state is already 1.
                if(printState.get() == 0) {
                    sendStartJob();
                }
                // Each pass prints one copy of the same pageData. A send failure throws, which
                // ends the loop through the catch below.
                for(; !pagePrintTask.isFinished() && printState.get() == 1; ) {
                    SdkLogger.logDebug(TAG, "printPage", "send PageData begin");
                    sendPageStart();
                    sendPageHeight(pageData);
                    sendPrintData(pageData);
                    sendEndPage();
                    // onPagePrinted advances the task's count. Progress is posted to the main
                    // thread rather than delivered inline.
                    pagePrintTask.onPagePrinted();
                    notifyProgress(pagePrintTask.getPrintedCount(), pagePrintTask.getTotalCount());
                    // Stops once no copies remain and state is 2. Otherwise it waits 10 ms on
                    // jobLock, releasing the lock so cancelJob can run, then rechecks the loop
                    // condition.
                    if(!(this.pagePrintTask.remain <= 0 && printState.get() == 2)) {
                        try {
                            jobLock.wait(10);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                        SdkLogger.logDebug(TAG, "printPage", "send PageData end, state:" + printState.get());

                    } else {
                        SdkLogger.logDebug(TAG, "startPrint", "pagePrintTask.remain is" + this.pagePrintTask.remain + "----print state is " + printState);
                        break;
                    }
                }
            }
        } catch (JCPrinter.PrinterException e) {
            // State 4 makes commitData ignore later commits until the stream-taking startJob
            // resets state to 0.
            this.printState.set(4);
            this.handleException(e);
        }
        SdkLogger.logDebug(TAG, "printPage", "end state:" + printState);
    }

    /**
     * 结束打印
     */
    public boolean sendEndJob() {
        SdkLogger.logDebug(TAG, "sendEndJob", "begin");
        try {

            int ret = DataCheck.checkEndJob(15, outputStream, inputStream);
            // A non-zero check result reports 5632 with the extra argument 3 and returns false. It
            // does not throw, so endJob and cancelJob carry on.
            if (ret != 0) {
                if (printCallback != null) {
                    printCallback.onError(5632, 3);
                }
                return false;
            }
            return true;
        } finally {
            SdkLogger.logDebug(TAG, "sendEndJob", "end");
        }
    }

    /**
     * 每页结束
     */
    public void sendEndPage() {
        int code = DataCheck.checkEndPage(15, outputStream, inputStream);
        SdkLogger.logInfo(TAG, "sendEndPage", "receive response");
        // Any non-zero acknowledgement fails the page with 5638.
        if (code != 0) {
            throw new JCPrinter.PrinterException(5638);
        }
    }

    public void sendPrintData(PageData pageData) {
        int pageHeight = pageData.printHeight;
        SdkLogger.logDebug(TAG, "sendPrintData", "pageHeight is " + pageHeight);
        PageData.PageLine[] lines = pageData.lines;
        int step = 1;
        for (PageData.PageLine line : lines) {
            PageData.PacketData[] datas = line.packets;
            for (PageData.PacketData data : datas) {
                writeData(data);

            }
            if (pageHeight >= chunkHeight) {
                boolean codeSuccess = DataCheck.printCheckData200(outputStream, inputStream, step++, printState.get() == 0);
                pageHeight -= chunkHeight;
                if (!codeSuccess) {
                    throw new JCPrinter.PrinterException(1539);
                }
            }
        }
    }

    /**
     * write actual data to OutputStream
     *
     * @param packetData
     */
    public void writeData(PageData.PacketData packetData) throws JCPrinter.PrinterException {
        try {
            DataSend.writeData(outputStream, packetData.data);
            // 忙等约 1 毫秒后再发送下一包
            long current = System.currentTimeMillis();
            spinBuffer = new StringBuffer();
            while ((System.currentTimeMillis() - current) < 1) {
                spinBuffer.append("1111111111");
            }
            spinBuffer = null;
        } catch (IOException e) {
            throw new JCPrinter.PrinterException(5632);
        }
    }

    /**
     * Returns the first index at or after start where the pattern begins, or -1. A null or empty
     * buffer or pattern gives -1, and end is clamped to the buffer length.
     */
    public int indexOfBytes(byte[] buffer, byte[] pattern, int start, int end) {
        if (buffer == null || pattern == null || buffer.length == 0 || pattern.length == 0) {
            return -1;
        }
        if (end > buffer.length) {
            end = buffer.length;
        }

        for(int i = start; i < end; i++){
            if (buffer[i] != pattern[0]) {
                continue;
            }
            if (i + pattern.length >= end) {
                continue;
            }
            boolean flag = true;
            for ( int j = 1; j < pattern.length; j++) {
                if (buffer[i+ j] != pattern[j]) {
                    flag = false;
                    break;
                }
            }
            if (flag) {
                return i;
            }
        }
        return -1;
    }

    public void sendStartJob() {
        // Start-job is sent only when state is not already 1, and state ends at 1 either way. A
        // failed send sets state 4 and throws 2306.
        if(printState.get() != 1) {
            int ret = DataSend.printStartInstructionSend(outputStream, inputStream);
            if(ret != 0) {
                printState.set(4);
                throw new JCPrinter.PrinterException(2306);
            }
        }
        SdkLogger.logInfo("NiimbotPrinterTask", "startJob", "设置为PRINT_STATE_START");
        printState.set(1);
    }

    public void sendPageStart() {
        // The base page-start has no extra argument; B21PrintTask replaces it. A failure sets
        // state 4 and throws 5637.
        int ret = DataSend.printPageStartInstructionSend(outputStream, inputStream);
        if(ret == 0) {
            SdkLogger.logInfo("NiimbotPrinterTask", "sendPageStart", "页开始成功");
        } else {
            printState.set(4);
            throw new JCPrinter.PrinterException(5637);
        }
    }

    public void sendPageHeight(PageData pageData) {
        // Sends the page's printHeight in rows; any non-zero result becomes 5642.
        int ret = DataSend.printPageHeightInstructionSend(pageData.printHeight, outputStream, inputStream, printCallback);
        if(ret != 0) {
            throw new JCPrinter.PrinterException(5642);
        }
    }

    /**
     * 获取需要忽略的异常
     *
     * @return 获取需要忽略的异常
     */
    public HashSet<Integer> getIgnoredErrors() {
        // A new empty set is made on each call, so nothing is ignored unless a subclass overrides
        // this.
        HashSet<Integer> set = new HashSet<>();
        return set;
    }

    /**
     * 异常处理
     *
     * @param e 异常
     */
    public void handleException(JCPrinter.PrinterException e) {
        SdkLogger.logException(TAG, "handleException", e);
        // Always logs, but calls onError only when a callback is set, state is not 3 and the code
        // is not ignored, so errors after a cancel are silent.
        if (printCallback != null && !isPaused() && !getIgnoredErrors().contains(e.errorCode)) {
            printCallback.onError(e.errorCode);
        }
    }

    public boolean isPaused() {
        return printState.get() == 3;
    }

    public void notifyProgressWithMap(int progress, int totalProgress, HashMap<String, Object> copyCountMap) {
        // printCallback is read when the posted runnable runs on the main thread, not when it is
        // posted.
        handler.post(() -> printCallback.onProgress(progress, totalProgress, copyCountMap));
    }

    public void notifyProgress(int progress, int totalProgress) {
        handler.post(() -> printCallback.onProgress(progress, totalProgress, new HashMap<>()));
    }

    /**
     * 打印前将打印数据转换成需要的数据
     *
     * @param rgbData     rgb 数组
     * @param pageWidth   宽度
     * @param pageHeight  高度
     * @param blackPixel  黑色像素
     * @param smoothPixel 平滑像素
     * @return PageData 需要的数据
     */
    public PageData toPageData(byte[] rgbData, int pageWidth, int pageHeight, boolean blackPixel, boolean smoothPixel) {
        // Both generatePageData overloads call this with blackPixel false and smoothPixel true.
        return PageDataBuilder.build(rgbData, pageWidth, pageHeight, 200, getPrintWidth(), blackPixel, smoothPixel);
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public final ImageParam createImageParam(int oriention, int marginTop, int marginRight, int marginBottom, int mafrginLeft, Bitmap bitmap, int[] crops) {
        // Round trip: the bitmap goes to base64, the image SDK adds margins, then crops with the
        // crops passed in index order, and the result is decoded back. A null from either SDK step
        // returns null, which the caller reports as 6656.
        String base64String = Base64BitmapUtil.bitmapToBase64(bitmap);
        byte[] bytes = JcImageSdkApi.imageMarginPro(base64String, marginTop, marginRight, marginBottom, mafrginLeft);
        if(bytes == null) {
            return null;
        }
        byte[] crop = JcImageSdkApi.imageCrop(new String(bytes), crops[0], crops[1], crops[2], crops[3]);
        if (crop == null) {
            return null;
        }
        ImageParam imageParam = new ImageParam();
        Bitmap bitmap1 = Base64BitmapUtil.base64ToBitmap(new String(crop));
        imageParam.height = bitmap1.getHeight();
        imageParam.width = bitmap1.getWidth();
        imageParam.data = crop;
        // Keeps the byte at offset 1 of each 4-byte pixel as the single output byte; for example,
        // a 384 x 240 crop gives 92160 bytes. This replaces the cropped base64 stored in data just
        // above.
        byte[] rgb = PageDataBuilder.toBytes(PageDataBuilder.getPixels(bitmap1));
        ByteBuffer buffer = ByteBuffer.allocate(imageParam.height * imageParam.width);
        for (int y = 0; y < imageParam.height; y++) {
            for (int x = 0; x < imageParam.width; x ++) {
                byte pixel = (byte) -1;
                final int i = (imageParam.width * y + x) * 4;
                try {
                    pixel = rgb[i + 1];
                } catch (Exception e) {

                    e.printStackTrace();
                }
                buffer.put(pixel);
            }
        }
        imageParam.data = buffer.array();
        return imageParam;
    }


    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public PagePrintTask getPagePrintTask() {
        return pagePrintTask;
    }

    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        SdkLogger.logDebug(TAG, "cancelJob", "call method");
        // Sets the shared cancel flag and drops the task reference before taking jobLock, which
        // waits for printPage's loop to pause or finish. State 6 returns without end-job.
        // Otherwise end-job is sent on the stored streams, not the arguments, and state becomes 3,
        // which makes printPage, handleException and endJob stand down. Always returns true.
        DataSend.sCancelJob = true;
        this.pagePrintTask = null;
        synchronized (jobLock) {
            if (printState.get() == 6) {
                return true;
            }
            sendEndJob();
        }
        printState.set(3);
        NetworkState.getInstance().setIdle(true);
        return true;
    }
}
