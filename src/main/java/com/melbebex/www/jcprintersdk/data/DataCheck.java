/*
 * Decodes printer reply frames and sends the commands that must be acknowledged. Most parsers find
 * the frame for one command byte with NiimbotSppPacket.find and read big-endian fields from its
 * data. When the frame is missing or too short they fall back to statusOf: -3 for a not-supported
 * reply, -2 for an error reply, otherwise -1 for no answer. The send-and-wait methods call
 * DataSend.transact with 1500 and turn a PrinterException into -1. The heartbeat parsers feed
 * notifyStatus, which compares against the shared CommandConstants.heartStatus so callbacks fire
 * only on changes.
 */
package com.melbebex.www.jcprintersdk.data;

import com.melbebex.www.jcprintersdk.CommandConstants;
import com.melbebex.www.jcprintersdk.bean.HeartStatus;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.DataResloveUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import static com.melbebex.www.jcprintersdk.data.DataGenerator.frame;

/**
 * 解析打印机应答（帧格式见 DataGenerator），以及需要等待确认的打印指令
 */
public class DataCheck {

    public static boolean isContainData(byte[] data, byte[] pattern) {
        return DataResloveUtil.getByteIndexOf(data, pattern) != -1;
    }

    /**
     * 找到帧头且其后至少还有 length 字节
     */
    public static boolean isContainDataHead(byte[] data, byte[] head, int length) {
        int index = DataResloveUtil.getByteIndexOf(data, head);
        // length is counted from the start of the header, e.g. a header at index 3 with length 5
        // needs data.length of at least 8.
        return index != -1 && index + length <= data.length;
    }

    /**
     * 取应答中与请求帧 command 命令字相同的帧的数据，没有则返回 null
     */
    public static byte[] parseContainHeadData(byte[] data, byte[] command) {
        // command[2] is read as the command byte, so command must be at least 3 bytes long.
        NiimbotSppPacket packet = NiimbotSppPacket.find(data, command[2]);
        return packet == null ? null : packet.data;
    }

    public static int checkPrinterType(byte[] data) {
        // Big-endian, e.g. bytes 0x01, 0x02 give 258. Bytes after the first two are ignored, and
        // fewer than two give -1.
        return data.length < 2 ? -1 : (ByteUtil.byte2int(data[0]) << 8) + ByteUtil.byte2int(data[1]);
    }

    /**
     * @return 国家码，失败为 0
     */
    public static int checkAreaCode(byte[] data) {
        return data == null || data.length == 0 ? 0 : ByteUtil.byte2int(data[0]);
    }

    /**
     * 单字节查询结果（命令字 0x40 + type）：-1 无应答，-2 失败，-3 不支持
     */
    public static int checkPrinterInfo(int type, byte[] reply) {
        int status = statusOf(reply);
        // The status patterns are searched in the whole reply, so an error or not-supported
        // pattern wins even when a matching frame is also present.
        if (status != 0) {
            return status;
        }
        // The reply's command byte is 0x40 plus type, e.g. type 1 looks for 0x41.
        NiimbotSppPacket packet = NiimbotSppPacket.find(reply, 0x40 + type);
        return packet == null || packet.data.length == 0 ? -1 : ByteUtil.byte2int(packet.data[0]);
    }

    private static int statusOf(byte[] reply) {
        // Not-supported is checked first, so a reply containing both patterns yields -3.
        if (isContainData(reply, CommandConstants.NOT_SUPPORTED_RESPONSE)) {
            return -3;
        }
        return isContainData(reply, CommandConstants.ERROR_RESPONSE) ? -2 : 0;
    }

    /**
     * 版本号两字节。legacy 为 true 时按大端整数 / 100 解读，否则按 主版本.次版本（两位）
     */
    public static String checkPrinterHardWareVersion(byte[] data, boolean legacy) {
        // Only the first two bytes are used.
        if (data.length < 2) {
            return "-1";
        }
        int high = ByteUtil.byte2int(data[0]);
        int low = ByteUtil.byte2int(data[1]);
        if (legacy) {
            int value = (high << 8) + low;
            // e.g. bytes 0x01, 0x05 give 261, so legacy shows "2.61" while the other format gives
            // "1.05".
            return value / 100 + "." + String.format("%02d", value % 100);
        }
        return high + "." + String.format("%02d", low);
    }

    public static String checkPrinterSoftWareVersion(byte[] data, boolean legacy) {
        return checkPrinterHardWareVersion(data, legacy);
    }

    /**
     * legacy 为 true 时序列号按十六进制输出，否则按 ASCII
     */
    public static String checkPrinterSn(byte[] data, boolean legacy) {
        // trim strips characters up to U+0020 at both ends, which includes NUL padding.
        return legacy ? ByteUtil.convertRFIDBytesToString(data) : new String(data, StandardCharsets.US_ASCII).trim();
    }

    /**
     * 按 ASCII 读取序列号，短于 minLength 时返回 "-1"
     */
    public static String checkPrinterSn(byte[] data, int minLength) {
        // e.g. minLength 8 with 6 bytes gives "-1".
        return data.length < minLength ? "-1" : checkPrinterSn(data, false);
    }

    public static String checkPrinterMacAddress(byte[] data) {
        if (data.length < 6) {
            return "-1";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // Uppercase two-digit hex joined by colons, e.g. bytes 0x12, 0xAB lead as "12:AB:…".
            // Bytes after the sixth are ignored.
            sb.append(i == 0 ? "" : ":").append(String.format("%02X", data[i]));
        }
        return sb.toString();
    }

    /**
     * 打印机信息（0x50）：硬件版本 2 字节，软件版本 2 字节，RFID 能力（bit0 读，bit1 写）
     */
    public static PrinterInfo checkPrinterInformation(byte[] reply, boolean legacy) {
        PrinterInfo info = new PrinterInfo();
        NiimbotSppPacket packet = NiimbotSppPacket.find(reply, 0x50);
        if (packet == null || packet.data.length < 5) {
            // Without a usable frame the state is -3 or -2 from the reply's patterns, else -1. The
            // versions stay "-1" and the RFID flags stay false.
            info.setIsSupportGetPrinterInfo(statusOf(reply) != 0 ? statusOf(reply) : -1);
            return info;
        }
        info.setPrinterHardwareVersion(checkPrinterHardWareVersion(Arrays.copyOfRange(packet.data, 0, 2), legacy));
        info.setPrinterSoftwareVersion(checkPrinterSoftWareVersion(Arrays.copyOfRange(packet.data, 2, 4), legacy));
        // e.g. a capability byte of 3 sets both flags, and 1 sets read only.
        info.setSupportRfid((packet.data[4] & 1) != 0);
        info.setPrinterSupportWriteRfid((packet.data[4] & 2) != 0);
        info.setIsSupportGetPrinterInfo(0);
        return info;
    }

    /**
     * 耗材信息（0x51）：状态，UUID 8 字节，耗材类型，总米数 2 字节，已用米数 2 字节，条码（长度+ASCII），批次号（长度+ASCII）
     */
    public static HashMap<String, Object> checkPrinterRfidParameter(byte[] reply) {
        HashMap<String, Object> map = new HashMap<>(7);
        NiimbotSppPacket packet = NiimbotSppPacket.find(reply, 0x51);
        // The status is computed before parsing so the catch branch can fill the numeric keys.
        int status = statusOf(reply) != 0 ? statusOf(reply) : -1;
        try {
            byte[] d = packet.data;
            // The barcode length sets later offsets, e.g. barLength 4 puts the barcode at 15..18,
            // the batch length at 19 and the batch text from 20.
            int barLength = ByteUtil.byte2int(d[14]);
            map.put("RfidDefaultState", ByteUtil.byte2int(d[0]));
            map.put("RfidUuid", ByteUtil.convertRFIDBytesToString(Arrays.copyOfRange(d, 1, 9)));
            map.put("RfidConsumablesType", ByteUtil.byte2int(d[9]));
            map.put("RfidAllPaperMetres", (ByteUtil.byte2int(d[10]) << 8) + ByteUtil.byte2int(d[11]));
            map.put("RfidUsedPaperMetres", (ByteUtil.byte2int(d[12]) << 8) + ByteUtil.byte2int(d[13]));
            map.put("RfidBarCode", new String(d, 15, barLength, StandardCharsets.US_ASCII));
            map.put("RfidBatchSerialNumber", new String(d, 16 + barLength, ByteUtil.byte2int(d[15 + barLength]), StandardCharsets.US_ASCII));
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            map.put("RfidUuid", "");
            map.put("RfidBarCode", "");
            map.put("RfidBatchSerialNumber", "");
            map.put("RfidAllPaperMetres", status);
            map.put("RfidUsedPaperMetres", status);
            map.put("RfidConsumablesType", status);
            map.put("RfidDefaultState", status);
        }
        return map;
    }

    /**
     * RFID 读取次数（0x52）：总次数 2 字节，成功次数 2 字节
     */
    public static HashMap<String, Object> getPrinterRfidSuccessTimes(byte[] reply) {
        HashMap<String, Object> map = new HashMap<>(3);
        NiimbotSppPacket packet = NiimbotSppPacket.find(reply, 0x52);
        // Fewer than 4 data bytes count the same as no frame.
        if (packet == null || packet.data.length < 4) {
            int status = statusOf(reply) != 0 ? statusOf(reply) : -1;
            map.put("RfidDefaultState", status);
            map.put("RfidReadTotalNumber", status);
            map.put("RfidReadSuccessNumber", status);
            return map;
        }
        map.put("RfidDefaultState", 0);
        map.put("RfidReadTotalNumber", (ByteUtil.byte2int(packet.data[0]) << 8) + ByteUtil.byte2int(packet.data[1]));
        map.put("RfidReadSuccessNumber", (ByteUtil.byte2int(packet.data[2]) << 8) + ByteUtil.byte2int(packet.data[3]));
        return map;
    }

    /**
     * 打印历史（0x53）：每条 UUID 8 字节 + 米数 2 字节；decimetre 为 true 时米数以 0.1 米计，换算为米
     */
    public static ArrayList<PrintingHistoryData> printingHistoryData(byte[] reply, Callback callback, boolean decimetre) {
        ArrayList<PrintingHistoryData> list = new ArrayList<>();
        NiimbotSppPacket packet = NiimbotSppPacket.find(reply, 0x53);
        // Walks 10-byte records and drops a trailing partial one, e.g. 25 data bytes give 2
        // entries; no frame gives an empty list.
        for (int i = 0; packet != null && i + 10 <= packet.data.length; i += 10) {
            int metres = (ByteUtil.byte2int(packet.data[i + 8]) << 8) + ByteUtil.byte2int(packet.data[i + 9]);
            // Integer division truncates, e.g. 25 tenths gives 2 metres.
            list.add(new PrintingHistoryData(ByteUtil.convertRFIDBytesToString(Arrays.copyOfRange(packet.data, i, i + 8)), decimetre ? metres / 10 : metres));
        }
        return list;
    }

    /**
     * 行数据校验（0x8B，数据为本页已发送行数）：应答 1 已收齐，3 需重发；idle 为 true 时作业未开始，不校验
     */
    public static int printCheckDataDataResend(OutputStream outputStream, InputStream inputStream, int rows, boolean idle) {
        if (idle) {
            // Nothing is sent; the caller sees the "all received" value.
            return 1;
        }
        try {
            // rows >> 8 is passed as the high part and rows as the low part, e.g. 600 rows give 2
            // as the high argument.
            NiimbotSppPacket packet = NiimbotSppPacket.find(DataSend.transact(outputStream, inputStream, frame(0x8B, rows >> 8, rows), 1500), 0x8B);
            // The first data byte is returned as a signed byte value; a missing frame gives -1.
            return packet == null || packet.data.length == 0 ? -1 : packet.data[0];
        } catch (JCPrinter.PrinterException e) {
            return -1;
        }
    }

    public static boolean printCheckData200(OutputStream outputStream, InputStream inputStream, int step, boolean idle) {
        // step counts blocks of 200 rows, e.g. step 3 checks 600 rows; the result is true only for
        // reply 1.
        return printCheckDataDataResend(outputStream, inputStream, step * 200, idle) == 1;
    }

    /**
     * 页结束（0xE4），应答 0 表示打印机未就绪，500 毫秒后重发，最多 retries 次
     */
    public static int checkEndPage(int retries, OutputStream outputStream, InputStream inputStream) {
        return waitAck(retries, outputStream, inputStream, CommandConstants.CMD_END_PAGE);
    }

    /**
     * 作业结束（0xF4），重试规则同 checkEndPage
     */
    public static int checkEndJob(int retries, OutputStream outputStream, InputStream inputStream) {
        return waitAck(retries, outputStream, inputStream, CommandConstants.CMD_END_PRINT);
    }

    private static int waitAck(int retries, OutputStream outputStream, InputStream inputStream, byte[] request) {
        // retries of 0 or less returns -1 without sending anything.
        for (int i = 0; i < retries; i++) {
            NiimbotSppPacket packet;
            try {
                packet = NiimbotSppPacket.find(DataSend.transact(outputStream, inputStream, request, 1500), request[2]);
            } catch (JCPrinter.PrinterException e) {
                // A transport failure stops at once rather than retrying.
                return -1;
            }
            // Any reply other than data byte 1, including no frame, leads to a wait and a resend.
            if (packet != null && packet.data.length > 0 && packet.data[0] == 1) {
                return 0;
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller can still see it.
                Thread.currentThread().interrupt();
                return -1;
            }
        }
        // The wait also runs after the last attempt, e.g. retries 3 gives up to three sends and
        // three 500 ms sleeps.
        return -1;
    }

    /**
     * 心跳高级状态（0xDD），index 为帧在 data 中的起始位置；数据：盒盖、电量、纸张、RFID。无 RFID 的机型不回调 RFID 状态
     */
    public static void parsePrinterAdvancedData(int printerType, int index, byte[] data, Callback callback) {
        // The byte at index + 3 is the data length and the fields start at index + 4, so data must
        // hold them. Fields beyond four are ignored, and a shorter length leaves the rest at -1.
        int length = ByteUtil.byte2int(data[index + 3]);
        int[] status = new int[4];
        Arrays.fill(status, -1);
        for (int i = 0; i < Math.min(length, 4); i++) {
            status[i] = ByteUtil.byte2int(data[index + 4 + i]);
        }
        // Types 256..511 (high byte 1) never report RFID status.
        if (printerType >> 8 == 1) {
            status[3] = -1;
        }
        notifyStatus(status, callback);
    }

    /**
     * V4 心跳状态（0xD9），数据同 parsePrinterAdvancedData
     */
    public static void parsePrinterAdvancedDataV4(byte[] data, Callback callback) {
        NiimbotSppPacket packet = NiimbotSppPacket.find(data, 0xD9);
        if (packet == null) {
            return;
        }
        int[] status = new int[4];
        Arrays.fill(status, -1);
        // Fields beyond four are ignored, and missing ones stay -1.
        for (int i = 0; i < Math.min(packet.data.length, 4); i++) {
            status[i] = ByteUtil.byte2int(packet.data[i]);
        }
        notifyStatus(status, callback);
    }

    private static void notifyStatus(int[] status, Callback callback) {
        HeartStatus last = CommandConstants.heartStatus;
        // -1 is never reported. Because the stored defaults are -1, the first real value of each
        // field always fires. The stored values live in shared static state across all callers.
        if (status[0] != -1 && status[0] != last.coverStatus) {
            last.coverStatus = status[0];
            callback.onCoverStatus(status[0]);
        }
        if (status[1] != -1 && status[1] != last.electricity) {
            last.electricity = status[1];
            callback.onElectricityChange(status[1]);
        }
        if (status[2] != -1 && status[2] != last.paperStatus) {
            last.paperStatus = status[2];
            callback.onPaperStatus(status[2]);
        }
        if (status[3] != -1 && status[3] != last.rfidStatus) {
            last.rfidStatus = status[3];
            callback.onRfidReadStatus(status[3]);
        }
    }
}
