/*
 * Static helpers that run every printer exchange through transact and then shape the reply for the
 * caller. Query-style methods go through query and return raw bytes, or an empty array on silence
 * or failure. Print-control methods go through command, which builds a frame from int arguments
 * and reduces the reply to an int code via ackResult. Numeric getters pass the reply to
 * DataCheck.checkPrinterInfo. Because transact holds one static lock, exchanges from any thread
 * and on any stream pair run strictly one after another.
 */
package com.melbebex.www.jcprintersdk.data;

import com.melbebex.www.jcprintersdk.CommandConstants;
import com.melbebex.www.jcprintersdk.SdkLogger;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.ByteUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import static com.melbebex.www.jcprintersdk.data.DataGenerator.frame;

/**
 * 向打印机发送指令并读取应答。每次请求在 sendDataLock 内完成：先丢弃未读的旧字节，写出请求帧，
 * 再读到命令字相同的应答帧（或 0xFE 通用应答）为止，超时返回已读到的字节。
 */
public class DataSend {
    /**
     * Held for the whole drain-write-read cycle, so two callers cannot interleave frames or
     * consume each other's replies. Being static, it serialises exchanges on every connection, not
     * only on one.
     */
    public static final Object sendDataLock = new Object();
    public static volatile boolean sCancelJob = false;
    /**
     * Reply deadline in milliseconds for every exchange here except sendRequest, which takes its
     * own.
     */
    private static final int TIMEOUT = 1500;

    public static void writeData(OutputStream outputStream, byte[] data) throws IOException {
        outputStream.write(data);
        // Flushing pushes the frame out of any buffering stream before transact starts waiting for
        // the reply.
        outputStream.flush();
    }

    /**
     * Blocks until buffer is completely filled, with no timeout. End of stream before that throws
     * IOException.
     */
    public static void readData(InputStream inputStream, byte[] buffer) throws IOException {
        int read = 0;
        while (read < buffer.length) {
            int n = inputStream.read(buffer, read, buffer.length - read);
            if (n < 0) {
                throw new IOException("stream closed");
            }
            read += n;
        }
    }

    /**
     * 发送请求并返回应答字节；通信失败抛出 PrinterException(5632)
     */
    public static byte[] transact(OutputStream outputStream, InputStream inputStream, byte[] request, int timeoutMs) {
        synchronized (sendDataLock) {
            try {
                // Discards bytes already waiting, such as a late reply to an earlier request, so
                // they cannot be mistaken for this request's answer.
                while (inputStream.available() > 0) {
                    inputStream.read(new byte[inputStream.available()]);
                }
                SdkLogger.logDebug("DataSend", "transact", "send " + ByteUtil.toHexLog(request));
                writeData(outputStream, request);
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                // Wall-clock deadline. Polling available() with short sleeps, instead of doing a
                // blocking read, keeps a silent printer from holding the caller past timeoutMs.
                long end = System.currentTimeMillis() + timeoutMs;
                byte[] buffer = new byte[512];
                while (System.currentTimeMillis() < end) {
                    int available = inputStream.available();
                    if (available <= 0) {
                        Thread.sleep(2);
                        continue;
                    }
                    // Reads no more than is reported available and no more than 512 bytes, so the
                    // read does not wait for further data.
                    int n = inputStream.read(buffer, 0, Math.min(available, buffer.length));
                    if (n < 0) {
                        throw new IOException("stream closed");
                    }
                    reply.write(buffer, 0, n);
                    // The whole accumulated reply is re-parsed after every chunk, because a frame
                    // can arrive split across reads. request[2] is the command byte of the request
                    // frame, so request must be a full frame.
                    if (isAnswered(reply.toByteArray(), request[2])) {
                        break;
                    }
                }
                // On timeout this returns whatever arrived, which may be nothing or an incomplete
                // frame. Callers decide what counts as no answer.
                return reply.toByteArray();
            } catch (IOException | NullPointerException e) {
                throw new JCPrinter.PrinterException(5632);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that sleep cleared, so callers further up can still
                // see the interrupt.
                Thread.currentThread().interrupt();
                throw new JCPrinter.PrinterException(5632);
            }
        }
    }

    private static boolean isAnswered(byte[] reply, byte command) {
        for (NiimbotSppPacket packet : NiimbotSppPacket.split(reply)) {
            // 0xFE ends the wait for any request. Otherwise only a frame carrying the request's
            // own command byte ends it, and a reply under another command byte keeps the loop
            // reading until the deadline.
            if (packet.command == command || packet.command == (byte) 0xFE) {
                return true;
            }
        }
        return false;
    }

    /**
     * 查询类请求：无应答或通信失败时返回空数组；retry 为 true 时无应答重发一次
     */
    public static byte[] query(OutputStream outputStream, InputStream inputStream, byte[] request, boolean retry) {
        // Makes two attempts when retry is set. Only a reply without a complete, valid frame
        // triggers the second attempt; a communication failure returns at once.
        for (int i = 0; i < (retry ? 2 : 1); i++) {
            try {
                byte[] reply = transact(outputStream, inputStream, request, TIMEOUT);
                // Bytes that form no valid frame count as no reply, just like silence.
                if (NiimbotSppPacket.split(reply).size() > 0) {
                    return reply;
                }
            } catch (JCPrinter.PrinterException e) {
                return new byte[0];
            }
        }
        return new byte[0];
    }

    /**
     * 打印类指令的结果：0 成功，-3 不支持，异常帧为异常码左移 8 位，其余 5632
     */
    public static int ackResult(byte[] reply, int command) {
        // Checked before any frame parsing, so a not-supported reply yields -3 even if it also
        // carries an error frame.
        if (DataCheck.isContainData(reply, CommandConstants.NOT_SUPPORTED_RESPONSE)) {
            return -3;
        }
        List<NiimbotSppPacket> packets = NiimbotSppPacket.split(reply);
        for (NiimbotSppPacket packet : packets) {
            // The first error frame whose code is not ignored wins; for example, data 05 gives
            // 0x0500 = 1280. Ignored codes fall through, so the command's own acknowledgement can
            // still succeed.
            if (packet.command == (byte) 0xDB && packet.data.length > 0 && !DataProcess.isIgnored(packet.data[0])) {
                return (packet.data[0] & 0xFF) << 8;
            }
        }
        NiimbotSppPacket packet = NiimbotSppPacket.find(reply, command);
        // Success needs a frame under the request's command byte whose first data byte is 1. Data
        // 00, an empty frame, or no frame at all (including a timeout) all give 5632.
        return packet != null && packet.data.length > 0 && packet.data[0] == 1 ? 0 : 5632;
    }

    /**
     * frame narrows each int in data to its low byte. A failed exchange returns the exception's
     * errorCode instead of a reply code.
     */
    private static int command(OutputStream outputStream, InputStream inputStream, int command, int... data) {
        try {
            return ackResult(transact(outputStream, inputStream, frame(command, data), TIMEOUT), command);
        } catch (JCPrinter.PrinterException e) {
            return e.errorCode;
        }
    }

    private static int value(byte[] reply, byte[] request) {
        // Subtracts 0x40 from the request's command byte, so a request under 0x41 passes 1,
        // together with the reply, which may be empty.
        return DataCheck.checkPrinterInfo(request[2] - 0x40, reply);
    }

    /**
     * Unlike query, this lets PrinterException through and returns the raw, possibly partial
     * bytes.
     */
    public static byte[] getConnectData(OutputStream outputStream, InputStream inputStream) {
        return transact(outputStream, inputStream, CommandConstants.CONNECT, TIMEOUT);
    }

    /**
     * @return 0 已连接，-3 打印机忙，-1 无有效应答
     */
    public static int printerConnectInstructionSend(OutputStream outputStream, InputStream inputStream, Callback callback, boolean retry) {
        byte[] reply = query(outputStream, inputStream, CommandConstants.CONNECT, retry);
        // An empty or frameless reply makes find return null, which maps to -1 here.
        NiimbotSppPacket packet = NiimbotSppPacket.find(reply, 0xC1);
        if (packet == null || packet.data.length == 0) {
            return -1;
        }
        // Only a first data byte of 0x20 means busy; every other value counts as connected.
        return packet.data[0] == 0x20 ? -3 : 0;
    }

    /**
     * Returns the reply unparsed. An empty array means silence, no valid frame or a failed
     * exchange, and callers cannot tell these apart.
     */
    public static byte[] printerTypeGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] command, Callback callback, boolean retry) {
        return query(outputStream, inputStream, command, retry);
    }

    public static byte[] getPrinterStatusData(OutputStream outputStream, InputStream inputStream) {
        return query(outputStream, inputStream, CommandConstants.PRINTER_STATUS, false);
    }

    /**
     * 心跳：发送状态请求，应答读入 buffer；无应答时重发一次，仍无应答则 buffer 保持全 0
     */
    public static byte[] repeatRequestAndTimeoutProcessingForHeart(OutputStream outputStream, InputStream inputStream, byte[] buffer, byte[] request) throws IOException {
        // Makes two attempts. Unlike query, any received byte counts as an answer, even without a
        // complete frame, and a communication failure becomes IOException rather than an empty
        // result.
        for (int i = 0; i < 2; i++) {
            byte[] reply;
            try {
                reply = transact(outputStream, inputStream, request, TIMEOUT);
            } catch (JCPrinter.PrinterException e) {
                throw new IOException("heartbeat failed");
            }
            if (reply.length > 0) {
                // Copies at most buffer.length bytes and never clears buffer first, so positions
                // past a short reply keep whatever the caller left there.
                System.arraycopy(reply, 0, buffer, 0, Math.min(reply.length, buffer.length));
                return buffer;
            }
        }
        return buffer;
    }

    public static byte[] printerAreaGetterInstructionSend(OutputStream outputStream, InputStream inputStream) {
        return query(outputStream, inputStream, CommandConstants.AREA_CODE, false);
    }

    public static byte[] printerAutoShutDownTimeGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] command, int length, Callback callback, boolean retry) {
        return query(outputStream, inputStream, command, retry);
    }

    /**
     * 无应答时返回 20 个 0 字节
     */
    public static byte[] printerElectricityGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] command, int length, Callback callback, boolean retry) {
        byte[] reply = query(outputStream, inputStream, command, retry);
        // Substitutes a fixed 20-byte zero array for silence or failure, so this method never
        // returns an empty array.
        return reply.length == 0 ? new byte[20] : reply;
    }

    public static byte[] printerLanguageGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] command, int length, Callback callback, boolean retry) {
        return query(outputStream, inputStream, command, retry);
    }

    public static int printerDensityGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] command, int length, Callback callback, boolean retry) {
        // The density, label and speed getters all reduce the reply through value; an empty reply
        // is passed on unchanged.
        return value(query(outputStream, inputStream, command, retry), command);
    }

    public static int printerLabelGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] command, int length, Callback callback, boolean retry) {
        return value(query(outputStream, inputStream, command, retry), command);
    }

    public static int printerSpeedGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] command, int length, Callback callback, boolean retry) {
        return value(query(outputStream, inputStream, command, retry), command);
    }

    public static byte[] printerHardWareVersionGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] command, int length, Callback callback, boolean retry) {
        return query(outputStream, inputStream, command, retry);
    }

    public static byte[] printerSoftWareVersionGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] command, int length, Callback callback, boolean retry) {
        return query(outputStream, inputStream, command, retry);
    }

    public static byte[] printerSnGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] command, int length, Callback callback, boolean retry) {
        return query(outputStream, inputStream, command, retry);
    }

    public static byte[] printerSnGetterInstructionSend(OutputStream outputStream, InputStream inputStream, byte[] command, Callback callback, boolean retry) {
        return query(outputStream, inputStream, command, retry);
    }

    public static byte[] getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, byte[] command, int length, Callback callback, boolean retry) {
        return query(outputStream, inputStream, command, retry);
    }

    public static byte[] getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback callback, boolean retry) {
        return query(outputStream, inputStream, CommandConstants.PRINTER_INFO, retry);
    }

    public static byte[] printerRFIDInfoGetterInstructionSend(OutputStream outputStream, InputStream inputStream, Callback callback, boolean retry) {
        return query(outputStream, inputStream, CommandConstants.RFID_INFO, retry);
    }

    public static byte[] getPrinterRfidSuccessTimes(OutputStream outputStream, InputStream inputStream, Callback callback, boolean retry) {
        return query(outputStream, inputStream, CommandConstants.RFID_SUCCESS_TIMES, retry);
    }

    public static byte[] printerPrintingHistorySend(OutputStream outputStream, InputStream inputStream, Callback callback, boolean retry) {
        return query(outputStream, inputStream, CommandConstants.PRINTING_HISTORY, retry);
    }

    /**
     * @return 0 空闲，-2 忙，-1 无应答
     */
    public static int queryPrinterIsBusyInstructionSend(OutputStream outputStream, InputStream inputStream, Callback callback, boolean retry) {
        // The answer is looked for under command byte 0xC4. A first data byte of 0 means idle, any
        // other value means busy, and no such frame gives -1.
        NiimbotSppPacket packet = NiimbotSppPacket.find(query(outputStream, inputStream, CommandConstants.BUSY_QUERY, retry), 0xC4);
        if (packet == null || packet.data.length == 0) {
            return -1;
        }
        return packet.data[0] == 0 ? 0 : -2;
    }

    /**
     * 允许打印并清空打印机缓存：0 允许，-3 不支持，-1 其他
     */
    public static int allowPrintClearInstructionSend(OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        int result = command(outputStream, inputStream, 0x20);
        // Collapses error-frame codes and 5632 into -1, keeping only success and not-supported
        // distinct.
        return result == 0 || result == -3 ? result : -1;
    }

    public static int printStartInstructionSend(OutputStream outputStream, InputStream inputStream) {
        return command(outputStream, inputStream, 0x01);
    }

    public static int printStartInstructionSendV3(OutputStream outputStream, InputStream inputStream, int quantity) {
        // Quantity is sent as two bytes, high byte first: 300 becomes 01 2C. Bits above 16 are
        // dropped.
        return command(outputStream, inputStream, 0x01, quantity >> 8, quantity);
    }

    public static int printStartInstructionSendV4(OutputStream outputStream, InputStream inputStream, int quantity, int colorMode) {
        // Same as V3, with one extra colour-mode byte after the quantity.
        return command(outputStream, inputStream, 0x01, quantity >> 8, quantity, colorMode);
    }

    public static int printPageStartInstructionSend(OutputStream outputStream, InputStream inputStream) {
        return command(outputStream, inputStream, 0x03);
    }

    public static int printPageStartInstructionSend(OutputStream outputStream, InputStream inputStream, int flag) {
        return command(outputStream, inputStream, 0x03, flag);
    }

    public static int printPageHeightInstructionSend(int rows, OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        // All size and count fields in these frames are two-byte big-endian values truncated to 16
        // bits.
        return command(outputStream, inputStream, 0x13, rows >> 8, rows);
    }

    public static int sendPageSize(int rows, int columns, OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        return command(outputStream, inputStream, 0x13, rows >> 8, rows, columns >> 8, columns);
    }

    public static int sendPageSize(int rows, int columns, int copies, OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        // Data order is rows, columns, copies, each as two big-endian bytes.
        return command(outputStream, inputStream, 0x13, rows >> 8, rows, columns >> 8, columns, copies >> 8, copies);
    }

    /**
     * 协议 3 起附带左边距与标志字节
     */
    public static int sendPageSize(int columns, int rows, int copies, int leftMargin, boolean flag, OutputStream outputStream, InputStream inputStream, int protocolVersion) {
        // This overload takes columns before rows, yet the frame still carries rows first. Below
        // protocol 3, leftMargin and flag are not sent.
        if (protocolVersion < 3) {
            return sendPageSize(rows, columns, copies, outputStream, inputStream, null);
        }
        // For example, rows 240, columns 384, copies 1, leftMargin 0 and flag true give data 00 F0
        // 01 80 00 01 00 00 01.
        return command(outputStream, inputStream, 0x13, rows >> 8, rows, columns >> 8, columns, copies >> 8, copies, leftMargin >> 8, leftMargin, flag ? 1 : 0);
    }

    public static int printTimesInstructionSend(int copies, OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        return command(outputStream, inputStream, 0x15, copies >> 8, copies);
    }

    public static int printMarginTopInstructionSend(int rows, OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        return command(outputStream, inputStream, 0x14, rows >> 8, rows);
    }

    public static int printPageNumberInstructionSend(int page, int total, OutputStream outputStream, InputStream inputStream, PrintCallback callback) {
        // Page and total are each sent as two big-endian bytes, page first.
        return command(outputStream, inputStream, 0x16, page >> 8, page, total >> 8, total);
    }

    /**
     * 查询打印状态（0xB3）。无应答返回 30 个 0 字节，通信失败返回 null
     */
    public static byte[] printWaitPageNumber(OutputStream outputStream, InputStream inputStream) {
        try {
            byte[] reply = transact(outputStream, inputStream, CommandConstants.PRINT_STATUS, TIMEOUT);
            // There are three distinct outcomes: the reply bytes, 30 zero bytes when nothing
            // arrived, or null when the exchange failed.
            return reply.length == 0 ? new byte[30] : reply;
        } catch (JCPrinter.PrinterException e) {
            return null;
        }
    }

    public static byte[] printCancelInstructionSendWaitPageNumber(OutputStream outputStream, InputStream inputStream) {
        try {
            // Returns the raw reply, which is empty on timeout and null on communication failure;
            // no frame check is made here.
            return transact(outputStream, inputStream, CommandConstants.CMD_CANCEL_PRINT, TIMEOUT);
        } catch (JCPrinter.PrinterException e) {
            return null;
        }
    }

    public static byte[] printEndInstructionSendWaitPageNumber(OutputStream outputStream, InputStream inputStream) {
        try {
            return transact(outputStream, inputStream, CommandConstants.CMD_END_PRINT, TIMEOUT);
        } catch (JCPrinter.PrinterException e) {
            return null;
        }
    }

    public static int cancelPrintInstructionSend(OutputStream outputStream, InputStream inputStream) {
        // Anything other than success maps to -1, including -3 for not supported.
        return command(outputStream, inputStream, 0xD0) == 0 ? 0 : -1;
    }

    /**
     * 发送一帧并返回应答中的全部帧，timeout 以 100 毫秒计
     */
    public static NiimbotSppPacket[] sendRequest(int timeout, OutputStream outputStream, InputStream inputStream, byte[] request) throws IOException {
        try {
            // timeout is in units of 100 ms, so 15 waits up to 1500 ms. Bytes outside valid frames
            // are dropped, and silence gives an empty array.
            return NiimbotSppPacket.split(transact(outputStream, inputStream, request, timeout * 100)).toArray(new NiimbotSppPacket[0]);
        } catch (JCPrinter.PrinterException e) {
            throw new IOException("request failed");
        }
    }

    /**
     * 写入当前标签的 RFID：0 成功，-3 不支持，-1 失败
     */
    public static int sendWriteRFID(byte[] rfid, OutputStream outputStream, InputStream inputStream) throws IOException {
        try {
            // Sends the RFID bytes as the data of a 0x70 frame. This works like command, except
            // that a failed exchange becomes IOException instead of a return code.
            int result = ackResult(transact(outputStream, inputStream, frame(0x70, rfid), TIMEOUT), 0x70);
            return result == 0 || result == -3 ? result : -1;
        } catch (JCPrinter.PrinterException e) {
            throw new IOException("write rfid failed");
        }
    }
}
