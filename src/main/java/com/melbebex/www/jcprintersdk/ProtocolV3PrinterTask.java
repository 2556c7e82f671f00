/*
 * Drives a print job over a printer's input and output streams. printPage starts a single-thread
 * commit executor, which sends the job-start command, asks the NeedDataCallBack for data, then
 * polls the printer until every copy is counted or the job stops. Each page given to sendPage is
 * queued in pendingPages and sent as one or more frames: page start, page size, line data and end
 * page, with each line confirmed by the printer and resent on request. Status replies parsed in
 * pollPrinterStatus update sparePacket, lastPage, pauseState and errors, and these values decide
 * when the sender may push more lines. All loops stop on printState 0, 3 or 4; cancelJob sets 3
 * and errors set 4. jobLock guards the page queue and frame boundaries, and DataSend.sendDataLock
 * keeps one command exchange on the streams at a time.
 */
package com.melbebex.www.jcprintersdk;

import android.os.SystemClock;

import com.melbebex.www.jcprintersdk.callback.NeedDataCallBack;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataProcess;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.DataResloveUtil;
import com.melbebex.www.jcprintersdk.util.ThreadUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ProtocolV3PrinterTask extends BasePrintTask {
    /**
     * Copies still to be printed for the whole job. pollPrinterStatus lowers it once per copy the
     * printer reports, and the wait and send loops stop when it reaches 0.
     */
    public int totalQuantity;
    /**
     * Free space the printer reports, read big-endian from a status reply. The sender lowers it by
     * packetSize after each line, and it is reset to maxPacket at job start.
     */
    public volatile int sparePacket;
    /**
     * Pages sent but not yet fully printed, in send order. Guarded by jobLock; the head becomes
     * pagePrintTask when the current page finishes.
     */
    public ArrayList<PagePrintTask> pendingPages = new ArrayList<>();
    // 子类中的名字：state 即 printState，printLock 即 jobLock，queue 即 pendingPages
    public final AtomicInteger state = printState;
    public final Object printLock = jobLock;
    public final ArrayList<PagePrintTask> queue = pendingPages;
    /** 连续无进展的状态查询次数上限（maxTimeout 为其在子类中的名字） */
    public int maxTimeoutCount = 100;
    /**
     * Copies the int value 100 once at construction; later changes to maxTimeoutCount do not reach
     * maxTimeout.
     */
    public int maxTimeout = maxTimeoutCount;
    /** 打印机协议版本，由适配器设置 */
    public int protocolVersion;
    /**
     * Single-thread pool that runs the start, request and wait sequence. printPage replaces it,
     * and cancelJob interrupts it with shutdownNow.
     */
    public ThreadPoolExecutor commitExecutor;
    public long lastErrorTime;
    /**
     * Counts status polls with no change in page count or status code while the state is 1; going
     * past maxTimeoutCount ends the job with error 5644.
     */
    public int timeoutCount = 0;
    /**
     * Last cumulative printed-page count the printer reported. The difference from a new count
     * gives how many copies finished since the last poll.
     */
    public volatile int lastPage = 0;
    public volatile int lastStatusCode = 0; // 上次状态码
    /**
     * Lets the first line of a job go out without waiting for reported free space. It is cleared
     * after each line and set again only by printPage.
     */
    public boolean readyToSend = true; // 准备发送
    /**
     * Consecutive all-zero status replies; five in a row raise error 5632, and any other reply
     * resets it.
     */
    public int emptyCount = 0; // 空数据计数器
    public int pauseState = 0; // 2：打印机暂停打印
    public NeedDataCallBack needDataCallBack;
    /**
     * Per-line unit that is subtracted from sparePacket and used to build the cumulative offset
     * sent in each line check.
     */
    public int packetSize = 200;
    /**
     * Page height at or above which each copy is sent as its own frame with copies 1 in the size
     * header.
     */
    public int maxPacket = 0;
    public int initialPacketSize = 0;
    public int spareLimit = 0;
    public int chunkSize = 1024; // 分片大小（字节）
    public int chunkDelayMs = 1; // 分片间延迟（毫秒）


    /**
     * 发送一页：sendPageData -> sendPageInfo -> sendEndPage
     */
    public void sendPage(PagePrintTask printTask) {

            // Runs on the caller's thread. The first page ever given becomes the tracked current
            // page. Under state 4 the page is handed back through onError instead of being queued,
            // so the caller learns it was not sent.
            synchronized (jobLock) {
                if (pagePrintTask == null) {
                    pagePrintTask = printTask;

                }
                if (printTask == null) {
                    SdkLogger.logDebug("ProtocolV3PrinterTask", "sendPageData", "无数据");
                    return;
                }
                SdkLogger.logDebug("ProtocolV3PrinterTask", "sendPageData", "printTask:" + printTask.toString() + " page_height:" + ((PageData) printTask.pageData).height + "   maxPacket:" + maxPacket);
                if (printState.get() == 4) {
                    ArrayList<PagePrintTask> datas = new ArrayList<>();
                    datas.add(printTask);
                    needDataCallBack.onError(new ArrayList<>(datas));
                    return;
                }
                // The page is queued even if the state check below then returns, so
                // pollPrinterStatus can still match it against printed counts.
                pendingPages.add(printTask);
            }


            if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
                return;
            }
            try {
                // Tall pages repeat the whole frame per copy, checking the state before each one.
                // For example, with maxPacket 400, height 500 and 3 copies, three frames each
                // declare 1 copy; with height 300, a single frame declares 3 copies.
                if (((PageData) printTask.pageData).height >= maxPacket) {
                    for (int i = 0; i < printTask.copies; i++) {
                        if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
                            return;
                        }
                        sendPageFrame(printTask);
                    }
                } else {
                    sendPageFrame(printTask);
                }


                if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
                    return;
                }
                // Asks for the next page only after this one is fully framed and the job is still
                // running.
                needDataCallBack.need();


            } catch (JCPrinter.PrinterException e) {
                handleException(e);
            }

    }


    /**
     * The start and size commands are sent under jobLock, but line data is streamed outside it, so
     * cancelJob and polling can take the lock while a long page is sending. The state is checked
     * again before the end-page command so a cancelled job gets no page end.
     */
    public void sendPageFrame(PagePrintTask printTask) {
        synchronized (jobLock) {
            SdkLogger.logDebug("ProtocolV3PrinterTask", "sendPageInfo", "获得printLock锁");
            if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
                SdkLogger.logDebug("ProtocolV3PrinterTask", "sendPageInfo", "state： " + printState.get());
                return;
            }

            //页开始
            sendPageStart();

            //发送页面信息
            sendPageSizeInfo(printTask);

        }

        //发送打印数据
        sendPrintData((PageData) printTask.pageData);

        synchronized (jobLock) {
            if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
                SdkLogger.logDebug("ProtocolV3PrinterTask", "sendPageInfo", "state： " + printState.get());
                return;
            }

            //结束页
            sendEndPage();
        }


    }

    /**
     * 发送页面的描述信息
     */
    public void sendPageSizeInfo(PagePrintTask printTask) {
        // Uses the same height-against-maxPacket rule as sendPage, so the copies in the size
        // header match how many frames will follow. A nonzero reply throws error 5642.
        PageData pageData = (PageData) printTask.pageData;

        int copies = pageData.height >= maxPacket ? 1 : printTask.copies;
        synchronized (DataSend.sendDataLock) {
            int result = DataSend.sendPageSize(pageData.height, pageData.width, copies, outputStream, inputStream, printCallback);
            if (result != 0) {
                throw new JCPrinter.PrinterException(5642);
            }
        }
    }

    /**
     * The cancel flag and state 3 are set before taking jobLock, so send and wait loops running on
     * other threads see the stop and let go of the lock. After the end-job command the executor is
     * interrupted, and a one-second sleep gives the printer time; exceptions from these steps are
     * only printed.
     */
    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        SdkLogger.logDebug("ProtocolV3PrinterTask", "cancelJob", "call method");
        DataSend.sCancelJob = true;
        pauseState = 0;
        printState.set(3);
        synchronized (jobLock) {
            SdkLogger.logDebug("ProtocolV3PrinterTask", "cancelJob", "获得printLock锁");
            try {
                sendEndJob();

                if (commitExecutor != null) {
                    commitExecutor.shutdownNow();
                }
                Thread.sleep(1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            SdkLogger.logDebug("ProtocolV3PrinterTask", "cancelJob", "end " + printState);
            // Marks the network state idle and clears the current page, so a later sendPage picks
            // its first page as the new current one.
            NetworkState.getInstance().setIdle(true);
            pagePrintTask = null;
        }
        return true;
    }

    /**
     * maxPacket and initialPacketSize both come from the first argument, and packetSize from the
     * second.
     */
    public void setPacketSizes(int defaultPrivateSize, int user) {
        this.packetSize = user;
        this.initialPacketSize = defaultPrivateSize;
        maxPacket = defaultPrivateSize;
    }

    @Override
    public boolean endJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        this.pagePrintTask = null;
        return super.endJob(outputStream, inputStream, printCallback);
    }

    /**
     * Resets the per-job counters and queue under jobLock, then hands the whole job to a fresh
     * executor, so the call returns at once while the job runs in the background.
     */
    @Override
    public void printPage() {
        if (outputStream == null) {
            SystemClock.sleep(100);
        }
        try {
            // Clears the ignored-error list before each job; it is set to an empty array.
            DataProcess.setIgnoredErrors(new byte[0]);
            if (needsInit()) {
                NetworkState.getInstance().setIdle(false);
            }
            synchronized (jobLock) {
                lastPage = 0;
                lastStatusCode = 0;
                readyToSend = true;
                pendingPages.clear();
                // Assumes the printer buffer starts empty, so the first space check sees the full
                // maxPacket.
                sparePacket = maxPacket;

                // Any executor left from an earlier job is interrupted and dropped, so two wait
                // loops never poll the same streams.
                if (commitExecutor != null) {
                    try {
                        commitExecutor.shutdownNow();
                        commitExecutor = null;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The random suffix gives each job's thread a distinct name.
                commitExecutor = ThreadUtil.getSingleThreadPool("CommitDataExecutor-" + UUID.randomUUID());
                commitExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            //发送打印开始指令
                            sendStartJob();

                            //请求数据
                            needDataCallBack.need();

                            //等待打印完成
                            waitForCompletion();

                        } catch (JCPrinter.PrinterException e) {
                            // Printer errors go through handleException, which moves the job to
                            // state 4. Other exceptions are only logged.
                            handleException(e);
                        }catch (Exception e) {
                            SdkLogger.logDebug("ProtocolV3PrinterTask", "waitProgress", "Exception......... " + e.getMessage());
                        }
                        SdkLogger.logDebug("ProtocolV3PrinterTask", "waitProgress", "waitProgress......... end");
                    }
                });

            }

        } catch (JCPrinter.PrinterException e) {
            handleException(e);
        }
        SdkLogger.logDebug("ProtocolV3PrinterTask", "printPage", "end state:" + printState);

    }

    @Override
    public void sendEndPage() {//结束这一页
        // Waits for the printer's end-page confirmation, passing 15 to the check. A nonzero result
        // throws error 5638.
        synchronized (DataSend.sendDataLock) {
            int result = DataCheck.checkEndPage(15, outputStream, inputStream);
            SdkLogger.logInfo("k0", "sendEndPage", "receive response");
            if (result != 0) {
                throw new JCPrinter.PrinterException(5638);
            }
        }


    }

    @Override
    public void sendPageStart() {//开始打印这一页
        // Holds sendDataLock so a status poll cannot share the streams during this command and
        // reply. A nonzero result throws error 5637.
        synchronized (DataSend.sendDataLock) {
            int result = DataSend.printPageStartInstructionSend(outputStream, inputStream);
            if (result != 0) {
                throw new JCPrinter.PrinterException(5637);
            }
            SdkLogger.logInfo("ProtocolV3PrinterTask", "sendPageStart", "页开始成功");
        }
    }

    @Override
    public void sendStartJob() {
        // When the state is already 1 the start command is skipped, and the state is set to 1
        // either way.
        if (printState.get() != 1) {
            int result = DataSend.printStartInstructionSendV3(outputStream, inputStream, totalQuantity);
            if (result != 0) {
                throw new JCPrinter.PrinterException(2306);
            }
        }
        SdkLogger.logInfo("ProtocolV3PrinterTask", "startJob", "设置为PRINT_STATE_START");
        printState.set(1);
    }

    /**
     * Polls with b set to true, so rounds without progress count toward the timeout. Between polls
     * it waits 1000 ms in state 2, 2000 ms while pending and 50 ms otherwise. The loop ends on a
     * stopping state or when totalQuantity reaches 0.
     */
    public void waitForCompletion() {
        int timeout = 0;
        timeoutCount = 0;
        emptyCount = 0;
        while (printState.get() != 0 && printState.get() != 3 && printState.get() != 4 && totalQuantity != 0) {
            pollPrinterStatus(true);
            try {
                if (printState.get() == 2) {
                    timeout = 1000;
                } else {
                    timeout = pending ? 2000 : 50;
                }
                synchronized (jobLock) {
                    jobLock.wait(5);
                }
                // Busy-waits in 10 ms sleeps until the chosen interval has passed, so each round
                // lasts at least that long.
                long startTime = System.currentTimeMillis();
                long escapedTime = 0;

                while (escapedTime < timeout) {
                    escapedTime = System.currentTimeMillis() - startTime;
                    Thread.sleep(10);
                }

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // With the default limit of 100 and 50 ms waits, about 101 polls of at least 50 ms
            // each without progress end the job. The state is set to 4 before throwing.
            if (timeoutCount > maxTimeoutCount) {
                SdkLogger.logDebug("ProtocolV3PrinterTask", "waitProgressAlways", "超时抛出异常：");
                CommandConstants.stopPrintTask = true;
                printState.set(4);
                throw new JCPrinter.PrinterException(5644);
            }
        }
        SdkLogger.logDebug("ProtocolV3PrinterTask", "waitProgress", "waitProgress......... end  mTotalQuantityOfPrints:" + totalQuantity);
    }

    /**
     * 设置打印总份数
     *
     * @param totalQuantityOfPrints 总份数
     */
    @Override
    public void setTotalQuantityOfPrints(int totalQuantityOfPrints) {
        // Must be set before the job runs. A total of 0 makes waitForCompletion and sendPrintData
        // return at once.
        this.totalQuantity = totalQuantityOfPrints;
    }

    @Override
    public void startJob(PrintCallback ioCallback, InputStream inputStream, OutputStream outputStream) {
        // Clears the printed-page counter and status code before the base class opens the job, so
        // the first status reply counts from zero.
        lastPage = 0;
        lastStatusCode = 0;
        SdkLogger.logDebug("ProtocolV3PrinterTask", "sendPrintData", "lastPage =" + lastPage);
        super.startJob(ioCallback, inputStream, outputStream);
        SdkLogger.logInfo("ProtocolV3PrinterTask", "waitDataCommitNew", "outputStrem4:" + this.inputStream + "   ");
    }



    /**
     * A chunk size of 0 is replaced by 200. A delay of 0 makes each line go out in a single write.
     */
    public void setChunkConfig(int chunkSize, int chunkDelayMs) {
        this.chunkSize = chunkSize == 0 ? 200 : chunkSize;
        this.chunkDelayMs = chunkDelayMs;
    }

    /**
     * Sends each line of the page in order. Except for the first line of a job, each line waits
     * until the reported free space is larger than the line's packet count, packetSize or the page
     * height. After writing, it asks the printer to confirm the cumulative offset, and the line is
     * resent if the printer asks.
     */
    @Override
    public void sendPrintData(PageData data) {
        int total = data.height;
        SdkLogger.logDebug("ProtocolV3PrinterTask", "sendPrintData", "pageHeight is " + total);
        // One-based count of lines sent on this page, used to build the cumulative offset.
        int sent = 1;
        for (PageData.PageLine l : data.lines) {
            while (true) {
                try {
                    //首包直接发送，之后等待打印机剩余空间足够
                    boolean canSend = false;
                    while (printState.get() != 0 && printState.get() != 3 && printState.get() != 4 && totalQuantity != 0) {
                        if (readyToSend) {
                            canSend = true;
                            break;
                        }
                        if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
                            break;
                        }
                        SdkLogger.logDebug("ProtocolV3PrinterTask", "sendPrintData", "剩余空间 " + sparePacket);

                        // Passes false so waiting for space does not count toward the timeout; the
                        // poll refreshes sparePacket.
                        pollPrinterStatus(false);

                        // Any one of the three comparisons is enough to send.
                        if (sparePacket > l.packets.length || sparePacket > packetSize || sparePacket > data.height) {
                            canSend = true;
                            break;
                        }
                        SdkLogger.logDebug("ProtocolV3PrinterTask", "sendPrintData", "空间不足 " + sparePacket);
                        Thread.sleep(100);
                        synchronized (jobLock) {
                            jobLock.wait(5);
                        }
                        Thread.sleep(50);
                    }
                    // Reached with canSend false only when the loop ended because the job stopped
                    // or totalQuantity reached 0, so the rest of the page is dropped.
                    if (!canSend) {
                        SdkLogger.logDebug("ProtocolV3PrinterTask", "sendPrintData", "state： " + printState.get());
                        return;
                    }
                } catch (InterruptedException e) {
                    // An interrupt during the space wait restarts the wait for the same line.
                    e.printStackTrace();
                    continue;
                }

                //发送暂停,直到继续发送才执行
                while (pauseState == 2 && printState.get() == 2 && totalQuantity != 0) {
                    try {
                        Thread.sleep(100);
                        synchronized (jobLock) {

                            jobLock.wait(5);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    SdkLogger.logDebug("ProtocolV3PrinterTask", "sendPrintData", "暂停等待中： " + printState.get());
                }

                if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
                    SdkLogger.logDebug("ProtocolV3PrinterTask", "sendPrintData", "state： " + printState.get());
                    return;
                }
                readyToSend = false;
                // The whole line write and its confirmation run under sendDataLock, so status
                // polls cannot mix their bytes into the stream.
                synchronized (DataSend.sendDataLock) {

                    ByteArrayOutputStream stream = null;
                    try {
                        SdkLogger.logDebug("ProtocolV3PrinterTask", "sendPrintData", "生成包数据前： ");
                        stream = new ByteArrayOutputStream();
                        // Joins all packets of the line into one buffer before writing.
                        for (PageData.PacketData pd : l.packets) {
                            stream.write(pd.bytes);
                        }
                        SdkLogger.logDebug("ProtocolV3PrinterTask", "sendPrintData", "生成包数据后： ");
                        byte[] allData = stream.toByteArray();
                        SdkLogger.logDebug("DataSend", "writeData", "    allData length:" + allData.length + "     " + String.format("SDK测试-send data %s", ByteUtil.toHexLog(allData)));
                        if (chunkDelayMs == 0) {
                            outputStream.write(allData);
                        } else {
                            if (chunkSize == 0) {
                                chunkSize = 200;
                            }
                            //分片发送
                            int count = (int) Math.ceil((float) allData.length / chunkSize);
                            for (int index = 0; index < count; index++) {
                                int start = index * chunkSize;
                                int end = start + chunkSize;
                                if (end > allData.length) {
                                    end = allData.length;
                                }
                                byte[] sendData = Arrays.copyOfRange(allData, start, end);
                                SdkLogger.logDebug("DataSend", "writeData", "start:" + start + "  end:" + end + "    sendData. length:" + sendData.length + "     " + String.format("SDK测试-send data %s", ByteUtil.toHexLog(sendData)));
                                outputStream.write(sendData);
                                SystemClock.sleep(chunkDelayMs);
                            }
                        }
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    int sum = packetSize;
                    if (total >= packetSize) {
                        sum = packetSize * sent;
                    } else {
                        sum = data.height;
                    }

                    // The local estimate of free space shrinks before the printer's next report
                    // replaces it.
                    sparePacket -= packetSize;
                    SdkLogger.logDebug("ProtocolV3PrinterTask",
                            "sendPrintData", "sparePacket is " + sparePacket + " packetsize:" + packetSize + "   maxPacket:" + maxPacket);


                    //等待发送的数据是否接收到
                    if (checkAndResendLine(sum, l) == 1) {

                        total -= packetSize;
                    }


                    sent++;
                }
                break;
            }
        }
    }

    @Override
    public PageData toPageData(byte[] data, int offset, int length, boolean last, boolean binary) {
        return PageDataBuilder.build(data, offset, length, packetSize, getPrintWidth(), last, binary);
    }

    /**
     * Tries the confirmation up to 10 times. A result of 1 returns, 3 rewrites the whole line
     * using the same chunking as sendPrintData, and any other result just tries again. After 10
     * rounds without success it throws error 1539.
     */
    public int checkAndResendLine(int resendOffset, PageData.PageLine packets) {
        for (int i = 0; i < 10; i++) {
            // The last argument is true only when the state is 0.
            int result = DataCheck.printCheckDataDataResend(outputStream, inputStream, resendOffset, printState.get() == 0);

            SdkLogger.logInfo("ProtocolV3PrinterTask", "checkLine", "result:" + result);
            if (result == 1) {//校验成功
                return 1;
            } else if (result == 3) {//需要重发
                ByteArrayOutputStream tmp = null;
                try {
                    tmp = new ByteArrayOutputStream();
                    for (PageData.PacketData pd : packets.packets) {
                        tmp.write(pd.bytes);
                    }
                    byte[] allData = tmp.toByteArray();
                    SdkLogger.logDebug("DataSend", "writeData", "    allData length:" + allData.length + "     " + String.format("SDK测试-send data %s", ByteUtil.toHexLog(allData)));
                    if (chunkDelayMs == 0) {
                        outputStream.write(allData);
                    } else {
                        if (chunkSize == 0) {
                            chunkSize = 200;
                        }
                        int count = (int) Math.ceil((float) allData.length / chunkSize);
                        for (int index = 0; index < count; index++) {
                            int start = index * chunkSize;
                            int end = start + chunkSize;
                            if (end > allData.length) {
                                end = allData.length;
                            }
                            byte[] sendData = Arrays.copyOfRange(allData, start, end);
                            SdkLogger.logDebug("DataSend", "writeData", "    sendData length:" + sendData.length + "     " + String.format("SDK测试-send data %s", ByteUtil.toHexLog(sendData)));
                            outputStream.write(sendData);
                            SystemClock.sleep(chunkDelayMs);
                        }
                    }
                    tmp.close();
                } catch (IOException e1) {

                    e1.printStackTrace();
                }
            }

        }


        throw new JCPrinter.PrinterException(1539);
    }


    /**
     * If lastErrorTime is within the last second, it sleeps one second first. Errors after a
     * cancel (state 3) are dropped. Otherwise it sets the stop flag and moves to state 4. A second
     * error while already in state 4 does not reach the base handler.
     */
    @Override
    public void handleException(final JCPrinter.PrinterException e) {

        if ((System.currentTimeMillis() - lastErrorTime) < 1000) {
            try {
                Thread.sleep(1000);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (printState.get() == 3) {
            SdkLogger.logInfo("ProtocolV3PrinterTask", "handleException", "取消后抛异常return:");

            return;
        }
        CommandConstants.stopPrintTask = true;//停止printtask
        if (printState.get() == 4) {
            return;
        }
        printState.set(4);
        super.handleException(e);
    }

    public void onStatusChanged(int status) {
    }

    public void postError(JCPrinter.PrinterException e) {
        handleException(e);
    }

    /**
     * Synchronized on the task itself, so polls from the wait thread, the sender and setPending
     * never overlap. It returns true when the job is stopping or an error was raised, and false
     * otherwise. Only calls with b set to true while in state 1 count toward the timeout.
     */
    public synchronized boolean pollPrinterStatus(boolean b) {
        if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
            return true;
        }
        SdkLogger.logDebug("ProtocolV3PrinterTask", "waitProgress", "开始发送数据a3：" + printState.get());
        byte[] reveivedata = null;
        reveivedata = DataSend.printWaitPageNumber(outputStream, inputStream);
        // A missing reply raises error 5632, which moves the state to 4, so the check below
        // returns before parsing.
        if (reveivedata == null) {
            CommandConstants.stopPrintTask = true;
            handleException(new JCPrinter.PrinterException(5632));
        } else if (Arrays.equals(reveivedata, new byte[30])) {
            emptyCount++;
            SdkLogger.logDebug("ProtocolV3PrinterTask", "waitProgress", "emptyCount:" + emptyCount);
            if (emptyCount >= 5) {
                // 打印机连续返回空数据，报错
                CommandConstants.stopPrintTask = true;
                handleException(new JCPrinter.PrinterException(5632));
                return true;
            }
        } else {
            emptyCount = 0;
        }
        if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
            return false;
        }
        int offset = DataResloveUtil.getByteIndexOf(reveivedata, CommandConstants.PAGE_STATUS_HEADER);
        try {
            // Checks the three header bytes at the found offset. Byte 3 gives the payload length,
            // and the frame must end with 0xaa 0xaa right after it, or the reply is treated as
            // incomplete.
            if (offset != -1 && reveivedata[offset] == 0x55 && reveivedata[offset + 1] == 0x55 && reveivedata[offset + 2] == (byte) 0xb3) {
                int sum = 0;
                int len = reveivedata[offset + 3];
                if (reveivedata[offset + 5 + len] != (byte) 0xaa || reveivedata[offset + 5 + len + 1] != (byte) 0xaa) {
                    SdkLogger.logDebug("ProtocolV3PrinterTask", "waitProgress", "包不完整：" + ByteUtil.toHexLog(reveivedata));
                    if (printState.get() == 1 && b) {
                        timeoutCount++;
                    }
                    return false;
                }
                if (reveivedata.length >= offset + 8) {
                    // Free space is bytes 8 and 9 after the header, as a high and low pair. For
                    // example, 0x01 and 0x2C give 300. A reply too short for these bytes ends in
                    // the IndexOutOfBoundsException caught below.
                    sparePacket = ByteUtil.byte2int(reveivedata[offset + 8]) << 8;
                    sparePacket += ByteUtil.byte2int(reveivedata[offset + 9]);
                    SdkLogger.logDebug("ProtocolV3PrinterTask", "waitProgress", "sparePacket is " + sparePacket);
                }
                if (reveivedata.length >= offset + 6) {
                    // Bytes 4 and 5 give the cumulative printed-page count, and byte 6 the status
                    // code. A change in either resets timeoutCount.
                    sum = reveivedata[offset + 4] << 8;
                    sum += ByteUtil.byte2int(reveivedata[offset + 5]);
                    int statusCode = ByteUtil.byte2int(reveivedata[offset + 6]);

                    if (statusCode != lastStatusCode) {
                        lastStatusCode = statusCode;
                        timeoutCount = 0;
                    }

                    if (sum != lastPage) {
                        // 有进展，重置超时计数
                        timeoutCount = 0;
                        SdkLogger.logInfo("ProtocolV3PrinterTask", "waitProgress", "page:" + sum + "   lastPage:" + lastPage + " byte：" + ByteUtil.toHexLog(reveivedata));
                        // For example, if lastPage is 2 and the printer reports 5, three copies
                        // are marked printed, totalQuantity drops by 3, and progress is reported
                        // three times.
                        int number = sum - lastPage;
                        lastPage = sum;
                        SdkLogger.logInfo("ProtocolV3PrinterTask", "waitProgress", "   设置lastPage:" + lastPage);

                        if (pagePrintTask != null) {
                            for (int i = 0; i < number; i++) {
                                pagePrintTask.markPrinted();
                                totalQuantity--;
                                SdkLogger.logInfo("ProtocolV3PrinterTask", "waitProgress", "pagePrintTask:" + pagePrintTask.toString());

                                try {
                                    Thread.sleep(10);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }


                                HashMap<String, Object> map = new HashMap<>();
                                map.put("time", 0);

                                notifyProgressWithMap(pagePrintTask.getPageIndex(), pagePrintTask.getCopyIndex(), map);
                                // When the current page has printed all its copies, it leaves the
                                // queue and the next queued page becomes current. With an empty
                                // queue the current page becomes null.
                                if ((pagePrintTask.isFinished())) {
                                    synchronized (jobLock) {
                                        pendingPages.remove(pagePrintTask);
                                        if (pendingPages.size() > 0) {
                                            pagePrintTask = pendingPages.get(0);
                                        } else {

                                            if (pagePrintTask != null) {

                                                pagePrintTask = null;
                                            }
                                            if (pendingPages.size() > 0) {
                                                pagePrintTask = pendingPages.get(0);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (reveivedata.length > offset + 11) {
                    // Byte 11, when present, sets pauseState, which sendPrintData reads.
                    pauseState = reveivedata[offset + 11];
                }
                // A positive byte 10 is an error code shifted left by 8 (byte 3 gives 768) and
                // ends the job through postError.
                if (reveivedata.length >= offset + 10 && reveivedata[offset + 10] > (byte) 0) {
                    JCPrinter.PrinterException exception = new JCPrinter.PrinterException((int) reveivedata[offset + 10] << 8);
                    postError(exception);
                    return true;
                }
            }

        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }


        // A separate error-status frame may appear in the same reply. Its byte 4, shifted left by
        // 8, becomes the error code.
        int statOffset = DataResloveUtil.getByteIndexOf(reveivedata, CommandConstants.ERROR_STATUS_HEADER);
        if (statOffset != -1 && reveivedata.length > statOffset + 4 && reveivedata[statOffset] == 0x55 && reveivedata[statOffset + 1] == 0x55 && reveivedata[statOffset + 2] == (byte) 0xdb) {//打印机返回错误状态
            JCPrinter.PrinterException exception = new JCPrinter.PrinterException((int) reveivedata[statOffset + 4] << 8);
            handleException(exception);
            return true;
        }
        if (printState.get() == 1 && b) {
            timeoutCount++;
        }
        // Throws here as well as in waitForCompletion, so a sender polling for space also stops on
        // the same limit.
        if (timeoutCount > maxTimeoutCount) {
            SdkLogger.logDebug("ProtocolV3PrinterTask", "waitProgressAlways", "超时抛出异常：");
            CommandConstants.stopPrintTask = true;
            throw new JCPrinter.PrinterException(5644);
        }
        return false;
    }

    /**
     * When pending turns off during a running job (state 1) with a current page, it polls once at
     * once. It passes false, so this poll does not count toward the timeout.
     */
    @Override
    public void setPending(boolean pending) {
        this.pending = pending;
        if (!pending && pagePrintTask != null && printState.get() == 1) {
            pollPrinterStatus(false);
        }
    }

    // 以下为各步骤在子类中的名字
    public int[] computeCrop(int model, int rotation, int width, int height) {
        // The methods below take other names for the steps above and only delegate. prepareSend
        // and beforeSendPage both send page start, and awaitPrintComplete and waitPrintProgress
        // both send end page.
        return computeCropRect(model, rotation, width, height);
    }

    public void prepareSend() {
        sendPageStart();
    }

    public void beforeSendPage() {
        sendPageStart();
    }

    public void sendPageData(PageData pageData) {
        sendPrintData(pageData);
    }

    public void awaitPrintComplete() {
        sendEndPage();
    }

    public void waitPrintProgress() {
        sendEndPage();
    }

    public void reportException(JCPrinter.PrinterException e) {
        handleException(e);
    }

    public void reportError(JCPrinter.PrinterException e) {
        handleException(e);
    }

    public void notifyProgress(int pageIndex, int copyIndex, HashMap<String, Object> data) {
        notifyProgressWithMap(pageIndex, copyIndex, data);
    }

    public void notifyPageProgress(int pageIndex, int copyIndex, HashMap<String, Object> data) {
        notifyProgressWithMap(pageIndex, copyIndex, data);
    }

    public void setNeedDataCallBack(NeedDataCallBack needDataCallBack) {
        // Must be set before printPage or sendPage, which call need and onError on it without a
        // null check.
        this.needDataCallBack = needDataCallBack;
    }
}
