/*
 * Drives page-by-page printing for one printer model on top of ProtocolV3PrinterTask, with a
 * 672-dot print width at 11.81 dots per mm. sendPageFrame trims blank side columns from a page
 * image, sends the page size and margin through DataSend under the shared send lock, streams the
 * page data and then waits for progress. pollPrinterStatus handles one status reply per call: it
 * advances pagePrintTask through pendingPages as the printed page counter rises and turns error
 * bytes into printer exceptions. printState values 0, 3 and 4 make both sending and polling return
 * early. Offsets, split heights and margins are raised to at least 1.5 mm before use.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.DataResloveUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * v4协议打印机任务
 */
public class PagePrinter extends ProtocolV3PrinterTask {
    /**
     * Lazily created shared instance, built through getInstance.
     */
    public static PagePrinter instance;

    public static final String logTag = "v3";

    /**
     * Double-checked locking on the class so that concurrent first calls create only one instance.
     */
    public static PagePrinter getInstance() {
        if (instance == null) {
            synchronized (PagePrinter.class) {
                if (instance == null) {
                    instance = new PagePrinter();
                }
            }
        }
        return instance;
    }

    @Override
    public int getPrintWidth() {
        // With 11.81 dots per mm, 672 dots is about 56.9 mm of printable width.
        return 672;
    }

    @Override
    public float getDotsPerMm() {
        return 11.81f;
    }

    public void sendPageSize(PageData mPrintInfo, int witchPrintByte, int paperMargin, int copies) {
        int pageNum = copies;
        // When the page width reaches maxPacket the printer is told 1 instead of copies; for
        // example width equal to maxPacket with copies 3 sends 1.
        if (mPrintInfo.width >= maxPacket) {
            pageNum = 1;
        }

        //发送图片大小到打印机
        synchronized (DataSend.sendDataLock) {
            // Holding DataSend.sendDataLock keeps other senders from mixing their bytes into the
            // size command; any nonzero result aborts with PrinterException 5642.
            int sendSize = DataSend.sendPageSize(witchPrintByte, mPrintInfo.height, pageNum, paperMargin, false, outputStream, inputStream, protocolVersion);
            if (sendSize != 0) {
                throw new JCPrinter.PrinterException(5642);
            }
        }
    }

    @Override
    public void sendPageFrame(PagePrintTask page) {
        PageData mPrintInfo;
        PageData realPrintInfo;
        // Only the state check and the size command run under printLock; the page data is sent
        // after the lock is released.
        synchronized (printLock) {
            SdkLogger.logDebug(logTag, "sendPageInfo", "获得printLock锁");
            // States 0, 3 and 4 stop the frame before anything is sent; the method only logs and
            // returns.
            if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
                SdkLogger.logDebug(logTag, "sendPageInfo", "state： " + printState.get());
                return;
            }
            mPrintInfo = (PageData) page.pageData;
            byte[] image = mPrintInfo.imageData;
            // The margins are blank columns found in the image, and witchPrintByte is the width
            // left after cutting both. For example width 84 with left 10 and right 20 gives 54.
            int leftMargin = PageDataBuilder.getLeftMargin(image, mPrintInfo.height);
            int rightMargin = PageDataBuilder.getRightMargin(image, mPrintInfo.height);
            int witchPrintByte = mPrintInfo.width - leftMargin - rightMargin;
            // A right margin equal to the whole width means the image has no inked column, so a
            // fixed blank page 36 wide and 30 high is sent instead, with a left margin of 0.
            if (mPrintInfo.width == rightMargin) {
                // 整页空白时发送一页最小的空白数据
                List<List<List<Byte>>> mList = new ArrayList<>();
                List<List<Byte>> imageList = new ArrayList<>();
                witchPrintByte = 36;
                imageList.add(PageDataBuilder.createLine(witchPrintByte, (byte) 0, (byte) 0));
                mList.add(imageList);
                realPrintInfo = PageDataBuilder.createPageData(mList);
                realPrintInfo.width = witchPrintByte;
                realPrintInfo.height = 30;
                leftMargin = 0;
            } else {
                // The page is rebuilt with dithering and margin clipping, then its width is
                // overwritten with the trimmed width so it matches the size just sent.
                realPrintInfo = toPageData(image, mPrintInfo.height, mPrintInfo.width, true, true);
                realPrintInfo.width = witchPrintByte;
            }
            beforeSendPage();
            // The margin sent is the larger of the trimmed left margin and mm2Pix(1.5).
            this.sendPageSize(realPrintInfo, witchPrintByte, Math.max(leftMargin, mm2Pix(1.5)), page.copies);
        }
        sendPageData(realPrintInfo);
        synchronized (printLock) {
            // The state is checked again because it can change while the data is being sent; only
            // an active print waits for progress.
            if (printState.get() != 0 && printState.get() != 3 && printState.get() != 4) {
                waitPrintProgress();
            } else {
                SdkLogger.logDebug(logTag, "sendPageInfo", "state： " + printState.get());
            }
        }
    }

    @Override
    public Object generatePageData(int copies, byte[] data, int packetSpace, int packetSize, int offsetLeft, int offsetTop, int splitHeight, int threshold, int useDithering) {
        // Values below 1.5 mm are raised to 1.5 before mm2Pix converts them; for example
        // offsetLeft 0 becomes mm2Pix(1.5), while offsetTop passes through unchanged.
        return super.generatePageData(copies, data, packetSpace, packetSize, mm2Pix(Math.max(offsetLeft, 1.5)), offsetTop, mm2Pix(Math.max(splitHeight, 1.5)), threshold, useDithering);
    }

    @Override
    public PageData toPageData(byte[] data, int pageTop, int pageHeight, boolean useDithering, boolean clipMargin) {
        // Builds the page with this printer's packetSize and 672-dot width.
        return PageDataBuilder.buildPageData(data, pageTop, pageHeight, packetSize, getPrintWidth(), useDithering, clipMargin);
    }

    @Override
    public int[] computeCropRect(int rotation, int mode, double topMarginMM, double bottomMarginMM) {
        // The mm margins are cut to whole numbers before the trim is computed for both sides; a
        // negative result is clamped to 0 and placed in the second and fourth entries, with the
        // first and third left at 0.
        int margin = BitmapFileUtils.getTrimming(mode, (int) topMarginMM, (int) bottomMarginMM, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getPrintWidth());
        if (margin <= 0) {
            margin = 0;
        }
        return new int[]{0, margin, 0, margin};
    }

    @Override
    public synchronized boolean pollPrinterStatus(boolean countTimeout) {
        // Already stopped, so the poll reports done without querying.
        if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
            return true;
        }
        SdkLogger.logDebug(logTag, "waitProgress", "开始发送数据a3：" + printState.get());
        // One status query per call; a null reply stops the task and reports error 5632.
        byte[] returnData = DataSend.printWaitPageNumber(outputStream, inputStream);
        if (null == returnData) {
            CommandConstants.stopPrintTask = true;
            reportError(new JCPrinter.PrinterException(5632));
        } else if (Arrays.equals(returnData, new byte[30])) {
            emptyCount++;
            SdkLogger.logDebug(logTag, "waitProgress", "emptyCount:" + emptyCount);
            if (emptyCount >= 5) {
                CommandConstants.stopPrintTask = true;
                reportError(new JCPrinter.PrinterException(5632));
                return true;
            }
        } else {
            emptyCount = 0;
        }
        // The state is rechecked after the query, since it can change while waiting for the reply.
        if (printState.get() == 0 || printState.get() == 3 || printState.get() == 4) {
            return false;
        }
        int index = DataResloveUtil.getByteIndexOf(returnData, CommandConstants.PAGE_PROGRESS_HEAD);
        if (-1 != index) {
            try {
                // A progress frame starts with 0x55 0x55 0xB3, byte 3 holds the payload length,
                // and the frame must end with 0xAA 0xAA at offsets length+5 and length+6; for
                // example length 6 needs 0xAA at index+11 and index+12. An incomplete frame
                // returns false and may add to timeoutCount.
                if (returnData[index] == (byte) 0x55 && returnData[index + 1] == (byte) 0x55 && returnData[index + 2] == (byte) 0xB3) {
                    int packetLen = returnData[index + 3];
                    if (returnData[index + packetLen + 5] != (byte) 0xAA || returnData[index + packetLen + 6] != (byte) 0xAA) {
                        SdkLogger.logDebug(logTag, "waitProgress", "包不完整：" + ByteUtil.toHexLog(returnData));
                        if (printState.get() == 1 && countTimeout) {
                            timeoutCount++;
                        }
                        return false;
                    }
                    if (returnData.length >= index + 8) {
                        // Bytes 8 and 9 form a big-endian count stored in sparePacket; for example
                        // 0x01 0x02 gives 258.
                        sparePacket = ByteUtil.byte2int(returnData[index + 8]) << 8;
                        sparePacket += ByteUtil.byte2int(returnData[index + 9]);
                        SdkLogger.logDebug(logTag, "waitProgress", "sparePacket is " + sparePacket);
                    }

                    if (returnData.length >= index + 6) {
                        // The page counter comes from bytes 4 and 5 and the status from byte 6; a
                        // change in either resets timeoutCount because the printer is still making
                        // progress.
                        int page = (returnData[index + 4] << 8) + ByteUtil.byte2int(returnData[index + 5]);
                        int status = ByteUtil.byte2int(returnData[index + 6]);
                        if (status != lastStatusCode) {
                            lastStatusCode = status;
                            timeoutCount = 0;
                        }
                        if (page != lastPage) {
                            timeoutCount = 0;
                            SdkLogger.logInfo(logTag, "waitProgress", "page:" + page + "   lastPage:" + lastPage + " byte：" + ByteUtil.toHexLog(returnData));
                            // Each page the counter moved past lastPage marks one copy of the
                            // current task as printed and decrements totalQuantity; for example
                            // lastPage 2 and page 5 runs the loop three times.
                            int pageOffset = page - lastPage;
                            lastPage = page;
                            SdkLogger.logInfo(logTag, "waitProgress", "   设置lastPage:" + lastPage);
                            if (null != pagePrintTask) {
                                for (int index1 = 0; index1 < pageOffset; index1++) {
                                    pagePrintTask.markPagePrinted();
                                    totalQuantity--;
                                    SdkLogger.logInfo(logTag, "waitProgress", "pagePrintTask:" + pagePrintTask.toString());
                                    try {
                                        // Short pause between successive progress notifications
                                        // for the same reply.
                                        Thread.sleep(10L);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    HashMap<String, Object> realTimeData = new HashMap<>();
                                    realTimeData.put("time", 0);
                                    notifyPageProgress(pagePrintTask.getPageNumber(), pagePrintTask.getCopyNumber(), realTimeData);
                                    // A finished task is removed from pendingPages and the next
                                    // one, if any, becomes current; otherwise pagePrintTask is
                                    // cleared under printLock and the queue is checked once more
                                    // there.
                                    if (pagePrintTask.isFinished()) {
                                        pendingPages.remove(pagePrintTask);
                                        if (pendingPages.size() > 0)
                                            pagePrintTask = pendingPages.get(0);
                                        else {
                                            synchronized (printLock) {
                                                if (null != pagePrintTask) {
                                                    pagePrintTask = null;
                                                }
                                                if (pendingPages.size() > 0)
                                                    pagePrintTask = pendingPages.get(0);
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                    if (returnData.length >= index + 11)
                        pauseState = returnData[11];

                    // A positive byte 10 is an error code scaled by 256 and routed through
                    // postError's remapping; for example 14 becomes 3584, which postError changes
                    // to 3328.
                    if (returnData.length >= index + 10 && returnData[index + 10] > 0) {
                        postError(new JCPrinter.PrinterException(returnData[index + 10] * 256));
                        return true;
                    }
                }

            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        //打印机上报的错误
        int errorIndex = DataResloveUtil.getByteIndexOf(returnData, CommandConstants.PRINT_ERROR_HEAD);
        // A separate error frame starting 0x55 0x55 0xDB carries its code in byte 4, also scaled
        // by 256, and is reported without remapping.
        if (errorIndex != -1 && returnData.length > errorIndex + 4 && returnData[errorIndex] == (byte) 0x55 && returnData[errorIndex + 1] == (byte) 0x55 && returnData[errorIndex + 2] == (byte) 0xdb) {
            reportError(new JCPrinter.PrinterException(returnData[errorIndex + 4] * (1 << 8)));
            return true;
        }
        // Each poll reaching this point while the state is 1 and counting is on adds one; because
        // page or status changes reset the count to 0, only stalled polls can pass
        // maxTimeoutCount, which stops the task and throws 5644.
        if (printState.get() == 1 && countTimeout) {
            timeoutCount++;
        }
        if (timeoutCount > maxTimeoutCount) {
            SdkLogger.logDebug(logTag, "waitProgressAlways", "超时抛出异常：");
            CommandConstants.stopPrintTask = true;
            throw new JCPrinter.PrinterException(5644);
        }
        return false;
    }

    @Override
    public void postError(JCPrinter.PrinterException e) {
        // Three codes are rewritten before reporting: 3584 to 3328, 3840 to 3072 and 2560 to 5120;
        // other codes pass unchanged. The exception object itself is modified.
        int error = e.errorCode;
        if (error == 3584) {
            e.errorCode = 3328;
        } else if (error == 3840) {
            e.errorCode = 3072;
        } else if (error == 2560) {
            e.errorCode = 5120;
        }
        reportError(e);
    }
}
