/*
 * Runs print jobs on a printer reached through an output and input stream pair, at 11.81 dots per
 * mm and 664 dots per row. printPage measures the page's header and footer, rebuilds the page
 * data, then queues three workers (start and page number, page transfer, progress wait) on
 * workQueue and drains them on the calling thread. Each progress reply can queue another wait
 * until the page task is finished. cancelJob shares workQueue, printState and stateLock with that
 * loop: it queues its own worker and either runs it itself or waits for the draining thread to
 * reach it. The code sets printState to 1 once the page number is accepted, 3 while cancelling, 4
 * on any failure and 0 on reset, and treats 2 as paused.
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
import com.melbebex.www.jcprintersdk.util.LogFileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrintJob extends PrintTask3 {
    /**
     * Shared instance, created on the first getInstance3 call.
     */
    public static PrintJob instance3;

    public PrintJob() {
        new ArrayList<>();
    }

    /**
     * The outer null check skips locking once the instance exists. The inner check under the class
     * lock keeps two racing first callers from creating two instances.
     */
    public static PrintJob getInstance3() {
        if (instance3 == null) {
            synchronized (PrintJob.class) {
                if (instance3 == null) {
                    instance3 = new PrintJob();
                }
            }
        }
        return instance3;
    }

    @Override
    public float getDotsPerMm() {
        // 11.81 dots per millimetre is about 300 dots per inch; mm2Pix and pixToMm use the same
        // factor.
        return 11.81f;
    }

    /**
     * The outcome depends on printState. Paused (2) resets to 0 and returns true without
     * contacting the printer. After an error (4) it only ends the job. Otherwise it marks the job
     * as cancelling and routes the cancel command through workQueue, so it runs in order with page
     * work already queued. It returns true only when the printer accepted the cancel and the
     * cleanup ran.
     */
    @Override
    public boolean cancelJob(OutputStream out, InputStream in, PrintCallback printCallback) {
        SdkLogger.logDebug("z1", "cancelJob", "begin---"+"printState:"+ printState);

        try {
            synchronized (stateLock) {

                if(printState.get() == 2){
                    printState.set(0);
                    return true;
                }
            }

            // After an error printPage has already cleared the queue, so the end-job command is
            // sent directly and endJob's result is returned.
            if(printState.get() == 4){


                boolean flag = endJob(out, in, printCallback);
                printState.set(0);
                ReadGate.getInstance().setActive(true);
                return flag;
            }

            printState.set(3);

            DataSend.sCancelJob = true;
            // The flag starts false, so a wait that times out reports failure; the latch is
            // released by the worker below.
            AtomicBoolean returnMsgFlag = new AtomicBoolean();
            CountDownLatch latch = new CountDownLatch(1);
            workQueue.add(new PrintWorker("cancel_job") {
                @Override
                public void run() {
                    if (sendCancelPrint()) {
                        //取消成功
                        getPrintStateForCancel(PrintJob.this).set(1);

                        //检查是否收到pagefinished消息
                        if (null != getPagePrintTaskForCheck(PrintJob.this) && !getPagePrintTask2(PrintJob.this).isFinished()) {
                            try {
                                waitProgressResponse(false);
                            } catch (JCPrinter.PrinterException ignored) {
                            }
                        }
                        //打印取消要发放结束页，结束打印
                        endJob(out, in, printCallback);
                        //上读串口放开
                        ReadGate.getInstance().setActive(true);
                        //若取消成功需重置任务状态，清空打印任务
                        resetTaskState(PrintJob.this);
                        // Dropping the page task, the remaining workers and the state leaves the
                        // next job starting from nothing.
                        setPagePrintTask(PrintJob.this,null);
                        getTaskQueue(PrintJob.this).clear();
                        getPrintStateForReset(PrintJob.this).set(0);
                        returnMsgFlag.set(true);
                    } else {
                        //取消失败
                        returnMsgFlag.set(false);
                    }
                    // The latch is released on both branches, so the caller waiting below wakes
                    // before its 5 s limit.
                    latch.countDown();
                }
            });

            // If no other thread is draining the queue and the cancel worker is the only queued
            // item, it runs here on the calling thread. Otherwise it waits up to 5 s for the print
            // loop to reach it; on timeout returnMsgFlag is still false and false is returned.
            Runnable own = null;
            // The check shares stateLock with the drain loop's poll-and-clear of drainThread.
            // Either the loop will still pick up the cancel worker, or there is no drainer and
            // this thread runs it.
            synchronized (stateLock) {
                Thread drainer = drainThread;
                if ((drainer == null || drainer == Thread.currentThread()) && workQueue.size() == 1) {
                    own = (Runnable) workQueue.poll();
                }
            }
            if(own != null){
                own.run();
            }else{
                try {
                    latch.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // The interrupt flag is restored so callers can still see the interrupt.
                    Thread.currentThread().interrupt();
                }
            }
            SdkLogger.logDebug("z1", "cancelJob", "end");
            return returnMsgFlag.get();
        } finally {
            // ReadGate is reopened on every exit, including the early returns above.
            ReadGate.getInstance().setActive(true);
        }
    }


    /**
     * Sends the end-job command and reopens ReadGate. A PrinterException goes to handleException
     * and turns into false instead of propagating.
     */
    @Override
    public boolean endJob(OutputStream out, InputStream in, PrintCallback printCallback) {
        try {
            sendEndJob();
            ReadGate.getInstance().setActive(true);
            return true;

        } catch (JCPrinter.PrinterException e) {
            handleException(e);
            return false;
        }
    }


    /**
     * After the base setup, leftover workers and the page count from an earlier job are discarded.
     */
    @Override
    public void startJob(PrintCallback printCallback, InputStream in, OutputStream out) {
        super.startJob(printCallback, in, out);
        workQueue.clear();
        printedPages = 0;
    }

    /**
     * Counts progress replies that carried a valid index in the current job; it is sent as the
     * current page in sendPrintPageNumber.
     */
    public int printedPages;
    /**
     * The thread running printPage's drain loop, or null when none is running. It is volatile
     * because cancelJob reads it from another thread.
     */
    private volatile Thread drainThread;

    /**
     * Measures and rebuilds the current page, validates its sizes and copy count, then queues and
     * runs the workers that send it. A PrinterException from any worker sets state 4, empties the
     * queue and goes to handleException.
     */
    @Override
    public void printPage() {

        DataProcess.setIgnoredErrors(new byte[0]);

        // ReadGate stays closed while the page is sent; endJob, sendEndJob and cancelJob reopen
        // it.
        ReadGate.getInstance().setActive(false);
        headerLength = PageDataBuilder.measureHeader(pageData.data, pageData.pageOffset);
        footerLength = PageDataBuilder.measureFooter(pageData.data, pageData.pageOffset);
        // Rows left to print. For example, height 400, header 20 and footer 30 leave 350.
        printLength = pageData.height - headerLength - footerLength;

        PageData page;
        // When the footer spans the whole page there is nothing to print from the data. A 60-row
        // blank page is built instead, with offset 30 and a 30-row header, so the checks below
        // pass.
        if (pageData.height == footerLength) {
            List<List<List<Byte>>> sections = new ArrayList<>();
            printLength = 60;
            List<List<Byte>> section = new ArrayList<>();
            section.add(PageDataBuilder.createBlankRow(printLength, (byte) 0x00, (byte) 0x00));
            sections.add(section);
            page = PageDataBuilder.assemblePageData(sections);
            page.height = 60;
            page.pageOffset = 30;
            headerLength = 30;
        } else {
            SdkLogger.logDebug("s3", "printPage", "重新组装打印数据开始");
            page = toPageData(pageData.data, pageData.pageOffset, pageData.height, true, true);
            SdkLogger.logDebug("s3", "printPage", "重新组装打印数据结束");
        }

        try {
            wait(10);
        } catch (Exception e) {
        }


        // Error 6145 when the header or footer exceeds the page, or no rows remain. For example,
        // height 100, header 60 and footer 50 give a print length of -10.
        if (headerLength > pageData.height
                || footerLength > pageData.height
                || printLength <= 0) {
            throw new JCPrinter.PrinterException(6145);
        }


        // totalQuantity comes from setTotalQuantityOfPrints; zero or fewer copies gives error
        // 24737.
        if (totalQuantity <= 0) {
            throw new JCPrinter.PrinterException(24737);
        }


        try {

            //防止点击单例暂停时，workQueue中的任务仍然执行
            if(printState.get() == 2){
                SdkLogger.logDebug("s3", "printPage", "开始任务之前点击了暂停");
                return;
            }
            // sendStartJob and sendPrintPageNumber both do nothing once state is 1. Only the first
            // page of a run sends the start and page-number commands, and the page-number success
            // is what sets 1.
            workQueue.add(new PrintWorker("print_start") {
                @Override
                public void run() {
                    SdkLogger.logDebug("s3", "printPage", "print_start Queue :"+getPrintStateForLog(PrintJob.this));
                    sendStartJob();
                    sendPrintPageNumber(getPrintedPages(PrintJob.this), getTotalQuantity(PrintJob.this));
                }
            });

            // Sends page start, top margin (header rows), page size, copies, pixel data and end
            // page in that order. A non-zero reply at any step throws, which stops the drain loop.
            workQueue.add(new PrintWorker("print_page") {
                @Override
                public void run() {
                    SdkLogger.logDebug("s3", "printPage", "sendPageStart Queue :"+getPrintStateForSend(PrintJob.this));
                    prepareSendPage(PrintJob.this);
                    sendPrintMarginTop(getHeaderLength(PrintJob.this));
                    sendPageHeight(page);
                    sendPrintTimes2(getPagePrintTaskCopy(PrintJob.this).copies);
                    sendPrintData(page);
                    sendEndPage();
                }
            });

            // The first progress wait; each valid, non-final reply queues another, keeping the
            // loop below running until the page task is finished.
            workQueue.add(new PrintWorker("wait_progress") {
                @Override
                public void run() {
                    SdkLogger.logDebug("s3", "printPage", "wait_progress Queue :"+getPrintStateForWait(PrintJob.this));
                    waitProgressResponse(true);
                }
            });
            // Publishing the drainer makes cancelJob queue its worker for this loop instead of
            // running it inline.
            drainThread = Thread.currentThread();
            while (true){
                Runnable task;
                // Polling and clearing drainThread happen under the same lock cancelJob uses to
                // decide whether it runs its own worker.
                synchronized (stateLock) {
                    task = (Runnable) workQueue.poll();
                    if (task == null) {
                        drainThread = null;
                        break;
                    }
                }
                SdkLogger.logDebug("s3", "printPage", "printState :"+printState);
                task.run();
            }

        } catch (JCPrinter.PrinterException e) {
            //出现error，清空队列
            printState.set(4);
            workQueue.clear();
            handleException(e);
        } finally {
            // Also cleared when a worker throws.
            drainThread = null;
        }
    }


    /**
     * Clears the work queue whatever the printer replies. A non-zero result is reported through
     * onError(5632, 3) and returns false, and ReadGate is reopened on every path.
     */
    @Override
    public boolean sendEndJob() {
        try {
            int result = DataCheck.checkEndJob(15, out, in);
            workQueue.clear();
            boolean b = result == 0;
            if(b){
                return true;
            }else{
                if (printCallback != null) {
                    printCallback.onError(5632, 3);
                }
                return false;
            }
        }finally {
            ReadGate.getInstance().setActive(true);
        }
    }

    /**
     * Any non-zero end-page reply becomes error 5638.
     */
    @Override
    public void sendEndPage() {
        int returnFlag = DataCheck.checkEndPage(20, this.out, this.in);
        SdkLogger.logInfo(BasePrintTask.class.getCanonicalName(), "sendEndPage", "receive response");
        if (returnFlag != 0) {
            throw new JCPrinter.PrinterException(5638);
        }
    }

    /**
     * Skipped once state is 1, so the start command goes out once per run; a non-zero reply
     * becomes error 2306.
     */
    @Override
    public void sendStartJob() {
        if (printState.get() != 1) {
            if (DataSend.printStartInstructionSend(out, in) != 0) {
                throw new JCPrinter.PrinterException(2306);
            }
            LogFileUtils.d("PrintCache", "总开始成功");
        }
    }

    /**
     * Any exception from the exchange is printed and reported as false, the same as a non-zero
     * reply.
     */
    @Override
    public boolean sendCancelPrint() {
        boolean result = false;
        try {
            if (DataSend.cancelPrintInstructionSend(out, in) == 0) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Sends the header length in dots. The printer's non-zero code is thrown as the error after
     * state is set to 4.
     */
    public void sendPrintMarginTop(int headerLength) {
        int result = DataSend.printMarginTopInstructionSend(headerLength, out, in, printCallback);
        if (result != 0) {
            printState.set(4);
            throw new JCPrinter.PrinterException(result);
        }
    }

    /**
     * Polls in.available() every 40 ms until bytes arrive, counting from timeout. Starting from 0
     * it allows 500 sleeps, about 20 s. On expiry it throws 5644 only when state is 1, and
     * otherwise returns with no data. If count starts non-zero, the loop never runs.
     */
    public void waitPrintQuantity(int timeout, int count, boolean isContinue) throws IOException {
        SdkLogger.logDebug("s3", "waitPrintQuantityResponse", "begin");
        while (count == 0) {
            count = this.in.available();
            timeout++;
            try {
                if (timeout <= 500) {
                    Thread.sleep(40L);
                } else {
                    SdkLogger.logDebug("s3", "waitPrintQuantityResponse", "timeout");
                    if (printState.get() == 1) {
                        printState.set(4);
                        throw new JCPrinter.PrinterException(5644);
                    }
                    break;
                }

            } catch (InterruptedException e) {
                printState.set(4);
                SdkLogger.logDebug("s3", "waitPrintQuantityResponse", "InterruptedException");
                Thread.currentThread().interrupt();
                break;
            }
        }
    }

    /**
     * Converts the margins in options from millimetres to dots in place, with a floor of 1.5 mm.
     * Without a margin entry, four values of mm2Pix(1.5) = 18 are added. The entry must have
     * exactly four non-negative values, and entries 0 and 2 together must stay below the height,
     * entries 1 and 3 below the width; otherwise error 5376.
     */
    @Override
    public void normalizeMargin(int dpi, JSONObject options, double imageWidth, double imageHeight) throws JSONException {
        if (options.has("margin")) {
            JSONArray margin = options.getJSONArray("margin");
            if (margin.length() != 4)
                throw new JCPrinter.PrinterException(5376);

            for (int i = 0; i < margin.length(); i++) {
                if (margin.getDouble(i) < 0) {
                    throw new JCPrinter.PrinterException(5376);
                }
            }

            // Trimming is computed from the sizes before any swap below.
            int trimming = BitmapFileUtils.getTrimming(dpi, mm2Pix(imageWidth), mm2Pix(imageHeight), BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getPrintWidth());

            if (dpi == 90 || dpi == 270) {
                double tmp = imageWidth;
                imageWidth = imageHeight;
                imageHeight = tmp;
            }

            if (imageHeight <= margin.getDouble(0) + margin.getDouble(2)
                    || imageWidth <= margin.getDouble(1) + margin.getDouble(3)) {
                throw new JCPrinter.PrinterException(5376);
            }

            if (trimming <= 0) {
                for (int i = 0; i < margin.length(); i++) {
                    double value = margin.getDouble(i);
                    // For example, 1.2 mm is raised to 1.5 and becomes 18 dots; 3 mm becomes
                    // 35.43, rounded up to 36.
                    if (value < 1.5) {
                        value = 1.5;
                    }
                    margin.put(i, mm2Pix(value));
                }
            } else {
                // side margins must cover the trimmed dots plus the 1.5 mm minimum
                margin.put(0, mm2Pix(Double.max(margin.getInt(0), 1.5)));
                // getInt drops fractional millimetres here. For example, entry 1 of 2 mm with
                // trimming 10 gives max(24, 10 + 18) = 28 dots.
                margin.put(1, Integer.max(mm2Pix(margin.getInt(1)), trimming + mm2Pix(1.5)))
                        .put(2, mm2Pix(Double.max(margin.getInt(2), 1.5)))
                        .put(3, Integer.max(mm2Pix(margin.getInt(3)), trimming + mm2Pix(1.5)));
            }

        } else {
            JSONArray margin = new JSONArray();
            int marginPix = mm2Pix(1.5);
            margin.put(marginPix)
                    .put(marginPix)
                    .put(marginPix)
                    .put(marginPix);

            options.put("margin", margin);
        }
    }

    /**
     * Returns at once with no page task, or when continuing while state is not 1. A valid index
     * advances the page task by index minus finishedPrintCount (index 5 with 3 already finished
     * advances 2), reports progress and counts the page. In continue mode an unfinished task
     * either throws an abnormal code shifted left 8 bits (3 becomes 768) or queues the next wait.
     */
    @Override
    public void waitProgressResponse(boolean isContinue) {
        SdkLogger.logDebug("s3", "waitProgress", "begin"+"isContinue:"+isContinue);
        if (pagePrintTask == null) {
            SdkLogger.logDebug("s3", "waitProgress", "null == pagePrintTask");
            return;
        }
        if(printState.get() != 1 && isContinue){
            return;
        }
        ProgressResponse packetNumber = readProgressResponse(isContinue);
        if(packetNumber != null && -1 != packetNumber.index){
            pagePrintTask.advance(packetNumber.index - finishedPrintCount);
            HashMap<String,Object> data = new HashMap<>(1);
            // Material used is the printed rows in millimetres. For example, 350 rows / 11.81 =
            // 29.635, rounded up to 29.64.
            data.put("carbonUsed",pixToMm((double) printLength));
            notifyProgressWithMap(pagePrintTask.getCurrentPage(), pagePrintTask.getTotalPages(), data);
            printedPages++;

            //打印完成
            if (pagePrintTask.isFinished()) {
                updateFinishedCount();
                return;
            }

            if(isContinue){
                if (packetNumber.reserved != 0) {
                    CommandConstants.abnormalDetected = true;
                    printState.set(4);
                    throw new JCPrinter.PrinterException((packetNumber.reserved) << 8);
                } else {
                    workQueue.add(new PrintWorker("wait_progress") {
                        @Override
                        public void run() {
                            waitProgressResponse(true);
                        }
                    });
                }
            }
        }
    }

    /**
     * Rounds up at two decimals; for example, 100 dots is 8.4674 mm, reported as 8.47.
     */
    public double pixToMm(double pix) {
        return new BigDecimal(pix / 11.81).setScale(2, BigDecimal.ROUND_CEILING).doubleValue();
    }

    /**
     * Rounds up any fraction above 1e-10, so 1.5 mm (17.715) becomes 18. Products a hair over a
     * whole number are truncated instead, absorbing floating-point error.
     */
    @Override
    public int mm2Pix(double mm) {
        double value = mm * 11.81;
        if ((value - (Math.floor(value))) >= 0.0000000001) {
            return (int) value + 1;
        }
        return (int) value;
    }

    @Override
    public void sendPageHeight(PageData page) {
        int returnFlag = DataSend.sendPageSize(printLength, page.pageOffset, this.out, this.in, printCallback);
        if (returnFlag != 0) {
            printState.set(4);
            throw new JCPrinter.PrinterException(returnFlag);
        }
    }


    /**
     * Skipped once state is 1. Success sets state 1, which also makes sendStartJob skip on later
     * pages.
     */
    public void sendPrintPageNumber(int currentPage, int totalPage) {
        if(printState.get() != 1){
            int result = DataSend.printPageNumberInstructionSend(currentPage, totalPage, out, in, printCallback);
            if (result != 0) {
                printState.set(4);
                throw new JCPrinter.PrinterException(result);
            }
            printState.set(1);
        }
    }

    /**
     * Sends the copy count; a non-zero reply sets state 4 and is thrown as the error code.
     */
    public void sendPrintTimes2(int totalTimes){
        int returnFlag = DataSend.printTimesInstructionSend(totalTimes, this.out, this.in, printCallback);
        if (returnFlag != 0) {
            printState.set(4);
            throw new JCPrinter.PrinterException(returnFlag);
        }
    }

    @Override
    public int getPrintWidth() {
        return 664;
    }

    @Override
    public int[] computeCropRect(int dpi, int height, double w, double h) {
        int trimming = BitmapFileUtils.getTrimming(height, (int)w, (int)h, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getPrintWidth());
        if(trimming <= 0){
            trimming = 0;
        }
        return new int[]{0, trimming, 0, trimming};
    }

    @Override
    public void setTotalQuantityOfPrints(int quantity) {
        totalQuantity = quantity;
    }

    @Override
    public PageData toPageData(byte[] barr, int pageOffset, int height, boolean invert, boolean mirrorImage){
        return PageDataBuilder.buildPageData(barr, pageOffset, height, 200, getPrintWidth(), invert, mirrorImage);
    }

    @Override
    public void sendPrintData(PageData page) {

        int height = printLength;

        int packetCount = 1;
        for (PageData.PageLine line : page.lines) {
            for (PageData.PacketData packet : line.packets) {
                writeData(packet);
            }
            if (height >= BasePrintTask.chunkHeight) {

                boolean result = DataCheck.printCheckData200(this.out, this.in, packetCount++, printState.get() == 0);
                height -= BasePrintTask.chunkHeight;

                if (!result) {
                    printState.set(4);
                    throw new JCPrinter.PrinterException(1539);
                }
            }
        }
    }

    @Override
    public HashSet<Integer> getIgnoredErrors() {
        return new HashSet<>();
    }

    @Override
    public ProgressResponse readProgressResponse(boolean isContinue) {
        try {
            waitPrintQuantity(0, 0, isContinue);
            byte[] data = new byte[in.available()];
            DataSend.readData(in, data);
            ProgressResponse index = checkPrintQuantity(data);
            SdkLogger.logDebug("s3", "waitPrintQuantityResponse", "progress is null "+(-1 == index.index));
            for (int i = 1 ; i <= 8 ;i ++){
                if(DataCheck.isContainData(data,DataGenerator.generateAbnormalResponse(i))){
                    index.reserved = i;
                }
            }
            if(index.index != -1){
                LogFileUtils.d("P1PrintTask", "P1S打印进度: " + index);
                return index;
            } else {
                for (int i = 1 ; i <= 8 ;i ++){
                    if(DataCheck.isContainData(data,DataGenerator.generateAbnormalResponse(i))){
                        //普通打印机获取到异常信息
                        CommandConstants.abnormalDetected = true;
                        printState.set(4);
                        throw new JCPrinter.PrinterException((i) << 8);
                    }
                }
            }

        } catch (IOException e) {
            printState.set(4);
            throw new JCPrinter.PrinterException(5632);
        }
        SdkLogger.logDebug("s3", "waitPrintQuantityResponse", "progress return null");
        // Returning null when there is neither progress nor an abnormal response leaves the caller
        // with no progress to report.
        return null;
    }

    /**
     * Finds the progress header and reads a big-endian 16-bit count from the fifth and sixth bytes
     * after its start; bytes 0x01 0x02 give 258. The index is -1 when the header is missing or the
     * packet is too short.
     */
    public final ProgressResponse checkPrintQuantity(byte[] sourceData) {
        SdkLogger.logInfo("P1PrintTask", "checkPrintQuantity", "SDK-功能测试-解析页码数据-数据为:"+ByteUtil.toHexLog(sourceData));
        int remainDotIndex = indexOfBytes(sourceData, CommandConstants.PRINT_QUANTITY_HEADER, 0, sourceData.length);
        int printNumber = -1;

        if (remainDotIndex != -1) {
            if (remainDotIndex + 5 < sourceData.length) {
                printNumber = ByteUtil.byte2int(sourceData[remainDotIndex + 4]) * 256 + ByteUtil.byte2int(sourceData[remainDotIndex + 5]);
            }
        }
        SdkLogger.logInfo("P1PrintTask", "checkPrintQuantity", "SDK-功能测试-解析页码数据-解析完成页码为:"+printNumber);
        return new ProgressResponse(printNumber,new byte[]{});
    }

    /**
     * Copies requested, set by setTotalQuantityOfPrints and checked in printPage.
     */
    public int totalQuantity;
    /**
     * Header, footer and print lengths in dots, recomputed by each printPage call and read by the
     * workers and sendPageHeight.
     */
    public int headerLength;
    public int footerLength;
    public int printLength;


    /**
     * Static accessors give the anonymous PrintWorker subclasses above access to instance state;
     * several return the same printState.
     */
    public static AtomicInteger getPrintStateForLog(PrintJob r) {
        return r.printState;
    }
    public static int getPrintedPages(PrintJob r) {
        return r.printedPages;
    }
    public static PagePrintTask getPagePrintTask2(PrintJob r) {
        return r.pagePrintTask;
    }
    public static void resetTaskState(PrintJob r) {
        r.resetState();
    }
    public static LinkedBlockingDeque getTaskQueue(PrintJob r) {
        return r.workQueue;
    }
    public static AtomicInteger getPrintStateForReset(PrintJob r) {
        return r.printState;
    }
    public static int getTotalQuantity(PrintJob r) {
        return r.totalQuantity;
    }
    public static AtomicInteger getPrintStateForSend(PrintJob r) {
        return r.printState;
    }
    public static void prepareSendPage(PrintJob r) {
        r.sendPageStart();
    }
    public static int getHeaderLength(PrintJob r) {
        return r.headerLength;
    }
    public static PagePrintTask getPagePrintTaskCopy(PrintJob r) {
        return r.pagePrintTask;
    }
    public static AtomicInteger getPrintStateForWait(PrintJob r) {
        return r.printState;
    }
    public static AtomicInteger getPrintStateForCancel(PrintJob r) {
        return r.printState;
    }
    public static PagePrintTask getPagePrintTaskForCheck(PrintJob r) {
        return r.pagePrintTask;
    }
    /**
     * Returns the task it was given, so callers can chain on it.
     */
    public static PagePrintTask setPagePrintTask(PrintJob r,PagePrintTask task) {
        r.pagePrintTask = task;
        return task;
    }
}
