/*
 * Drives one printer model's print job over a pair of byte streams: it sends page-start, clear,
 * cancel and end instructions through DataSend and reads the replies back, scanning them for fixed
 * header byte patterns with indexOfBytes. Page-count replies advance the shared pagePrintTask and
 * are reported through notifyProgress. The shared taskStatus steers waiting and error handling:
 * cancelJob sets 3, and a printer fault sets 4. Cancelling takes the lock, runs the
 * cancel-then-end handshake in endPrintWaitPage, and then always resets the job's cache and
 * ignored errors. Geometry comes from fixed values: a print width of 96 and 8 dots per millimetre.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataGenerator;
import com.melbebex.www.jcprintersdk.data.DataProcess;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 打印任务 D11打印机
 */
public class D11PrintTask extends PrintTask2 {
    /**
     * Lazily created shared instance handed out by getInstance2.
     */
    public static D11PrintTask d11PrintTask;

    /**
     * The unlocked test skips the lock once the instance exists. The second test inside the lock
     * stops two threads that both saw null from each building their own task.
     */
    public static D11PrintTask getInstance2() {
        if (d11PrintTask == null) {
            synchronized (D11PrintTask.class) {
                if (d11PrintTask == null) {
                    d11PrintTask = new D11PrintTask();
                }
            }
        }
        return d11PrintTask;
    }

    @Override
    public int readPrintQuantity(InputStream inputStream) {
        try {
            // waitForData returns as soon as bytes are available, on status 4, or on an empty
            // stream while the status is 2 or 3. The buffer below may therefore be sized to zero,
            // and parsePrintQuantity then finds no header and returns -1.
            int mWaitTime = 0;
            waitForData(inputStream, mWaitTime, 0);
            byte[] dataArr = new byte[inputStream.available()];
            DataSend.readData(inputStream, dataArr);
            //检查打印机返回数据
            for (int i = 1; i <= 8; i++) {
                if (DataCheck.isContainData(dataArr, DataGenerator.generateAbnormalResponse(i))) {
                    CommandConstants.isPrinterAbnormal = true;
                    taskStatus.set(4);
                    throw new JCPrinter.PrinterException(i << 8);
                }
            }
            return parsePrintQuantity(dataArr);
        } catch (IOException e) {
            // Any stream failure during the wait or the read is reported as code 5632.
            throw new JCPrinter.PrinterException(5632);
        }
    }

    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        SdkLogger.logDebug("e3", "cancelJob", "begin");
        try {
            // Holding the lock keeps the status change and the cancel flag from interleaving with
            // other locked task code while the cancel handshake runs.
            synchronized (lock) {
                //取消任务
                taskStatus.set(3);
                DataSend.sCancelJob = true;
                try {
                    // Any exception from the handshake, including an interrupted sleep, is turned
                    // into code 5632.
                    return endPrintWaitPage(outputStream, inputStream);
                } catch (Exception e) {
                    SdkLogger.logDebug("D11PrintTask", "cancelJob", "取消任务结束和等待页码抛出异常Constant.ErrorCode.COMMUNICATION_EXCEPTION");
                    throw new JCPrinter.PrinterException(5632);
                }
            }
        } finally {
            // Runs whether the handshake succeeds, fails or throws, so no ignored-error list, page
            // tracker or cached data outlives the cancelled job.
            DataProcess.setIgnoredErrors(new byte[0]);
            pagePrintTask = null;
            PrintCache.getInstance().clear(true);
            SdkLogger.logDebug("e3", "cancelJob", "end");
        }
    }

    @Override
    public boolean endJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        // endJobMode is set before delegating, so the inherited endJob sees mode 1 for this
        // printer.
        endJobMode = 1;
        return super.endJob(outputStream, inputStream, printCallback);
    }

    /**
     * 打印任务 页开始指令
     */
    @Override
    public void sendPageStart() {
        // A non-zero result from the page-start send marks the task as failed with status 4 and
        // aborts with code 5637.
        if (DataSend.printPageStartInstructionSend(outputStream, inputStream, 16) != 0) {
            taskStatus.set(4);
            throw new JCPrinter.PrinterException(5637);
        }
        SdkLogger.logInfo("D11PrintTask", "sendPageStart", "页开始成功");
    }

    /**
     * 固件版本支持时发送允许打印清除指令
     */
    @Override
    public void checkPrintResponse() {
        // jobInfo is parsed as a version number. Only -3 and -1 abort; 0 from an older version, or
        // any other result, lets printing continue.
        int result = sendClearInstructionIfSupported(jobInfo, outputStream, inputStream, printCallback);
        if (result == -3 || result == -1) {
            throw new JCPrinter.PrinterException(result);
        }
    }

    /**
     * 等待数据
     *
     * @param inputStream 输入流
     * @param mWaitTime   已等待次数
     * @param available   数据长度
     */
    private void waitForData(InputStream inputStream, int mWaitTime, int available) throws IOException {
        // mWaitTime and available are local copies, so the caller's values are not changed. Each
        // empty pass sleeps 10 ms, so code 5644 is thrown after 1000 empty passes, at least about
        // ten seconds. That exception is unchecked and is not an InterruptedException, so the
        // catch below does not swallow it.
        while (available == 0) {
            int state = taskStatus.get();
            // Status 4 means the task already failed, so waiting stops at once without even
            // checking the stream.
            if (state == 4) {
                return;
            }
            available = inputStream.available();
            // With no data while the status is 2 or 3 (3 is set by cancelJob), the wait ends
            // instead of blocking a finishing or cancelled job.
            if (available == 0 && (state == 2 || state == 3)) {
                return;
            }
            mWaitTime += 1;
            try {
                if (mWaitTime > 1000) {
                    throw new JCPrinter.PrinterException(5644);
                }
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // 被中断时继续等待
            }
        }
    }

    @Override
    public int parsePrintQuantity(byte[] arrData) {
        SdkLogger.logInfo("D11PrintTask", "checkPrintQuantity", "SDK-功能测试-解析页码数据-数据为:" + (ByteUtil.toHexLog(arrData)));
        // The count is the two bytes at offsets 4 and 5 from the header, high byte first: 0x01
        // then 0x2C gives 256 + 44 = 300. A missing header or a reply too short to hold both bytes
        // leaves -1.
        int index = indexOfBytes(arrData, CommandConstants.PRINT_QUANTITY_RESPONSE_HEAD, 0, arrData.length);
        int quantity = -1;
        if (index != -1) {
            // Both count bytes must lie inside the array before they are read.
            if (index + 5 < arrData.length) {
                quantity = (ByteUtil.byte2int(arrData[index + 4]) << 8) + ByteUtil.byte2int(arrData[index + 5]);
            }
        }
        SdkLogger.logInfo("D11PrintTask", "checkPrintQuantity", "SDK-功能测试-解析页码数据-解析完成页码为:" + quantity);
        return quantity;
    }

    @Override
    public int sendClearInstructionIfSupported(String str, OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        // Versions are compared as decimals. "3.0" and "3.2" send the clear instruction and return
        // its result, while "2.9" returns 0 without sending. A string that Double.parseDouble
        // cannot read throws NumberFormatException.
        double f = Double.parseDouble(str);
        if (f >= 3.0) {
            return DataSend.allowPrintClearInstructionSend(outputStream, inputStream, printCallback);
        }
        return 0;
    }

    @Override
    public int indexOfBytes(byte[] sourceArr, byte[] bytes, int fromIndex, int endIndex) {
        // Null or empty input gives -1, and endIndex is clamped to the source length.
        if (sourceArr == null || bytes == null || sourceArr.length == 0 || bytes.length == 0) {
            return -1;
        }
        if (endIndex > sourceArr.length) {
            endIndex = sourceArr.length;
        }
        for (int i = fromIndex; i < endIndex; i++) {
            if (sourceArr[i] == bytes[0]) {
                // A candidate at i is compared only when i plus the pattern length is below
                // endIndex, so a match needs at least one byte after it in range. In six bytes,
                // for example, a two-byte pattern is found at index 3 but not at index 4. This
                // bound also keeps sourceArr[i + j] inside the array.
                if (bytes.length + i < endIndex) {
                    int j = 1;
                    while (j < bytes.length && sourceArr[i + j] == bytes[j]) {
                        j++;
                    }
                    if (j == bytes.length) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Override
    public boolean endPrintWaitPage(OutputStream outputStream, InputStream inputStream) throws InterruptedException {
        SdkLogger.logDebug("D11PrintTask", "endPrintWaitPage", "begin");
        boolean cancelResult = false;
        // First phase: the cancel instruction is sent at most twice. Each reply may carry a
        // page-count report, which is handled before the cancel confirmation is looked for.
        for (int num = 0; num < 2; num++) {
            byte[] bytes = DataSend.printCancelInstructionSendWaitPageNumber(outputStream, inputStream);
            if (bytes != null) {
                int startIndex = indexOfBytes(bytes, CommandConstants.PRINT_QUANTITY_RESPONSE_HEAD, 0, bytes.length);
                if (startIndex != -1) {
                    if (bytes[startIndex] == (byte) (0x55) && bytes[startIndex + 1] == (byte) (0x55)) {
                        if (bytes[startIndex + 2] == (byte) 0xe0) {
                            // Throws NullPointerException if pagePrintTask is unset when a
                            // page-count reply arrives.
                            pagePrintTask.advance();
                            SdkLogger.logDebug("D11PrintTask", "endPrintWaitPage", "onProgress:" + pagePrintTask.getCurrentPage());
                            notifyProgress(pagePrintTask.getProgress(), pagePrintTask.getCurrentPage());
                        }
                    }
                }
                startIndex = indexOfBytes(bytes, CommandConstants.CANCEL_RESPONSE_HEAD, 0, bytes.length);
                if (startIndex != -1) {
                    // A confirmation needs 0x55 0x55 0xD0 at the header and 0x01 four bytes in.
                    // The try keeps a reply cut short after the header from ending the loop.
                    try {
                        if (bytes[startIndex] == 85 && bytes[startIndex + 1] == 85 && bytes[startIndex + 2] == -48) {
                            if (bytes[startIndex + 4] == 0x01) {
                                cancelResult = true;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // A failed cancel is only logged. The end handshake still runs, and its result alone
        // decides the return value.
        if (!cancelResult) {
            SdkLogger.logDebug("D11PrintTask", "endPrintWaitPage", "取消失败:");
        }

        boolean endResult = false;
        // Second phase: up to 100 rounds, each sleeping 100 ms before sending the end instruction,
        // so about ten seconds plus reply time pass before giving up. Page counts seen here keep
        // advancing progress.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(100L);
            byte[] bytes = DataSend.printEndInstructionSendWaitPageNumber(outputStream, inputStream);
            if (bytes != null) {
                int startIndex = indexOfBytes(bytes, CommandConstants.PRINT_QUANTITY_RESPONSE_HEAD, 0, bytes.length);
                if (startIndex != -1) {
                    if (bytes[startIndex] == (byte) (0x55) && bytes[startIndex + 1] == (byte) (0x55)) {
                        if (bytes[startIndex + 2] == (byte) 0xe0) {
                            pagePrintTask.advance();
                            SdkLogger.logDebug("D11PrintTask", "endPrintWaitPage", "onProgress:" + pagePrintTask.getCurrentPage());
                            notifyProgress(pagePrintTask.getProgress(), pagePrintTask.getCurrentPage());
                        }
                    }
                }
                startIndex = indexOfBytes(bytes, CommandConstants.END_PRINT_RESPONSE_HEAD, 0, bytes.length);
                if (startIndex != -1) {
                    if (bytes[startIndex] == (byte) (0x55) && bytes[startIndex + 1] == (byte) (0x55)) {
                        // Success needs 0xF4 after the two 0x55 bytes and 0x01 four bytes from the
                        // header.
                        if (bytes[startIndex + 2] == (byte) 0xf4) {
                            if (bytes[startIndex + 4] == 0x01) {
                                endResult = true;
                                break;
                            }
                        }
                    }
                }
            }
        }

        if (!endResult) {
            SdkLogger.logDebug("D11PrintTask", "endPrintWaitPage", "end");
            // On timeout, error 5632 is reported through printCallback unless the status is
            // already 4; false is returned either way.
            if (taskStatus.get() != 4) {
                printCallback.onError(5632, taskStatus.get());
            }
            return false;
        } else {
            SdkLogger.logDebug("D11PrintTask", "endPrintWaitPage", "end");
            return true;
        }
    }

    @Override
    public int[] computeCropRect(int paperType, int trimming, double marginLeft, double marginTop) {
        // Trimming is computed for both cutting sides against the 96-wide print area, with the
        // margins truncated to whole numbers.
        int floatData = BitmapFileUtils.getTrimming(trimming,
                (int) marginLeft,
                (int) marginTop,
                BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES,
                getPrintWidth());
        // A positive amount is placed in the second and fourth slots; zero or a negative amount
        // gives an all-zero rectangle.
        if (floatData > 0) {
            return new int[]{0, floatData, 0, floatData};
        }
        return new int[]{0, 0, 0, 0};
    }

    /**
     * 设置最大打印总份数，本机型无需处理
     *
     * @param maxQuantity 最大打印份数
     */
    @Override
    public void setTotalQuantityOfPrints(int maxQuantity) {

    }

    @Override
    public int getPrintWidth() {
        return 96;
    }

    @Override
    public float getDotsPerMm() {
        return 8;
    }
}
