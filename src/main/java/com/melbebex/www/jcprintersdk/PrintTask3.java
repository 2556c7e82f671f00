/*
 * Runs a print job over the printer's streams as one shared instance. printPage starts the job
 * when idle and sends a page's commands and data, then polls progress packets until the page's
 * quantity is printed. cancelJob and endJob may run on other threads and coordinate with printPage
 * through printState, whose transitions are guarded by stateLock. The command helpers resend their
 * request, pass progress packets to onProgressPacket and check other replies with
 * checkAbnormalResponse, which sets the error state and throws. finishedJobs and
 * finishedPrintCount make the printer's job-wide progress index relative to the current page, and
 * startJob and resetState clear them.
 */
package com.melbebex.www.jcprintersdk;

import android.os.SystemClock;
import android.text.TextUtils;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataGenerator;
import com.melbebex.www.jcprintersdk.data.DataProcess;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.data.NiimbotSppPacket;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.LinkedBlockingDeque;

public class PrintTask3 extends B21PrintTask {

    public static volatile PrintTask3 instance = null;
    /**
     * Double-checked locking: the volatile field lets a thread that skips the lock still see a
     * fully constructed instance.
     */
    public static PrintTask3 getInstance() {
        if (null == instance) {
            synchronized (PrintTask3.class) {
                if (null == instance) {
                    instance = new PrintTask3();
                }
            }
        }
        return instance;
    }

    /**
     * Page tasks whose quantity is already counted, so updateFinishedCount adds each task only
     * once even when both onProgressPacket and waitProgressResponse see it finish.
     */
    public final HashSet<PagePrintTask> finishedJobs = new HashSet<>();

    /**
     * Sum of the quantities of finished pages in this job. The printer's progress index counts
     * across the whole job, so it is subtracted to get per-page progress: after a page of 3
     * copies, an index of 4 means 1 copy of the next page.
     */
    public int finishedPrintCount = 0;

    // 本作业的输出、输入流（PrintJob 中的名字）
    public OutputStream out;
    public InputStream in;

    /**
     * Cleared by cancelJob and when printPage finds the wrong state before sending page data.
     */
    public LinkedBlockingDeque<PrintWorker> workQueue = new LinkedBlockingDeque<>();



    public abstract static class PrintWorker implements Runnable{
        public PrintWorker(String name) {
        }
    }

    /**
     * One decoded progress reply: index is the printer's running printed count; rfid is empty text
     * when the reply carried no RFID bytes.
     */
    public static class ProgressResponse {
        public int index;
        public int reserved = 0;
        public String rfid;

        public ProgressResponse(int index, byte[] rfidBytes) {
            this.index = index;
            this.rfid = ByteUtil.convertRFIDBytesToString(rfidBytes);
        }

        @Override
        public String toString() {
            return "index:" + index + "rfid:" + rfid;
        }
    }
    /**
     * Handles a progress packet that arrives among the replies to another command. It does the
     * same update and notification as one pass of waitProgressResponse, and also closes the page
     * when it is done.
     */
    public final void onProgressPacket(NiimbotSppPacket packet){
        ProgressResponse progressResponse = parseProgressResponse(packet.toBytes());
        if (progressResponse != null) {
            pagePrintTask.updateProgress(progressResponse.index - finishedPrintCount);
            int rotation = pageData.orientation;
            // Length of label used along the feed direction: with orientation 90, width 40 and
            // height 30 this gives 40; with orientation 0 it gives 30.
            double carbonUsed = (rotation == 90 || rotation == 270) ? pageData.width : pageData.height;

            HashMap<String, Object> rfidMap = new HashMap<>(1);
            if (!TextUtils.isEmpty(progressResponse.rfid)) {
                rfidMap.put("rfid", progressResponse.rfid);
            }
            rfidMap.put("carbonUsed", carbonUsed);

            notifyProgressWithMap(pagePrintTask.getPrintedCount(), pagePrintTask.getQuantity(), rfidMap);
            if (pagePrintTask.isFinished()) {
                // The count is updated before state 5 is set, so the next page's progress is made
                // relative to the new total.
                updateFinishedCount();
                // 已完成
                printState.set(5);
            }
        }
    }

    /**
     * Waits from a zero count for any bytes, reads every available byte and checks them for error
     * replies before parsing. Returns null when the wait ended without data, which happens when
     * pausing, cancelling or an error stops the wait, or when it times out outside the printing
     * state.
     */
    public ProgressResponse readProgressResponse(boolean usePureCommand) {
        try {
            waitForQuantityResponse(0, 0, usePureCommand);
            if (inputStream.available() > 0) {
                final byte[] buffer = new byte[inputStream.available()];
                DataSend.readData(inputStream, buffer);
                checkAbnormalResponse(buffer);
                return parseProgressResponse(buffer);
            } else {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Stream failures are reported as printer error 5632, the same code the command
            // helpers use.
            throw new JCPrinter.PrinterException(5632);
        }
    }

    /**
     * Forwards label before quantity to sendPageSize; a -3 result becomes error 6144 and any other
     * non-zero result is thrown as its own code.
     */
    public final void sendPageSetup(int quantity, int label) {
        int ret = DataSend.sendPageSize(label, quantity, outputStream, inputStream, printCallback);
        if (ret == -3) {
            throw new JCPrinter.PrinterException(6144);
        } else if (ret != 0) {
            throw new JCPrinter.PrinterException(ret);
        }
    }

    /**
     * 取消当前打印任务并重置状态
     */
    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        SdkLogger.logDebug("z1", "cancelJob", "begin");
        int currentState;
        // Taking stateLock makes the cancel wait while printPage sends page data. The cancel
        // command is sent only in state 1, and the state then becomes 3 (cancel).
        synchronized (stateLock) {
            SdkLogger.logDebug("z1", "cancelJob", "synchronized begin");
            currentState = printState.get();
            switch (currentState) {
                case 1:
                    sendCancelPrint();
                    printState.set(3);
                    SdkLogger.logDebug("z1", "cancelJob", "set state:PRINT_STATE_CANCEL");
                    break;
            }
            SdkLogger.logDebug("z1", "cancelJob", "synchronized end");
        }
        // State 6 goes straight to idle without an end-job command; states 4 and 5 end the job
        // first; in state 3 an unfinished page gets one more progress check before the job is
        // ended.
        if (currentState == 6) {
            printState.set(0);
        } else if (printState.get() == 4 || printState.get() == 5) {
            endJob(outputStream, inputStream, callback);
            printState.set(0);
        } else if (printState.get() == 3) {
            if (pagePrintTask != null && !pagePrintTask.isFinished()) {
                // 等待任务打印完成
                try {
                    // Printer errors are discarded here so the end-job command is still sent.
                    waitProgressResponse(false);
                } catch (JCPrinter.PrinterException e) {
                }
            }
            endJob(outputStream, inputStream, callback);
            printState.set(0);
        }
        // Whatever the state, the per-job counters, the idle flag and the queue are reset, and
        // true is returned.
        resetState();
        NetworkState.getInstance().setIdle(true);
        workQueue.clear();
        SdkLogger.logDebug("z1", "cancelJob", "end");
        return true;
    }

    /**
     * 结束打印任务
     */
    @Override
    public boolean endJob(OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        synchronized (stateLock) {
            // An idle task has nothing to end, so the command is not sent.
            if (printState.get() == 0) return true;
        }
        try {
            sendEndJob();
            printState.set(0);
        } catch (JCPrinter.PrinterException e) {
            handleException(e);
            return false;
        } finally {
            // The network state becomes idle whether ending succeeded or failed.
            NetworkState.getInstance().setIdle(true);
        }
        return true;
    }

    @Override
    public void printPage() {
        SdkLogger.logDebug("z1", "printPage", "method begin");
        // 不忽略任何错误
        DataProcess.setIgnoredErrors(new byte[0]);
        NetworkState.getInstance().setIdle(false);
        // 首次点击暂停
        if (printState.get() == 2) {
            SdkLogger.logDebug("s3", "printPage", "开始任务之前点击了暂停");
            return;
        }
        try {
            synchronized (stateLock) {
                SdkLogger.logDebug("z1", "printPage", "start print begin");
                int currentPrintState = printState.get();
                // A page may start only from idle (0) or after a finished page (5); any other
                // state means a page is in progress, cancelled or failed.
                if (currentPrintState != 0 && currentPrintState != 5) {
                    SdkLogger.logError("z1", "printPage", "failed to start print cause of wrong state:" + currentPrintState);
                    return;
                }
                // 是否已开始打印
                if (printState.get() == 0) {
                    // The start-job command is sent only for the first page, so later pages of the
                    // same job reuse the open job.
                    sendStartJob();
                }
                // 准备打印
                printState.set(1);
                SdkLogger.logDebug("z1", "printPage", "send page data begin");
                // 发送页面数据
                int currentState = printState.get();
                if (currentState == 1) {
                    // The order is page start, optional RFID, page setup, quantity, bitmap data
                    // and page end, all while holding stateLock.
                    sendPageStart();
                    // 仅特定机型写入RFID
                    if(pagePrintTask.rfidData!= null && pagePrintTask.rfidData.length > 0 &&
                            (2050 == JCPrinter.printerType || 2052 == JCPrinter.printerType)) {
                        sendRfidData(pagePrintTask.rfidData);
                    }
                    // 发送页面设置
                    sendPageSetup(pageData.width, pageData.height);
                    writeData(pagePrintTask.remainQuantity);
                    // 发送页面参数信息
                    sendPrintData(pageData);
                    // 发送页面结束命令
                    sendEndPage();
                    // 短暂等待后再查询打印进度
                    try {
                        // wait releases stateLock for up to 10 ms, so a pending cancelJob can take
                        // it before progress polling begins.
                        this.stateLock.wait(10);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    SdkLogger.logDebug("z1", "printPage", "send page data end");
                } else {
                    SdkLogger.logError("z1", "printPage", "failed to send page data cause of wrong state:" + currentState);
                    workQueue.clear();
                }
            }
            // 执行打印指令状态判断
            if (printState.get() == 1) {
                // Polling runs outside the lock so cancelJob can change the state while progress
                // is awaited.
                waitProgressResponse(true);
            }
        } catch (JCPrinter.PrinterException e) {
            // Any printer error puts the task in the error state before handleException reports
            // it.
            printState.set(4);
            handleException(e);
        }
        SdkLogger.logDebug("z1", "printPage", "end");
    }

    /**
     * 发送结束作业命令
     *
     * @return 成功或失败
     */
    @Override
    public boolean sendEndJob() {
        boolean receiveResponse = false;
        // Up to 20 requests. In reply -12, a first data byte of 0 sleeps 500 ms and leaves the
        // packet loop so the request is resent, and 1 ends with true. Progress packets in the same
        // batch are handled on the way. Returns false if no request is acknowledged.
        for (int i = 0; i < 20; ++i) {
            try {
                NiimbotSppPacket[] packets = DataSend.sendRequest(10, outputStream, inputStream, CommandConstants.CMD_END_PRINT);
                if (packets.length == 0) {
                    throw new JCPrinter.PrinterException(5632);
                }
                for (NiimbotSppPacket packet : packets) {
                    if (packet.getCommandWord() == -37) {
                        checkAbnormalResponse(packet.toBytes());
                    }
                    if (packet.getCommandWord() == -32){
                        onProgressPacket(packet);
                    }
                    if (packet.getCommandWord() == -12){
                        byte[] data = packet.getData();
                        if (data != null) {
                            if (data[0] == 0x00) {
                                SystemClock.sleep(500);
                                break;
                            }
                            if (data[0] == 0x01) {
                                receiveResponse = true;
                            }
                        }
                    }
                }
                if (receiveResponse) {
                    return true;
                }
            } catch (IOException e) {
                // Any stream failure aborts all retries at once.
                throw new JCPrinter.PrinterException(5632);
            }
        }
        return receiveResponse;
    }

    /**
     * 发送打印页面结束命令
     */
    @Override
    public void sendEndPage() {
        // Same retry scheme with up to 10 attempts and reply -28. The method returns normally
        // whether or not the printer acknowledged the page end.
        boolean receiveResponse = false;
        for (int i = 0; i < 10; ++i) {
            try {
                NiimbotSppPacket[] packets = DataSend.sendRequest(10, outputStream, inputStream, CommandConstants.CMD_END_PAGE);
                if (packets.length == 0) {
                    throw new JCPrinter.PrinterException(5632);
                }
                for (NiimbotSppPacket packet : packets) {
                    if (packet.getCommandWord() == -37) {
                        checkAbnormalResponse(packet.toBytes());
                    }
                    if (packet.getCommandWord() == -32){
                        onProgressPacket(packet);
                    }
                    if (packet.getCommandWord() == -28){
                        byte[] data = packet.getData();
                        if (data != null) {
                            if (data[0] == 0x00) {
                                SystemClock.sleep(500);
                                break;
                            }
                            if (data[0] == 0x01) {
                                receiveResponse = true;
                            }
                        }
                    }
                }
                if (receiveResponse) {
                    return;
                }
            } catch (IOException e) {
                throw new JCPrinter.PrinterException(5632);
            }
        }
    }

    /**
     * 发送取消打印命令
     */
    public boolean sendCancelPrint() {
        SdkLogger.logInfo("z1", "cancelPrint", "call method");
        boolean receiveResponse = false;
        // Same retry scheme with reply -48 and up to 10 attempts. Returns true on an
        // acknowledgement and false when every attempt was answered only with a busy byte or other
        // packets.
        for (int i = 0; i < 10; ++i) {
            try {
                NiimbotSppPacket[] packets = DataSend.sendRequest(10, outputStream, inputStream, CommandConstants.CMD_CANCEL_PRINT);
                if (packets.length == 0) {
                    throw new JCPrinter.PrinterException(5632);
                }
                for (NiimbotSppPacket packet : packets) {
                    if (packet.getCommandWord() == -37) {
                        checkAbnormalResponse(packet.toBytes());
                    }
                    if (packet.getCommandWord() == -32){
                        onProgressPacket(packet);
                    }
                    if (packet.getCommandWord() == -48){
                        byte[] data = packet.getData();
                        if (data != null) {
                            if (data[0] == 0x00) {
                                SystemClock.sleep(500);
                                break;
                            }
                            if (data[0] == 0x01) {
                                receiveResponse = true;
                            }
                        }
                    }
                }
                if (receiveResponse) {
                    return true;
                }
            } catch (IOException e) {
                throw new JCPrinter.PrinterException(5632);
            }
        }
        return receiveResponse;
    }

    public void resetState() {
        finishedJobs.clear();
        finishedPrintCount = 0;
        // With no page task, waitProgressResponse returns at once.
        pagePrintTask = null;
    }

    /**
     * 更新完成打印的数量
     */
    public void updateFinishedCount() {
        if (pagePrintTask != null) {
            // add returns false when an equal task is already in the set, so a page of 3 copies
            // that is seen finished twice adds 3 only once.
            if (finishedJobs.add(pagePrintTask)) {
                finishedPrintCount += pagePrintTask.getQuantity();
            }
        }
        SdkLogger.logDebug("z1", "updateFinishedCount", "finishedPrintCount: " + finishedPrintCount);
    }

    @Override
    public void startJob(PrintCallback printCallback, InputStream inputStream, OutputStream outputStream) {
        super.startJob(printCallback, inputStream,outputStream);
        out = outputStream;
        in = inputStream;
        finishedJobs.clear();
        // A new job starts counting progress from zero.
        finishedPrintCount = 0;
    }

    /**
     * 打印机写入rfid
     *
     * @param byteRfid 当前标签的RFID信息 byte[]
     */
    public final void sendRfidData(byte[] byteRfid) {
        SdkLogger.logDebug("z1", "sendWriteRFID", ByteUtil.toHexLog(byteRfid));
        try {
            // Only a -3 result stops the page with error 5120; other failures and stream errors
            // are just logged and printing continues.
            int result = DataSend.sendWriteRFID(byteRfid, outputStream, inputStream);
            if (result == -3) {
                throw new JCPrinter.PrinterException(5120);
            } else if (result == 0x00){
                SdkLogger.logDebug("z1", "sendWriteRFID", "success");
            } else {
                SdkLogger.logDebug("z1", "sendWriteRFID", "fail");
            }
        } catch (IOException e) {
            SdkLogger.logDebug("z1", "sendWriteRFID", "fail");
        }

    }

    public final void checkAbnormalResponse(byte[] receiveByte) {
        // Checks the reply for error patterns 1 to 8 in order. The first match sets the error
        // state, raises the shared abnormal flag and throws i shifted left 8, for example pattern
        // 3 gives 768. Patterns 0x0A, 0x0E and 0x0F are checked afterwards and do not raise the
        // flag.
        for (int i = 1; i <= 0x08; i++) {
            if (DataCheck.isContainData(receiveByte, DataGenerator.generateAbnormalResponse(i))) {
                printState.set(4);
                CommandConstants.isAbnormalResponse = true;
                throw new JCPrinter.PrinterException(i<<8);
            }
        }
        if (DataCheck.isContainData(receiveByte, DataGenerator.generateAbnormalResponse(0x0A))) {
            printState.set(4);
            throw new JCPrinter.PrinterException(5120);
        }
        if (DataCheck.isContainData(receiveByte, DataGenerator.generateAbnormalResponse(0x0E))) {
            printState.set(4);
            throw new JCPrinter.PrinterException(3328);
        }
        if (DataCheck.isContainData(receiveByte, DataGenerator.generateAbnormalResponse(0x0F))) {
            printState.set(4);
            throw new JCPrinter.PrinterException(3072);
        }
    }



    /**
     * 不忽略任何错误
     */
    @Override
    public HashSet<Integer> getIgnoredErrors() {
        // A new empty set is returned on each call, matching the empty ignore list printPage
        // installs.
        HashSet<Integer> ignoredErrors = new HashSet<>();
        return ignoredErrors;
    }

    /**
     * 等待打印机返回打印数量信息，每次等待50毫秒，最多150次
     *
     * @param waitCount      已等待的次数
     * @param available      已可读的字节数，为0时才开始等待
     * @param pauseEnabled   取消、暂停或出错时是否可提前结束等待
     */
    public void waitForQuantityResponse(int waitCount, int available, boolean pauseEnabled) throws IOException {
        SdkLogger.logDebug("z1", "waitPrintQuantityResponse", "wait begin, printState: " + printState);
        // Polls every 50 ms through stateLock.wait, which releases the lock while waiting. With
        // pauseEnabled, a pause, cancel or error state ends the wait only after 50 polls (about
        // 2.5 s). After 150 polls (about 7.5 s from a zero count) it throws 5644 if still
        // printing, otherwise it returns. A non-zero available value returns at once.
        while (available == 0) {
            int printState = this.printState.get();
            // 判断当前是否取消了打印
            if ((printState == 3 || printState == 2 || printState == 4) && pauseEnabled
                    && waitCount >= 50) {
                SdkLogger.logDebug("z1", "waitPrintQuantityResponse", "wait interrupt, printState: "
                        + this.printState);
                break;
            }
            available = inputStream.available();
            if (++waitCount <= 150) {
                synchronized(this.stateLock){
                    try {
                        this.stateLock.wait(50L);
                    } catch (InterruptedException e){
                        Thread.currentThread().interrupt();
                    }
                }
                continue;
            }
            if (this.printState.get() == 1) {
                SdkLogger.logDebug("z1", "waitPrintQuantityResponse", "wait timeout");
                throw new JCPrinter.PrinterException(5644);
            }
            break;
        }
        SdkLogger.logDebug("z1", "waitPrintQuantityResponse", "wait end, printState: " + this.printState);
    }

    /**
     * 阻塞式读取打印进度并回调
     *
     * @param usePureCommand 是否继续等待后续进度，取消、暂停或出错时可提前结束等待
     */
    public synchronized void waitProgressResponse(boolean usePureCommand) {
        SdkLogger.logDebug("z1", "waitProgressResponse", "begin isContinue:" + usePureCommand);
        // Synchronized on the task, so only one thread polls progress at a time.
        if (pagePrintTask == null) return;
        // 任务已完成时直接标记为完成
        if (pagePrintTask.isFinished()){
            // A page already finished is only recorded and marked complete; nothing is read.
            updateFinishedCount();
            synchronized (stateLock){
                printState.set(5);
            }
            return;
        }
        int retryTimes = 0;
        // Up to 3 empty reads are allowed; cancel (3) or error (4) stops the loop. The first
        // progress reply updates the page and notifies the callback.
        while (retryTimes < 3 && printState.get()!=3 && printState.get()!= 4) {
            ProgressResponse progressResponse = readProgressResponse(usePureCommand);
            if (progressResponse == null) {
                retryTimes++;
                continue;
            }
            SdkLogger.logDebug("z1", "waitProgressResponse", "progress:" + progressResponse.toString());
            pagePrintTask.updateProgress(progressResponse.index - finishedPrintCount);
            SdkLogger.logDebug("z1", "waitProgressResponse", "progress response:"+ progressResponse.index + ", task remain quantity:" + pagePrintTask.remainQuantity);
            int rotation = pageData.orientation;
            double carbonUsed = (rotation == 90 || rotation == 270) ? pageData.width : pageData.height;
            HashMap<String, Object> rfidMap = new HashMap<>(1);
            if (!TextUtils.isEmpty(progressResponse.rfid)){
                rfidMap.put("rfid", progressResponse.rfid);
            }
            rfidMap.put("carbonUsed", carbonUsed);
            notifyProgressWithMap(pagePrintTask.getPrintedCount(), pagePrintTask.getQuantity(), rfidMap);
            break;
        }
        if (usePureCommand && printState.get() == 1){
            // While printing continues, the method calls itself for the next progress reply. Once
            // the page is finished, that next call sets state 5. An empty wait in state 1 ends in
            // the 5644 timeout instead of looping forever.
            waitProgressResponse(true);
        }
    }

    /**
     * 解析获取的打印进度返回情况
     *
     * @param receiveByte  接受的byte数据
     * @return 打印进度，无进度信息时返回null
     */
    public final ProgressResponse parseProgressResponse(byte[] receiveByte) {
        // Returns the first usable progress reply (command -32) among the parsed responses.
        // Replies of other lengths are skipped, and command -58 is only logged.
        for (NiimbotResponse niimbotResponse : NiimbotResponse.parse(receiveByte)) {
            if (niimbotResponse.command == -32) {
                byte[] data = niimbotResponse.data;
                // 打印进度两种返回长度
                if (data.length == 2){
                    // 带RFID数据的任务忽略该长度的进度
                    if (pagePrintTask.rfidData!=null && pagePrintTask.rfidData.length > 0 &&
                            (2050 == JCPrinter.printerType || 2052 == JCPrinter.printerType)) {
                        // On printer types 2050 and 2052, tasks with RFID data take only the
                        // 14-byte form, so the short form is ignored.
                        return null;
                    }
                    byte[] index = niimbotResponse.data;
                    byte high = index[0];
                    byte low = index[1];
                    // Big-endian count from two unsigned bytes: 0x01 and 0x02 give 258.
                    int quantity = (ByteUtil.byte2int(high) << 8) + ByteUtil.byte2int(low);
                    return new ProgressResponse(quantity, new byte[0]);
                } else if (data.length == 14) {
                    // rfid 打印进度
                    byte high = data[0];
                    byte low = data[1];
                    int quantity = (ByteUtil.byte2int(high) << 8) + ByteUtil.byte2int(low);
                    // The 12 bytes after the count carry the RFID data.
                    return new ProgressResponse(quantity, Arrays.copyOfRange(niimbotResponse.data, 2, 14));

                } else {
                    continue;
                }
            }
            if (niimbotResponse.command == -58) {
                SdkLogger.logDebug("z1", "byteToProgress", "reset timeout");
            }
        }
        return null;
    }

    @Override
    public int[] computeCropRect(int nPage, int singleWidth, double printedWidth, double labelWidth) {
        // Trims the bitmap on both sides against the 856-dot print width. The same trim goes in
        // the second and fourth slots, with the page scale in pixels in the third, and a
        // non-positive trim yields zeros there.
        int chWidth = BitmapFileUtils.getTrimming(singleWidth,(int)printedWidth,(int)labelWidth,BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES,getPrintWidth());
        if (chWidth > 0) {
            return new int[]{0, chWidth, mm2Pix(getScale(nPage)),chWidth};
        } else {
            return new int[]{0,0,mm2Pix(getScale(nPage)),0};
        }
    }

    @Override
    public PageData toPageData(byte[] singlePageData, int singleTotal, int index, boolean isPrevent, boolean reduceLabelQuantities) {
        // The isPrevent and reduceLabelQuantities flags given by callers are always replaced with
        // false.
        return super.toPageData(singlePageData, singleTotal, index, false, false);
    }

    /**
     * 获取打印宽度
     */
    @Override
    public int getPrintWidth() {
        // At 11.81 dots per mm, 856 dots is about 72.5 mm.
        return 856;
    }

    @Override
    public float getDotsPerMm() {
        // 11.81 dots per mm is 300 dots per inch divided by 25.4.
        return 11.81f;
    }

}
