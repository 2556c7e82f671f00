/*
 * Drives one printer model's page-by-page print job over raw input and output streams, as a
 * process-wide singleton. printPage measures the page image, builds packet data, and under jobLock
 * sends the job start and page number once, then the page start, top margin, size, copy count,
 * data blocks and end-page. It then polls the printer for progress frames until the page task
 * finishes. cancelJob can take jobLock while printPage is inside jobLock.wait, because wait
 * releases the monitor. The shared printState moves to 1 after the page number is accepted, to 4
 * on any error, and to 3 on cancel.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataProcess;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.LogFileUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class P1PrintTask extends PrintTaskBase {
    /**
     * Lazily created by getInstance using double-checked locking on the class object.
     */
    public static P1PrintTask instance;
    /**
     * True only between sending a page's end and that page finishing or failing; cancelJob uses it
     * to decide whether to send a cancel command.
     */
    public boolean pageActive;
    public int headOffset;
    public int tailOffset;
    /**
     * Printed height in dots: the page height minus the blank head and tail rows, or 60 for a
     * blank label. It is sent as the page size and used to report carbon usage.
     */
    public int carbonUsage;
    public int totalPrints;
    /**
     * Counts pages acknowledged by progress frames and is sent as the starting page number when a
     * job begins.
     */
    public int printedCount = 0;
    /**
     * Set by cancelJob so that waitProgressResponse swallows polling errors raised by the
     * cancellation.
     */
    public boolean cancelled = false;

    public static P1PrintTask getInstance() {
        if (instance == null) {
            synchronized (P1PrintTask.class) {
                if (instance == null) {
                    instance = new P1PrintTask();
                }
            }
        }
        return instance;
    }

    @Override
    public void startJob(PrintCallback printCallback, InputStream inputStream, OutputStream outputStream) {
        super.startJob(printCallback, inputStream, outputStream);
        // Resets the page counter so each job starts numbering at 0.
        printedCount = 0;
    }

    @Override
    public HashSet<Integer> getIgnoredCodes() {
        return new HashSet<>();
    }


    @Override
    public int[] computeMargins(int wrapMode, int rotation, final double width, double height) {
        // The head margin is always 0; the tail margin is the trimming amount, clamped to at least
        // 0, and is used for both side entries of the result.
        int headMargin = 0;
        int tailMargin = BitmapFileUtils.getTrimming(rotation, (int) width, (int) height, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getPrintWidth());
        if (tailMargin <= 0) {
            tailMargin = 0;
        }
        return new int[]{headMargin, tailMargin, headMargin, tailMargin};
    }

    @Override
    public void adjustMargin(int dpi, JSONObject pageInfo, double width, double height) throws JSONException {
        // A supplied margin array is validated, then rewritten in place from millimetres to dots;
        // without one, all four sides default to mm2Pix(1.5) = 18 dots.
        if (pageInfo.has("margin")) {
            JSONArray margin = pageInfo.getJSONArray("margin");
            if (margin.length() != 4) {
                throw new JCPrinter.PrinterException(5376);
            }
            for (int i = 0; i < margin.length(); i++) {
                if (margin.getDouble(i) < 0) {
                    throw new JCPrinter.PrinterException(5376);
                }
            }

            // The trimming is computed before any swap, from the original width and height
            // converted to dots.
            int tailMargin = BitmapFileUtils.getTrimming(dpi, mm2Pix(width), mm2Pix(height), BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getPrintWidth());

            if (dpi == 90 || dpi == 270) { // 旋转90或270度时交换宽高
                double temp = width;
                width = height;
                height = temp;
            }

            // Entries 0 and 2 must leave room within the height, and entries 1 and 3 within the
            // width. For example, a 10 mm height with margins 5 and 5 throws.
            if (height <= margin.getDouble(0) + margin.getDouble(2) || width <= margin.getDouble(1) + margin.getDouble(3)) {
                throw new JCPrinter.PrinterException(5376);
            }

            // Without trimming, each side is raised to at least 1.5 mm, which is 18 dots. With
            // trimming, entries 1 and 3 must also clear the trim by 18 dots; for a trim of 20,
            // each becomes at least 38 dots.
            if (tailMargin <= 0) {
                for (int i = 0; i < margin.length(); i++) {
                    double dm = margin.getDouble(i);
                    if (dm < 1.5) {
                        dm = 1.5;
                    }
                    margin.put(i, mm2Pix(dm));
                }
            } else {
                margin.put(0, mm2Pix((Math.max(margin.getDouble(0), 1.5))));
                margin.put(1, Math.max(mm2Pix(margin.getDouble(1)), tailMargin + 18));
                margin.put(2, mm2Pix((Math.max(margin.getDouble(2), 1.5))));
                margin.put(3, Math.max(mm2Pix(margin.getDouble(3)), tailMargin + 18));
            }
        } else {
            JSONArray margin = new JSONArray();
            int t = mm2Pix(1.5);
            margin.put(t).put(t).put(t).put(t);
            pageInfo.put("margin", margin);
        }
    }

    @Override
    public void sendPrintStart() {
        // The job start is sent only when the state is not already 1, and a failure throws 2306
        // without changing the state.
        if (printState.get() != 1) {
            int errCode = DataSend.printStartInstructionSend(this.outputStream, this.inputStream);
            if (errCode == 0) {
                LogFileUtils.d("PrintCache", "总开始成功");
            } else {
                throw new JCPrinter.PrinterException(2306);
            }
        }
    }

    public void sendPageNumber(int page, int pageCount) {
        // A successful page-number exchange is the only place where the state becomes 1, which
        // printPage requires before it sends any page data.
        if (printState.get() != 1) {
            int errCode = DataSend.printPageNumberInstructionSend(page, pageCount, this.outputStream, this.inputStream, printCallback);
            if (errCode != 0) {
                printState.set(4);
                throw new JCPrinter.PrinterException(errCode);
            }
            printState.set(1);
        }
    }

    @Override
    public void sendEndPage() {
        // Blocks until the printer acknowledges the end of the page; any non-zero result becomes
        // error 5638.
        int errcode = DataCheck.checkEndPage(20, this.outputStream, this.inputStream);
        SdkLogger.logInfo(BasePrintTask.class.getCanonicalName(), "sendEndPage", "receive response");
        if (errcode != 0) {
            throw new JCPrinter.PrinterException(5638);
        }
    }

    @Override
    public void sendPageSize(PageData pageData) {
        // The size sent is carbonUsage rather than the full image height, so printPage must
        // compute carbonUsage before this call.
        int errorCode = DataSend.sendPageSize(carbonUsage, pageData.width, this.outputStream, this.inputStream, printCallback);
        if (errorCode != 0) {
            printState.set(4);
            throw new JCPrinter.PrinterException(errorCode);
        }
    }

    public void sendPrintTimes(int times) {
        int errorCode = DataSend.printTimesInstructionSend(times, this.outputStream, this.inputStream, printCallback);
        if (errorCode != 0) {
            printState.set(4);
            throw new JCPrinter.PrinterException(errorCode);
        }
    }

    public void sendMarginTop(int margin) {
        int errorCode = DataSend.printMarginTopInstructionSend(margin, this.outputStream, this.inputStream, printCallback);
        if (errorCode != 0) {
            printState.set(4);
            throw new JCPrinter.PrinterException(errorCode);
        }
    }

    @Override
    public void sendPageBlocks(PageData pageData) {
        // A check is requested after a line's packets only while the remaining height is at least
        // chunkHeight, and each check consumes one chunk. For example, with carbonUsage 250 and a
        // chunkHeight of 100, checks follow the first two lines only, with slice indexes 1 and 2.
        int leftHeight = carbonUsage;
        int sliceIndex = 1;
        for (PageData.PageLine line : pageData.lines) {
            for (PageData.PacketData packet : line.packets) {
                sendPacket(packet);
            }
            if (leftHeight >= BasePrintTask.chunkHeight) {
                boolean ret = DataCheck.printCheckData200(this.outputStream, this.inputStream, sliceIndex, printState.get() == 0);
                leftHeight -= BasePrintTask.chunkHeight;
                sliceIndex++;
                if (!ret) {
                    printState.set(4);
                    throw new JCPrinter.PrinterException(1539);
                }
            }
        }
    }

    public final void waitProgressResponse() {
        SdkLogger.logDebug("P1NewPrintTask", "waitProgressResponse", "begin");
        // Polls until the page task reports finished or the state leaves 1; when cancelled,
        // polling errors are ignored and the state check ends the loop.
        while (pagePrintTask != null && !pagePrintTask.isFinished() && printState.get() == 1) {
            try {
                waitProgress();
            } catch (Exception e) {
                if (!cancelled) {
                    throw e;
                }
            }
        }
        SdkLogger.logDebug("P1NewPrintTask", "waitProgressResponse", "end");
    }

    @Override
    public boolean waitProgress() {
        // Each poll waits 10 or 100 ms on jobLock, so the caller must hold that monitor. After 300
        // polls without a progress frame, the job is stopped with 5644.
        for (int retryCount = 0; retryCount < 300; retryCount++) {
            byte[] messages = DataSend.printWaitPageNumber(this.outputStream, this.inputStream);
            // No response at all is treated as a failed exchange.
            if (messages == null) {
                printState.set(4);
                throw new JCPrinter.PrinterException(5644);
            }  if (printState.get() == 2 || printState.get() == 3) {
                return false;
            }else {
                // The page-end header is checked first; only when it is absent is the progress
                // header searched for.
                int pos = indexOfBytes(messages, CommandConstants.pageEndHeader);
                if (pos != -1) {
                    // A matching error frame stops the job. The byte four positions after the
                    // header is the printer's code, and a missing code byte raises 5644.
                    if (messages[pos] == 0x55 && messages[pos + 1] == 0x55 && messages[pos + 2] == (byte) 0xDB) {
                        CommandConstants.stopFlag = true;
                        printState.set(4);
                        pos += 4;
                        if (pos >= messages.length) {
                            pageActive = false;
                            throw new JCPrinter.PrinterException(5644);
                        }
                        // 将打印机返回的错误码转换为SDK错误码
                        switch (messages[pos]) {
                            // The printer's codes 15, 14 and 10 are remapped to 12, 13 and 20
                            // before shifting. For example, printer code 15 is thrown as 12 << 8,
                            // which is 3072.
                            case 15:
                                messages[pos] = 12;
                                break;
                            case 14:
                                messages[pos] = 13;
                                break;
                            case 10:
                                messages[pos] = 20;
                                break;
                            default:
                                break;
                        }
                        pageActive = false;
                        throw new JCPrinter.PrinterException(messages[pos] << 8);
                    }
                } else {
                    // The page number is big-endian in the bytes at pos+4 and pos+5. For example,
                    // bytes 0x01 and 0x02 give 258.
                    pos = indexOfBytes(messages, CommandConstants.progressHeader);
                    if (pos != -1 && messages[pos] == 0x55 && messages[pos + 1] == 0x55 && messages[pos + 2] == (byte) 0xB3) {
                        if (messages.length >= 6) {
                            int page = (messages[pos + 4] << 8) + ByteUtil.byte2int(messages[pos + 5]);
                            if (page != lastPage) {
                                SdkLogger.logInfo("P1NewPrintTask", "waitProgress", "page:"+page+"   lastPage:"+lastPage);
                                // One frame can acknowledge several pages. If lastPage was 256 and
                                // the frame reports 258, the task advances twice and sends two
                                // progress notifications.
                                int count = page - lastPage;
                                lastPage = page;
                                for (int i = 0; i < count; i++) {
                                    printedCount++;
                                    pagePrintTask.advance();
                                    HashMap<String, Object> extra = new HashMap<>(1);
                                    // Carbon usage is reported in millimetres, rounded up to two
                                    // decimals; 60 dots gives 5.09.
                                    double carbonUsed = pixToMm((double) carbonUsage);
                                    extra.put("carbonUsed", carbonUsed);
                                    notifyProgressWithMap(pagePrintTask.getCurrentProgress(), pagePrintTask.getTotalProgress(), extra);
                                }
                                if (pagePrintTask.isFinished()) {
                                    pageActive = false;
                                }
                                try {
                                    jobLock.wait(10);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                return true;
                            }
                        }
                    }
                }
                // Frames that match neither header fall through to a 100 ms wait and another poll.
                try {
                    jobLock.wait(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after every retry went without a matching frame.
        CommandConstants.stopFlag = true;
        printState.set(4);
        throw new JCPrinter.PrinterException(5644);
    }

    @Override
    public PageData parsePage(byte[] imageData, int width, int height, boolean inverse, boolean levelFirst) {
        return PageDataBuilder.build(imageData, width, height, 200, getPrintWidth(), inverse, levelFirst);
    }

    @Override
    public void printPage() {
        // Per-page flags are reset so that a previous page's cancellation or activity does not
        // affect this one.
        cancelled = false;
        pageActive = false;
        DataProcess.setIgnoredErrors(new byte[0]);
        // Disabled here and re-enabled in cancelJob.
        NetworkState.getInstance().setEnabled(false);
        // The head and tail offsets measure the blank rows at each end of the image, and the
        // remaining height is what actually gets printed.
        this.headOffset = PageDataBuilder.headOffset(this.pageData.data, this.pageData.width);
        this.tailOffset = PageDataBuilder.tailOffset(this.pageData.data, this.pageData.width);
        this.carbonUsage = this.pageData.height - this.headOffset - this.tailOffset;

        PageData pageData;
        // A tail offset equal to the full height means every row was counted as blank. A fixed
        // 60-row, 30-wide empty packet is sent instead, with a 30-dot top margin.
        if (this.pageData.height == this.tailOffset) {
            // 空白标签时发送固定大小的空页面
            List<List<List<Byte>>> lines = new ArrayList<>();
            this.carbonUsage = 60;
            List<List<Byte>> line = new ArrayList<>();
            line.add(PageDataBuilder.createPacket(this.carbonUsage, (byte) 0, (byte) 0));
            lines.add(line);
            pageData = PageDataBuilder.buildPage(lines);
            pageData.height = 60;
            pageData.width = 30;
            this.headOffset = 30;
        } else {
            pageData = this.parsePage(this.pageData.data, this.pageData.width, this.pageData.height, true, true);
        }

        // These checks run after the blank-page substitution, so a blank label passes with
        // carbonUsage 60.
        if (this.headOffset > this.pageData.height || this.tailOffset > this.pageData.height) {
            throw new JCPrinter.PrinterException(6145);
        }

        if (this.carbonUsage <= 0) {
            throw new JCPrinter.PrinterException(6145);
        }

        // A job with no declared total quantity is rejected with 24737 before anything is sent.
        if (this.totalPrints <= 0) {
            throw new JCPrinter.PrinterException(24737);
        }

        try {
            // Everything from here is sent while holding jobLock, which the waits in this block
            // and in waitProgress need.
            synchronized (jobLock) {
                SdkLogger.logDebug("r3", "printPage", "sendPageStart Queue :"+ printState);
                // Only the first page of a job, in state 0, sends the job start and page number;
                // later pages find the state already at 1.
                if (printState.get() == 0) {
                    sendPrintStart();
                    sendPageNumber(printedCount, totalPrints);
                }

                // The order is fixed: page start, top margin from headOffset, size, copies, data
                // blocks, end-page. Progress is awaited only after the end-page is acknowledged.
                if (printState.get() == 1) {
                    sendPageStart();
                    sendMarginTop(this.headOffset);
                    sendPageSize(pageData);
                    sendPrintTimes(this.pagePrintTask.printTimes);
                    sendPageBlocks(pageData);
                    sendEndPage();

                    try {
                        pageActive = true;
                        jobLock.wait(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    waitProgressResponse();
                } else {
                    SdkLogger.logError("y1", "printPage", "failed to send page data cause of wrong state:" + printState.get());
                }
            }
        } catch (JCPrinter.PrinterException e) {
            // Any printer error from the send sequence or from polling leaves the job in state 4
            // before being handled.
            printState.set(4);
            handleException(e);
        }
    }

    @Override
    public boolean cancelJob(OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        SdkLogger.logDebug("P1NewPrintTask", "cancelJob", " begin");
        // Set before locking so that polling errors caused by the cancel are ignored by
        // waitProgressResponse.
        cancelled = true;

        synchronized (jobLock) {
            // In states 2 and 6, only an end-job check is sent and the method returns without
            // reaching sendEndJob or re-enabling NetworkState.
            if (printState.get() == 2 || printState.get() == 6) {
                DataCheck.checkEndJob(15, outputStream, inputStream);
                return true;
            }
        }

        synchronized (jobLock) {
            // A cancel command is sent only while a page is in flight; the 10 ms wait releases
            // jobLock so the printing thread can observe the change.
            if (printState.get() == 1 && pageActive) {
                DataSend.cancelPrintInstructionSend(outputStream, inputStream);
                try {
                    jobLock.wait(10);

                    printState.set(3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The end-job is sent whether or not a page was active, and the state is always 3
            // afterwards.
            sendEndJob();
            printState.set(3);
        }

        // Re-enables the network state that printPage disabled.
        NetworkState.getInstance().setEnabled(true);

        SdkLogger.logDebug("P1NewPrintTask", "cancelJob", " end");
        return true;
    }

    @Override
    public void setTotalQuantityOfPrints(int totalPrints) {
        this.totalPrints = totalPrints;
    }

    @Override
    public int getPrintWidth() {
        // The print head width is 672 dots, which limits trimming and page building.
        return 672;
    }

    @Override
    public float getDotsPerMm() {
        return 11.81F;
    }

    public double pixToMm(double pix) {
        // Converts dots to millimetres at 11.81 dots per mm, rounding up to two decimals.
        BigDecimal b = new BigDecimal(pix / 11.81);
        return b.setScale(2, BigDecimal.ROUND_CEILING).doubleValue();
    }

    @Override
    public int mm2Pix(double mm) {
        // Rounds up to whole dots and ignores floating-point fractions below 1e-10. For example,
        // 1.5 mm gives 17.715, which becomes 18.
        double r = mm * 11.81;
        if (r - Math.floor(r) >= 1e-10) {
            return (int) r + 1;
        }

        return (int) r;
    }


}
