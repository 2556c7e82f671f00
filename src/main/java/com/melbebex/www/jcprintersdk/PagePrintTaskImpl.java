/*
 * Sends one page to the printer and then polls the input stream for its replies, counting printed
 * copies. printPage begins the job when printStatus is 0. When the status is 1, it holds the lock
 * while it sends the header, the remaining quantity and the body, then blocks in
 * waitProgressResponse2. Each reply with a positive quantity counts one page and reports progress.
 * cancelJob sets status 3 to end that loop, stops the sender, ends the job and resets shared
 * state. A printer exception sets status 4, which also stops waitForData.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataGenerator;
import com.melbebex.www.jcprintersdk.data.DataProcess;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PagePrintTaskImpl extends PrintTask2 {

    /**
     * This uses double-checked locking on the class, so concurrent first calls create a single
     * instance.
     */
    public static PrintTask2 getInstance() {
        if (instance == null) {
            synchronized (PagePrintTaskImpl.class) {
                if (instance == null) {
                    instance = new PagePrintTaskImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public int readPrintQuantity(InputStream inputStream) {
        try {
            // This blocks until bytes are available, the status is 4, or the status is 2 with
            // nothing to read.
            waitForData(inputStream, 0, 0);
            // The buffer is exactly what is available after the wait, so it can be empty when the
            // wait ended on a status change.
            byte[] availableByte = new byte[inputStream.available()];
            DataSend.readData(inputStream, availableByte);
            // Abnormal responses 1 to 8 are each checked. A match marks status 4 and throws the
            // index shifted into the high byte, for example 3 gives 768.
            for (int i = 1; i <= 8; i++) {
                if (DataCheck.isContainData(availableByte, DataGenerator.generateAbnormalResponse(i))) {
                    CommandConstants.printerAbnormal = true;
                    printStatus.set(4);
                    throw new JCPrinter.PrinterException(i << 8);
                }
            }
            return parsePrintQuantity(availableByte);
        } catch (IOException e) {
            throw new JCPrinter.PrinterException(5632);
        }
    }

    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback printCallback) {
        SdkLog.logDebug("t2", "cancelJob", "begin");
        boolean cancelled;
        try {
            synchronized (lock) {
                // waitProgressResponse2 loops only while the status is 1, so 3 makes it leave on
                // its next check.
                printStatus.set(3);   //从waitProgressResponse退出
                DataSend.sCancelJob = true; //数据发送线程停止发送
                try {
                    cancelled = endPrintWaitPage(outputStream, inputStream);
                } catch (Exception e) {
                    SdkLog.logDebug("D110PrintTask", "cancelJob", "取消任务结束和等待页码抛出异常Constant.ErrorCode.COMMUNICATION_EXCEPTION");
                    throw new JCPrinter.PrinterException(5632);
                } finally {
                    // Notifying in finally wakes a thread waiting on lock even when ending the job
                    // throws.
                    lock.notify();  //唤醒在lock上等待的线程
                }
                printStatus.set(0);
            }
        } finally {
            // This outer finally clears the ignored errors, the task and the busy flag even when
            // cancelJob throws.
            DataProcess.setIgnoredErrors(new byte[0]);
            pagePrintTask = null;
            NetworkState.getInstance().setIdle(true);
            SdkLog.logDebug("t2", "cancelJob", "end");
        }
        return cancelled;
    }

    private void waitProgressResponse2() {
        SdkLog.logDebug("t2", "waitProgressResponse", "begin");
        // The lock is taken once per pass, and wait(10) releases it, so cancelJob can enter
        // between polls.
        while (pagePrintTask != null && !pagePrintTask.isFinished() && printStatus.get() == 1) {
            synchronized(lock) {
                if (readPrintQuantity(inputStream) > 0) {
                    SdkLog.logDebug("y2", "waitProgressResponse", "收到页码后，剩余张数：" + pagePrintTask.remaining);
                    pagePrintTask.onPagePrinted();
                    SdkLog.logDebug("t2", "waitProgressResponse", "onProgress:" + pagePrintTask.getQuantityIndex());
                    notifyProgress(pagePrintTask.getPageIndex(), pagePrintTask.getQuantityIndex());
                }
                try {
                    lock.wait(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        // The field is copied once so the log line below reads one value even if cancelJob clears
        // the field meanwhile.
        PagePrintTask pagePrintTask = this.pagePrintTask;
        SdkLog.logDebug("t2", "waitProgressResponse", "剩余张数：" + (pagePrintTask!=null?pagePrintTask.remaining:-1)
                     + "  当前份数:" + (pagePrintTask!=null?pagePrintTask.getQuantityIndex():-1) + " 当前页数:" + (pagePrintTask!=null?pagePrintTask.getPageIndex():-1));
        SdkLog.logDebug("t2", "waitProgressResponse", "end");
    }


    // 等待输入流可读，超过1000次轮询仍无数据则抛出异常
    private void waitForData(InputStream inputStream, int attempts, int available) throws IOException {
        // A poll counts only when data arrived or the status is not 2; status 2 with no data
        // leaves at once. After 1000 counted polls of about 10 ms each, roughly ten seconds, error
        // 5644 is thrown. An interrupt during the sleep is swallowed, and polling goes on.
        while (available == 0) {
            int status = printStatus.get();
            if (status == 4) {
                break;
            } else {
                available = inputStream.available();
                if ((available != 0) || (status != 2))
                    attempts++;
                else break;
            }
            try {
                if (attempts > 1000) throw new JCPrinter.PrinterException(5644);
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
            }
        }
    }

    @Override
    public void printPage() {
        SdkLog.logDebug("t2", "printPage", "begin");
            try {
                NetworkState.getInstance().setIdle(false);
                // Error 0xA is ignored only while this page is printing; cancelJob resets the list
                // to empty.
                DataProcess.setIgnoredErrors(new byte[]{0xA});
                if (printStatus.get() == 0) {
                    beginPrintJob();
                }
                if (printStatus.get() == 1) {
                    synchronized (lock) {
                        preparePage();
                        initPage();
                        sendPageHeader(outputStream);
                        setPageQuantity(pagePrintTask.remaining);
                        sendPageBody(outputStream);
                        finishPage();
                        // This runs while printPage holds the lock, and wait(10) inside it fully
                        // releases the monitor on each pass.
                        waitProgressResponse2();     //阻塞、循环查询
                        if (printStatus.get() == 2 || printStatus.get() == 3) {
                            try {
                                lock.wait(10);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (JCPrinter.PrinterException e) {
                // Any printer exception, including an abnormal response from readPrintQuantity,
                // marks status 4 before the error callback.
                printStatus.set(4);
                notifyError(e);
            } finally {
                synchronized (lock) {
                    // notifyAll runs on every exit path, so threads waiting on lock wake whether
                    // the page succeeded or failed.
                    lock.notifyAll();   //唤醒在lock上等待的线程
                }
                SdkLog.logDebug("t2", "printPage", "end");
            }
    }
}
