/*
 * Drives one printer model's print jobs through a status-polling protocol, using a single shared
 * instance that is created lazily. sendPageFrame sends a page's size, an optional RFID payload and
 * the bitmap data, then waits for the page to finish. pollPrinterStatus reads status replies and
 * advances the shared task queue as the printer reports finished pages. It turns error bytes,
 * repeated empty replies and stalled replies into exceptions. Both methods check the shared state
 * field and skip their work in states 0, 3 and 4, and queue changes are made under printLock.
 * Error codes decoded from the device pass through postError, which remaps a few of them before
 * reporting.
 */
package com.melbebex.www.jcprintersdk;

import android.os.SystemClock;
import android.text.TextUtils;

import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.DataResloveUtil;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

public class B32V3PrintTask extends ProtocolV3PrinterTask{

    public static B32V3PrintTask instance;

    /**
     * Creates the shared instance on the first call. The second null check inside the class lock
     * keeps two racing threads from each building one.
     */
    public static B32V3PrintTask getInstance() {
        if(instance == null) {
            synchronized (B32V3PrintTask.class) {
                if(instance == null) {
                    instance = new B32V3PrintTask();
                }
            }
        }
        return instance;
    }

    @Override
    public int getPrintWidth() {
        return 864;
    }

    /**
     * Gives 1.0 only for the value 2 and 0 otherwise. computeCropRect passes its direction
     * argument here, so only direction 2 gets a non-zero first and third crop entry.
     */
    public double getScale(int resolution) {
        if (resolution == 2) {
            return 1.0;
        } else {
            return 0;
        }
    }


    @Override
    public float getDotsPerMm() {
        return 11.81f;
    }

    @Override
    public int[] computeCropRect(int direction, int trimConfig, double labelWidth, double paperHeightLimit) {
        // Trimming is computed for cuts on both sides against the fixed 864-dot width. The double
        // label sizes are truncated to int first.
        int margin = BitmapFileUtils.getTrimming(trimConfig, (int) labelWidth, (int) paperHeightLimit, BitmapFileUtils.CUTTING_POSITION_BOTH_SIDES, getPrintWidth());
        // A zero or negative trimming result leaves the second and fourth entries at 0 rather than
        // passing a negative margin through.
        if (margin > 0) {
            return new int[]{mm2Pix(getScale(direction)), margin, mm2Pix(getScale(direction)), margin};
        }
        return new int[]{mm2Pix(getScale(direction)), 0, mm2Pix(getScale(direction)), 0};
    }

    public final void writeRfid(byte[] rfids) {
        SdkLogger.logDebug("B32V3PrintTask", "sendWriteRFID", ByteUtil.toHexLog(rfids));
        try {
            // A result of -3 becomes error 5120 and 0 means success. Any other result, and an
            // IOException, only log a failure and return normally, so the page carries on either
            // way.
            int ok = DataSend.sendWriteRFID(rfids, outputStream, inputStream);
            if (ok == -3) {
                throw new JCPrinter.PrinterException(5120);
            } else if (ok == 0) {
                SdkLogger.logDebug("B32V3PrintTask", "sendWriteRFID", "success");
                return;
            }
        } catch (IOException e) {
        }
        SdkLogger.logDebug("B32V3PrintTask", "sendWriteRFID", "fail");
    }



    @Override
    public void sendPageFrame(PagePrintTask task) {
        synchronized (printLock) {
            SdkLogger.logDebug("B32V3PrintTask", "sendPageInfo", "获得printLock锁");
            // In states 0, 3 and 4 the frame ends here without sending anything. The same check
            // guards the wait below.
            if (state.get() == 0 || state.get() == 3 || state.get() == 4) {
                SdkLogger.logDebug("B32V3PrintTask", "sendPageInfo", "state： " + state.get());
                return;
            }
            prepareSend();
            sendPageSizeInfo(task);
            // RFID data is written only for printer types 2050 and 2052, only when the task
            // carries a non-empty payload, and only after the page size has been sent.
            if (task.rfidData != null && task.rfidData.length > 0
                    && (2050 == JCPrinter.printerType || 2052 == JCPrinter.printerType)) {
                writeRfid(task.rfidData);
            }
        }
        // Page data is sent with printLock released, so code that takes the lock, such as the
        // queue update in pollPrinterStatus, is not held up by the transfer. State is therefore
        // checked again before waiting.
        sendPageData((PageData) task.pageData);
        synchronized (printLock) {
            if (state.get() == 0 || state.get() == 3 || state.get() == 4) {
                SdkLogger.logDebug("B32V3PrintTask", "sendPageInfo", "state： " + state.get());
                return;
            }
            awaitPrintComplete();
        }
    }

    @Override
    public synchronized boolean pollPrinterStatus(boolean merge) {
        // Returns true to end polling and false to poll again. The terminal states stop polling at
        // once.
        if (state.get() == 0 || state.get() == 3 || state.get() == 4) {
            return true;
        }
        SdkLogger.logDebug("B32V3PrintTask","waitProgress","开始发送数据a3");
        byte[] statusInfo = DataSend.printWaitPageNumber(this.outputStream,this.inputStream);
        if (statusInfo == null) {
            PrinterProtocol.deviceAbnormal = true;
            reportException(new JCPrinter.PrinterException(5632));
        } else if (Arrays.equals(statusInfo, new byte[30])) {
            emptyCount++;
            SdkLogger.logDebug("B32V3PrintTask","waitProgress","emptyCount:" + emptyCount);
            if (emptyCount >= 5) {
                PrinterProtocol.deviceAbnormal = true;
                reportException(new JCPrinter.PrinterException(5632));
                return true;
            }
        } else {
            emptyCount = 0;
        }

        if (state.get() == 0 || state.get() == 3 || state.get() == 4) {
           return false;
        }

        int batchIndex = DataResloveUtil.getByteIndexOf(statusInfo, PrinterProtocol.PROGRESS_HEADER);
        if (batchIndex != -1) {
            try {
                // Offsets from the header start: bytes 0 to 2 are 55 55 B3 and byte 3 is a length.
                // Bytes 4 and 5 hold the page count and byte 6 a status. Byte 10 holds an error
                // code, bytes 8 and 9 a spare packet count and byte 11 a pause state. Byte 12 is
                // an RFID length, with the RFID bytes starting at 13.
                if (statusInfo[batchIndex] == 0x55
                        && statusInfo[batchIndex + 1] == 0x55
                        && statusInfo[batchIndex + 2] == (byte) 0xB3) {
                    //包尾两个字节应为0xAA
                    int tailIndex = statusInfo[batchIndex + 3] + 5;
                    // The tail index is the length byte plus 5, used as an absolute index. For a
                    // length byte of 0x0A, the bytes at 15 and 16 must both be 0xAA. Otherwise the
                    // reply counts as incomplete and, in state 1 with merge set, as one step
                    // toward the timeout.
                    if (statusInfo[tailIndex] != (byte) 0xAA || statusInfo[tailIndex + 1] != (byte) 0xAA) {
                        SdkLogger.logDebug("B32V3PrintTask","waitProgress","包不完整："+ ByteUtil.toHexLog(statusInfo));
                        if (state.get() == 1 && merge) {
                            timeoutCount++;
                        }
                        return false;
                    }
                    if (statusInfo.length >= batchIndex + 3 + 5) {
                        // Bytes 8 and 9 form a big-endian count: 0x01 and 0x2C give 256 + 44 =
                        // 300.
                        sparePacket = ByteUtil.byte2int(statusInfo[batchIndex + 3 + 5]) << 8;
                        sparePacket += ByteUtil.byte2int(statusInfo[batchIndex + 3 + 6]);
                        SdkLogger.logDebug("B32V3PrintTask","waitProgress","sparePacket is "+ sparePacket);
                    }
                    if (statusInfo.length >= batchIndex + 3 + 3) {
                        // The page count combines bytes 4 and 5, with only byte 5 read as
                        // unsigned. A change in either status or page count resets the stall
                        // counter.
                        int pageNumber = (statusInfo[batchIndex + 3 + 1] << 8) + ByteUtil.byte2int(statusInfo[batchIndex + 3 + 2]);
                        int status = ByteUtil.byte2int(statusInfo[batchIndex + 3 + 3]);
                        if (status != lastStatusCode) {
                            lastStatusCode = status;
                            timeoutCount = 0;
                        }
                        if (pageNumber != lastPage) {
                            timeoutCount = 0;
                            SdkLogger.logInfo("B32V3PrintTask","waitProgress","page:" + pageNumber +"   lastPage:" + lastPage + " byte：" + ByteUtil.toHexLog(statusInfo));
                            //上次至当前新完成页数
                            int completedNum = pageNumber - lastPage;
                            lastPage = pageNumber;
                            SdkLogger.logInfo("B32V3PrintTask","waitProgress","   设置lastPage:" + lastPage);
                            // Each page finished since the last reply is credited one at a time.
                            // With lastPage 3 and a reported 5, the loop marks two pages sent,
                            // lowers totalQuantity twice and sends two progress notices. A smaller
                            // reported count runs no iterations.
                            if (pagePrintTask != null) {
                                for (int j = 0; j < completedNum; j++) {
                                    pagePrintTask.markSent();
                                    totalQuantity--;
                                    SdkLogger.logInfo("B32V3PrintTask","waitProgress","pagePrintTask:" + pagePrintTask.toString());
                                    SystemClock.sleep(10);
                                    HashMap<String, Object> extra = new HashMap<>();
                                    extra.put("time", 0);
                                    if (2050 == JCPrinter.printerType
                                            || 2052 == JCPrinter.printerType) {
                                        // The RFID length byte is signed, so only values 1 to 127
                                        // are used. The bytes are read only if the reply extends
                                        // past their end.
                                        byte rfidLen = statusInfo[batchIndex + 3 + 9];
                                        if (rfidLen > 0 && statusInfo.length > (batchIndex + 3 + 9 +1 + rfidLen)) {
                                            String rfids = ByteUtil.convertRFIDBytesToString(Arrays.copyOfRange(statusInfo, batchIndex + 3 + 9 + 1, batchIndex + 3 + 9 + 1 + rfidLen));
                                            SdkLogger.logInfo("B32V3PrintTask","waitProgress","   rfids:" + rfids);
                                            if (!TextUtils.isEmpty(rfids)) {
                                                extra.put("rfid", rfids);
                                                extra.put("carbonUsed", ((PageData) pagePrintTask.pageData).carbonUsed);
                                            }
                                        }
                                    }

                                    notifyProgress(pagePrintTask.getCurrentIndex(), pagePrintTask.getTotalCount(), extra);
                                    // A finished task is removed under printLock, and the next
                                    // queued task, if any, becomes current, so later pages are
                                    // credited to it.
                                    if (pagePrintTask.isDone()) {
                                        synchronized (printLock) {
                                            queue.remove(pagePrintTask);
                                            if (queue.size() > 0) {
                                                pagePrintTask = queue.get(0);
                                            } else {
                                                // The queue is checked again, so a task queued
                                                // meanwhile becomes current instead of leaving it
                                                // null.
                                                if (pagePrintTask != null) {
                                                    pagePrintTask = null;
                                                }
                                                if (queue.size() > 0) {
                                                    pagePrintTask = queue.get(0);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (statusInfo.length >= batchIndex + 3 + 8) {
                        pauseState = statusInfo[batchIndex + 3 + 8];
                    }
                    // A non-zero error byte is shifted into an error code, 0x0E giving 3584, and
                    // goes through postError's remapping. Polling then ends.
                    if (statusInfo.length >= batchIndex + 3 + 7 && statusInfo[batchIndex + 3 + 7] > 0) {
                        postError(new JCPrinter.PrinterException(statusInfo[batchIndex + 3 + 7] << 8));
                        return true;
                    }
                }
            } catch (IndexOutOfBoundsException ex) {
            }
        }

        // A packet too short for the offsets read above is dropped by the empty catch. The reply
        // is then searched for an error packet, 55 55 DB with its code at byte 4, which is
        // reported without remapping.
        int hit = DataResloveUtil.getByteIndexOf(statusInfo, PrinterProtocol.ERROR_HEADER);
        if (hit != -1 && statusInfo.length > hit + 4 && statusInfo[hit] == 0x55 && statusInfo[hit + 1] == 0x55 && statusInfo[hit + 1 + 1] == (byte) 0xDB) {
            reportException(new JCPrinter.PrinterException(statusInfo[hit + 4] << 8));
            return true;
        }
        // Only replies received in state 1 with merge set count toward the timeout. Passing
        // maxTimeout marks the device abnormal and throws error 5644 to the caller instead of
        // reporting it.
        if (state.get() == 1 && merge) {
            timeoutCount++;
        }
        if (timeoutCount > super.maxTimeout) {
            SdkLogger.logDebug("B32V3PrintTask","waitProgressAlways","超时抛出异常：");
            PrinterProtocol.deviceAbnormal = true;
            throw new JCPrinter.PrinterException(5644);
        }
        return false;
    }

    @Override
    public void postError(JCPrinter.PrinterException ex) {
        // Each code is remapped at most once because of the else-if chain: 4352 becomes 3840 and
        // does not go on to 3072. Other codes pass through unchanged.
        if (ex.errorCode == 4352) {
            ex.errorCode = 3840;
        } else if (ex.errorCode == 3584) {
            ex.errorCode = 3328;
        }else if (ex.errorCode == 3840) {
            ex.errorCode = 3072;
        }else if (ex.errorCode == 2560) {
            ex.errorCode = 5120;
        }
        reportException(ex);
    }
}
