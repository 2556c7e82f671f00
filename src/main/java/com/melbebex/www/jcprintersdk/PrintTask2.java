/*
 * Drives page printing for a printer that reports printed-page counts back over the input stream.
 * printPage starts the job when printState is 0, then, while holding lock, sends page start,
 * heights, image data and page end. It then polls the stream in waitProgressResponse until the
 * page task completes or printState leaves 1. Progress comes from page-number replies found with
 * indexOfBytes and parsePrintQuantity and is reported through notifyProgress. cancelJob takes the
 * same lock and sets printState to 3 so polling stops, then endPrintWaitPage sends cancel and end
 * instructions while still counting pages that arrive.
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
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class PrintTask2 extends BasePrintTask {

    /**
     * getInstance creates this on its first call, inside a lock on the class, and returns the same
     * object afterwards.
     */
    public static PrintTask2 instance;

    /**
     * printPage holds this monitor across one page's send sequence, and cancelJob takes it before
     * cancelling. printPage and waitProgressResponse call lock.wait(10) on it, which fully
     * releases it for those 10 ms so cancelJob can get in. printPage's finally block calls
     * notifyAll on it.
     */
    public final Object lock = new Object();
    // 子类中的名字：taskStatus、printStatus 即 printState
    public final AtomicInteger taskStatus = printState;
    /**
     * This field and taskStatus both hold the same AtomicInteger object as printState, so a value
     * set through any of the three names is seen through the others.
     */
    public final AtomicInteger printStatus = printState;
    /** 结束作业的方式（D11 为 1） */
    public int endJobMode;

    public PrintTask2() {
        new ArrayList<>();
    }

    public static PrintTask2 getInstance() {
        if (instance == null) {
            synchronized (PrintTask2.class) {
                if (instance == null) {
                    instance = new PrintTask2();
                }
            }
        }
        return instance;
    }

    /**
     * Blocks until the stream has bytes, reads as many as available() reported, and returns the
     * page number parsed from them, or -1 when no page-number header is found. Before parsing, an
     * abnormal response for any code from 1 to 8 stops the job: abnormalStop is set, printState
     * becomes 4, and the exception code is the error code shifted left by eight, so code 3 gives
     * 768. An IOException becomes code 5632.
     */
    public int readPrintQuantity(InputStream is) {
        try {
            waitStreamAvailable(is, 0, 0);
            int dataLength = is.available();
            byte[] buffer = new byte[dataLength];
            DataSend.readData(is, buffer);
            // 检查异常响应，出现则取消本次打印
            for (int errorCode = 1; errorCode <= 8; errorCode++) {
                if (DataCheck.isContainData(buffer, DataGenerator.generateAbnormalResponse(errorCode))) {
                    CommandConstants.abnormalStop = true;
                    printState.set(4);
                    throw new JCPrinter.PrinterException(errorCode << 8);
                }
            }
            int result = parsePrintQuantity(buffer);
            return result;
        } catch (IOException e) {
            throw new JCPrinter.PrinterException(5632);
        }
    }

    /**
     * Runs under lock so it cannot interleave with a page's send sequence; it gets the monitor
     * while the printing thread sits in lock.wait(10). Setting printState to 3 makes
     * waitProgressResponse's loop stop, and sCancelJob is raised before endPrintWaitPage sends the
     * cancel and end instructions. Any exception from that exchange is rethrown as code 5632.
     */
    @Override
    public boolean cancelJob(final OutputStream os, final InputStream is, final PrintCallback pcb) {
        SdkLogger.logDebug("t2", "cancelJob", "begin");
        boolean result = false;
        try {
            synchronized (lock) {
                printState.set(3);
                DataSend.sCancelJob = true;
                // 等待结束打印回应
                try {
                    result = endPrintWaitPage(os, is);
                } catch (Exception e) {
                    SdkLogger.logDebug("D11PrintTask", "cancelJob", "取消任务结束和等待页码抛出异常Constant.ErrorCode.COMMUNICATION_EXCEPTION");
                    throw new JCPrinter.PrinterException(5632);
                }
            }
        } finally {
            // Runs whether the cancel succeeded or threw: it clears the error filter that
            // printPage installed, drops the current page task and marks the connection idle
            // again.
            DataProcess.setIgnoredErrors(new byte[0]);//接下来不忽略任何响应
            pagePrintTask = null;
            NetworkState.getInstance().setIdle(true);
            SdkLogger.logDebug("t2", "cancelJob", "end");
        }
        return result;
    }

    @Override
    public void setTotalQuantityOfPrints(int totalQuantityOfPrints) {
    }

    @Override
    public boolean endJob(OutputStream os, InputStream is, PrintCallback pcb) {
        // Page numbering restarts at 1 for the next job before the base class ends this one.
        pageIndex = 1;
        return super.endJob(os, is, pcb);
    }

    @Override
    public float getDotsPerMm() {
        // Fixed resolution of 8 dots per millimetre for this printer.
        return 8.0f;
    }

    @Override
    public int getPrintWidth() {
        // Fixed print width, also passed to getTrimming in computeCropRect as the printable width.
        return 96;
    }

    @Override
    public int[] computeCropRect(int rectIndex, int bmpWidth, double pageWidthMM, double pageHeightMM) {
        // Page sizes are truncated to whole millimetres before the call, so 40.9 becomes 40. A
        // positive trim amount is placed at indexes 1 and 3 of the returned array; zero or
        // negative gives all zeros. rectIndex is not used.
        int cutPixels = BitmapFileUtils.getTrimming(bmpWidth, (int) pageWidthMM, (int) pageHeightMM, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getPrintWidth());
        return cutPixels > 0 ? new int[]{0, cutPixels, 0, cutPixels} : new int[]{0, 0, 0, 0};
    }


    /**
     * Sends one page. Error response 10 stays ignored until cancelJob clears the filter. If
     * printState is still 0 the job is started first, and the page itself is sent only when the
     * state is then 1. Any PrinterException sets state 4 and goes to handleException, and the
     * finally block always wakes threads waiting on lock.
     */
    @Override
    public void printPage() {
        SdkLogger.logDebug("t2", "printPage", "begin");
        try {
            NetworkState.getInstance().setIdle(false);
            // 打印期间忽略该错误响应
            DataProcess.setIgnoredErrors(new byte[]{10});
            if (printState.get() == 0) {
                sendStartJob();
            }
            if (printState.get() == 1) {
                synchronized (lock) {
                    checkPrintResponse();
                    // 页开始
                    sendPageStart();
                    // The height is sent twice, first for pageData and then for the page task's
                    // dataPicture, before the image data itself.
                    sendPageHeight(pageData);
                    sendPageHeight(pagePrintTask.dataPicture);
                    sendPrintData(pageData);
                    // 发送PC页尾
                    sendEndPage();
                    // Blocks until this page's count comes back or the state leaves 1. The lock
                    // stays held throughout, apart from the 10 ms waits inside.
                    waitProgressResponse();
                    // After state 2 or a cancel (3), a short wait on lock gives the other thread a
                    // window before the monitor is released.
                    if (printState.get() == 2 || printState.get() == 3) {
                        try {
                            lock.wait(10);
                        } catch (Exception e) {
                            // ignored
                        }
                    }
                }
            }
        } catch (JCPrinter.PrinterException e) {
            printState.set(4);
            handleException(e);
        } finally {
            synchronized (lock) {
                lock.notifyAll();
            }
            SdkLogger.logDebug("t2", "printPage", "end");
        }
    }

    // 以下为打印各步骤在 PagePrintTaskImpl 中的名字
    public void beginPrintJob() {
        sendStartJob();
    }

    public void preparePage() {
        checkPrintResponse();
    }

    public void initPage() {
        sendPageStart();
    }

    /**
     * The stream argument is not used; the height goes out on the task's own stream, and unlike
     * printPage only pageData's height is sent.
     */
    public void sendPageHeader(OutputStream os) {
        sendPageHeight(pageData);
    }

    /**
     * Forwards the copy count to sendPrintTimes, a step printPage itself does not call.
     */
    public void setPageQuantity(int quantity) {
        sendPrintTimes(quantity);
    }

    public void sendPageBody(OutputStream os) {
        sendPrintData(pageData);
    }

    public void finishPage() {
        sendEndPage();
    }

    public void notifyError(JCPrinter.PrinterException e) {
        handleException(e);
    }

    @Override
    public void sendPageStart() {
        // Sends the page-start instruction with argument 16 over the task's own streams. Any
        // non-zero response code sets state 4 and throws 5637, which printPage's catch hands to
        // handleException.
        int respCode = DataSend.printPageStartInstructionSend(outputStream, inputStream, 16);
        if (respCode != 0) {
            printState.set(4);
            throw new JCPrinter.PrinterException(5637);
        }
        SdkLogger.logInfo("D11PrintTask", "sendPageStart", "页开始成功");
    }

    /**
     * 检查打印响应
     */
    public void checkPrintResponse() {
        // 发送允许打印清空指令
        int clearState = sendClearInstructionIfSupported(jobInfo, outputStream, inputStream, printCallback);
        // jobInfo is parsed as a version number by the call above. A result of -3 is passed on
        // unchanged as the exception code, -1 becomes 5632, and any other result lets the page
        // continue.
        if (clearState == -3) {
            throw new JCPrinter.PrinterException(clearState);
        }
        if (clearState == -1) {
            throw new JCPrinter.PrinterException(5632);
        }
    }

    /**
     * Loops while a page task exists, is not complete and printState is 1. Each pass reads one
     * response, and any positive page number adds exactly one to progress, so a read of 7 still
     * counts as one page. The 10 ms wait releases lock so cancelJob can set state 3 and end the
     * loop. An interrupt is restored on the thread rather than ending the loop.
     */
    public final void waitProgressResponse() {
        SdkLogger.logDebug("t2", "waitProgressResponse", "begin");
        while (pagePrintTask != null && !pagePrintTask.isComplete() && printState.get() == 1) {
            synchronized (lock) {
                int newQuantity = readPrintQuantity(inputStream);
                if (newQuantity > 0) {
                    pagePrintTask.incrementProgress();
                    SdkLogger.logDebug("t2", "waitProgressResponse", "onProgress:" + pagePrintTask.getProgress());
                    notifyProgress(pagePrintTask.getPageCount(), pagePrintTask.getProgress());
                }
                try {
                    lock.wait(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        SdkLogger.logDebug("t2", "waitProgressResponse", "end");
    }

    public final void waitStreamAvailable(InputStream is, int count, int available) throws IOException {
        // Polls available() every 10 ms until it is non-zero or printState becomes 4. count rises
        // before the check, so starting from 0 the 1001st empty poll throws 5644, about ten
        // seconds in. A non-zero available argument skips polling, and an interrupt only cuts one
        // sleep short.
        while (available == 0 && printState.get() != 4) {
            available = is.available();
            count++;
            try {
                if (count > 1000) {
                    throw new JCPrinter.PrinterException(5644);
                }
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
                // ignored
            }
        }
    }

    /**
     * 解析页码数据
     *
     * @param data 原始数据
     * @return 页码
     */
    public int parsePrintQuantity(byte[] data) {
        // Stays -1 when no header is found or too few bytes follow it.
        int result = -1;
        SdkLogger.logInfo("D11PrintTask", "checkPrintQuantity", "SDK-功能测试-解析页码数据-数据为:" + ByteUtil.toHexLog(data));
        int index = indexOfBytes(data, CommandConstants.PAGE_NUMBER_HEAD, 0, data.length);
        if (index != -1 && index + 5 <= data.length) {
            // The count is two bytes after the header position: high byte at index+4, low byte at
            // index+5. If byte2int gives 1 and 2, the result is 1*256+2 = 258.
            final int lowOrderIndex = index + 1 + 4;
            final int highOrderIndex = index + 1 + 3;
            result = ByteUtil.byte2int(data[highOrderIndex]) * 256 + ByteUtil.byte2int(data[lowOrderIndex]);
        }
        SdkLogger.logInfo("D11PrintTask", "checkPrintQuantity", "SDK-功能测试-解析页码数据-解析完成页码为:" + result);
        return result;
    }

    /**
     * 检查打印机固件版本，自动发送 允许打印指令和清空PC指令
     *
     * @param printerVersion    固件版本
     * @param outputStream      输出流
     * @param inputStream       输入流
     * @param callback          接口回调
     * @return 是否允许打印
     */
    public int sendClearInstructionIfSupported(String printerVersion, OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        // A version such as "2.5" returns 0 and sends nothing, while "3.0" and above send the
        // allow-print clear instruction and return its result. Text that is not a number throws
        // NumberFormatException.
        double versionNumber = Double.parseDouble(printerVersion);
        if (versionNumber >= 3.0) {
            return DataSend.allowPrintClearInstructionSend(outputStream, inputStream, callback);
        } else {
            return 0;
        }
    }

    /**
     * 获取字节数组中指定子字节数组的索引。
     *
     * @param data       字节数组
     * @param target     子字节数组
     * @param startIndex 起始索引
     * @param endIndex   结束索引
     * @return int 指定子字节数组的索引
     */
    @Override
    public int indexOfBytes(byte[] data, byte[] target, int startIndex, int endIndex) {
        // Null or empty inputs return -1 without searching.
        if (data == null || target == null || data.length == 0 || target.length == 0) {
            return -1;
        }
        // endIndex is clamped to the array length; startIndex is used as given.
        if (endIndex > data.length) {
            endIndex = data.length;
        }
        for (int i = startIndex; i < endIndex; i++) {
            // 如果以目标字节开始
            if (data[i] == target[0] && (i + target.length < endIndex)) {
                int j;
                for (j = 1; j < target.length; j++) {
                    // 出现与目标字节不同的字节停止比较
                    if (data[i + j] != target[j]) {
                        break;
                    }
                }
                // 如果比较完成一轮
                if (j == target.length) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 结束打印任务，并等待页码抛出
     *
     * @param os 输出流
     * @param is 输入流
     * @return 成功 or 失败
     */
    public boolean endPrintWaitPage(OutputStream os, InputStream is) throws InterruptedException {
        // Works in two phases. First it sends up to 2 cancel instructions, stopping when a cancel
        // reply with 0x55 0x55 0xd0 and 0x01 at offset 4 is seen. Then it sends up to 100 end
        // instructions, each after a 100 ms sleep, stopping when an end reply with 0x55 0x55 0xf4
        // and 0x01 at offset 4 arrives. In both phases a 0x55 0x55 0xe0 page reply adds one to
        // progress. A failed cancel phase is only logged, and the end phase runs regardless.
        SdkLogger.logDebug("D11PrintTask", "endPrintWaitPage", "begin");
        int queryCount;
        boolean isSuccess = false;
        // 发送取消指令
        queryCount = 0;
        while (queryCount < 2) {
            byte[] cancelResponse = DataSend.printCancelInstructionSendWaitPageNumber(os, is);
            if (cancelResponse != null) {
                int iPageIndex = indexOfBytes(cancelResponse, CommandConstants.PAGE_NUMBER_HEAD, 0, cancelResponse.length);
                // 从响应数据中拿取页码信息
                if (iPageIndex != -1 && cancelResponse[iPageIndex] == 0x55 && cancelResponse[iPageIndex + 1] == 0x55) {
                    // The first page reply found in a response counts as one more printed page.
                    if (cancelResponse[iPageIndex + 2] == (byte) 0xe0) {
                        pagePrintTask.incrementProgress();
                        SdkLogger.logDebug("D11PrintTask", "endPrintWaitPage", "onProgress:" + pagePrintTask.getProgress());
                        notifyProgress(pagePrintTask.getPageCount(), pagePrintTask.getProgress());
                    }
                }
                // 从响应数据中拿取结束响应信息
                iPageIndex = indexOfBytes(cancelResponse, CommandConstants.CANCEL_RESPONSE_HEAD, 0, cancelResponse.length);
                if (iPageIndex != -1) {
                    try {
                        if (cancelResponse[iPageIndex] == 0x55 && cancelResponse[iPageIndex + 1] == 0x55 && cancelResponse[iPageIndex + 2] == (byte) 0xd0) {
                            if (cancelResponse[iPageIndex + 4] == 0x01) {
                                isSuccess = true;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            queryCount++;
        }
        if (!isSuccess) {
            SdkLogger.logDebug("D11PrintTask", "endPrintWaitPage", "取消失败:");
        }

        queryCount = 0;
        isSuccess = false;

        // At most 100 tries with a 100 ms sleep before each, so at least ten seconds pass before
        // giving up.
        while (queryCount < 100) {
            Thread.sleep(100);
            byte[] endResponse = DataSend.printEndInstructionSendWaitPageNumber(os, is);
            if (endResponse != null) {
                // 从响应数据中拿取页码信息
                int iPageIndex = indexOfBytes(endResponse, CommandConstants.PAGE_NUMBER_HEAD, 0, endResponse.length);
                if (iPageIndex != -1 && endResponse[iPageIndex] == 0x55 && endResponse[iPageIndex + 1] == 0x55) {
                    if (endResponse[iPageIndex + 2] == (byte) 0xe0) {
                        pagePrintTask.incrementProgress();
                        SdkLogger.logDebug("D11PrintTask", "endPrintWaitPage", "onProgress:" + pagePrintTask.getProgress());
                        notifyProgress(pagePrintTask.getPageCount(), pagePrintTask.getProgress());
                    }
                }
                iPageIndex = indexOfBytes(endResponse, CommandConstants.END_RESPONSE_HEAD, 0, endResponse.length);
                if (iPageIndex != -1 && endResponse[iPageIndex] == 0x55
                        && endResponse[iPageIndex + 1] == 0x55 && endResponse[iPageIndex + 2] == (byte) 0xf4) {
                    if (endResponse[iPageIndex + 4] == 0x01) {
                        isSuccess = true;
                        break;
                    }
                }
            }
            queryCount++;
        }
        if (!isSuccess) {//流程结束
            SdkLogger.logDebug("D11PrintTask", "endPrintWaitPage", "end");
            // On timeout the callback gets 5632 with the current state, unless the state is
            // already 4.
            if (printState.get() != 4) {
                printCallback.onError(5632, printState.get());
            }
            return false;
        }
        SdkLogger.logDebug("D11PrintTask", "endPrintWaitPage", "end");
        return true;
    }
}
