/*
 * Holds the request frames, expected reply frames and reply prefixes that the printer tasks send
 * and compare against. It also holds process-wide volatile flags and the heartbeat status that
 * those tasks share across threads. Full frames are built once by DataGenerator.frame when the
 * class loads. The *_HEAD and *_HEADER arrays hold only the first few raw bytes, so the start of a
 * reply can be matched whatever data follows. Many names alias one array object, so writing into
 * any alias changes the bytes seen through every other name.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.bean.HeartStatus;

import static com.melbebex.www.jcprintersdk.data.DataGenerator.frame;

/**
 * 打印机指令帧与应答特征。请求帧的命令字与其应答帧相同；查询类请求不带数据。
 * 同一指令在不同机型代码中有多个名字，均指向同一帧。
 */
public class CommandConstants {
    // 连接握手：应答数据 0~2 为握手版本，0x10 固件异常（仍可连接），0x20 打印机忙
    public static final byte[] CONNECT = frame(0xC1);
    public static final byte[] CONNECT_RESPONSE_V0 = frame(0xC1, 0x00);
    public static final byte[] CONNECT_RESPONSE_V1 = frame(0xC1, 0x01);
    public static final byte[] CONNECT_RESPONSE_V2 = frame(0xC1, 0x02);
    public static final byte[] FIRMWARE_ERROR_RESPONSE = frame(0xC1, 0x10);
    /**
     * Spelled out byte by byte instead of built with frame because only the leading bytes of the
     * busy reply are fixed. This lets it match that reply whatever follows.
     */
    public static final byte[] PRINTER_BUSY_HEAD = {0x55, 0x55, (byte) 0xC1, 0x01, 0x20};

    // 查询（命令字 0x40 + 信息类别）
    public static final byte[] DENSITY = frame(0x41), DENSITY_CMD = DENSITY, DENSITY_HEAD = DENSITY, DENSITY_QUERY = DENSITY, densityCommand = DENSITY;
    public static final byte[] SPEED = frame(0x42), SPEED_CMD = SPEED, SPEED_HEAD = SPEED, SPEED_QUERY = SPEED, speedCommand = SPEED;
    public static final byte[] LABEL_TYPE = frame(0x43), LABEL_TYPE_CMD = LABEL_TYPE, LABEL_TYPE_HEAD = LABEL_TYPE, LABEL_TYPE_QUERY = LABEL_TYPE,
            labelTypeCommand = LABEL_TYPE, GET_LABEL_TYPE = LABEL_TYPE, CMD_GET_LABEL_TYPE = LABEL_TYPE;
    public static final byte[] LANGUAGE_HEAD = frame(0x45);
    public static final byte[] AUTO_SHUTDOWN_TIME = frame(0x46), AUTO_SHUTDOWN_TIME_HEAD = AUTO_SHUTDOWN_TIME, AUTO_SHUTDOWN_TIME_QUERY = AUTO_SHUTDOWN_TIME;
    public static final byte[] ELECTRICITY = frame(0x49), ELECTRICITY_HEAD = ELECTRICITY, ELECTRICITY_QUERY = ELECTRICITY;
    public static final byte[] AREA_CODE = frame(0x4A), AREA_CODE_HEAD = AREA_CODE, AREA_CODE_QUERY = AREA_CODE;
    public static final byte[] SN = frame(0x4B), SN_CMD = SN, SN_HEAD = SN, SN_QUERY = SN, snCommand = SN, GET_SN = SN, CMD_GET_PRINTER_SN = SN;
    public static final byte[] SOFTWARE_VERSION = frame(0x4C), SOFTWARE_VERSION_HEAD = SOFTWARE_VERSION, SOFTWARE_VERSION_QUERY = SOFTWARE_VERSION,
            GET_SOFTWARE_VERSION = SOFTWARE_VERSION;
    public static final byte[] HARDWARE_VERSION = frame(0x4D), HARDWARE_VERSION_HEAD = HARDWARE_VERSION, HARDWARE_VERSION_QUERY = HARDWARE_VERSION,
            GET_HARDWARE_VERSION = HARDWARE_VERSION;
    public static final byte[] BLUETOOTH_ADDRESS = frame(0x4E), BLUETOOTH_ADDRESS_HEAD = BLUETOOTH_ADDRESS, BLUETOOTH_ADDRESS_QUERY = BLUETOOTH_ADDRESS,
            GET_BLUETOOTH_ADDRESS = BLUETOOTH_ADDRESS, CMD_GET_BLUETOOTH_ADDRESS = BLUETOOTH_ADDRESS;
    public static final byte[] PRINTER_TYPE_COMMAND = frame(0x4F);
    public static final byte[] PRINTER_INFO = frame(0x50);
    public static final byte[] RFID_INFO = frame(0x51);
    public static final byte[] RFID_SUCCESS_TIMES = frame(0x52);
    public static final byte[] PRINTING_HISTORY = frame(0x53);
    public static final byte[] PRINTER_STATUS = frame(0xB5);
    public static final byte[] BUSY_QUERY = frame(0xC4);

    // 心跳：应答数据为 盒盖、电量、纸张、RFID 状态
    public static final byte[] HEARTBEAT_COMMAND = frame(0xDD);
    public static final byte[] HEARTBEAT_COMMAND_V3 = frame(0xD9);

    // 打印
    public static final byte[] PRINT_STATUS = frame(0xB3);
    public static final byte[] CMD_END_PAGE = frame(0xE4);
    public static final byte[] CMD_END_PRINT = frame(0xF4);
    public static final byte[] CMD_CANCEL_PRINT = frame(0xD0);
    // 出错后写入，打印机不应答
    public static final byte[] RECOVER_COMMAND = frame(0xFC);

    // 通用应答：0xFE 帧，数据 0x02 失败，0x03 不支持
    public static final byte[] ERROR_RESPONSE = frame(0xFE, 0x02), FAILED_REPLY = ERROR_RESPONSE, FAILURE_RESPONSE = ERROR_RESPONSE,
            RESPONSE_FAILED = ERROR_RESPONSE, DEVICE_MISMATCH_RESPONSE = ERROR_RESPONSE, errorPatternMinus2 = ERROR_RESPONSE;
    public static final byte[] NOT_SUPPORTED_RESPONSE = frame(0xFE, 0x03), UNSUPPORTED_REPLY = NOT_SUPPORTED_RESPONSE,
            UNSUPPORTED_RESPONSE = NOT_SUPPORTED_RESPONSE, UNSUPPORTED_INSTRUCTION_RESPONSE = NOT_SUPPORTED_RESPONSE,
            RESPONSE_UNSUPPORTED = NOT_SUPPORTED_RESPONSE, errorPatternMinus3 = NOT_SUPPORTED_RESPONSE;

    // 应答帧头
    public static final byte[] PAGE_STATUS_HEADER = {0x55, 0x55, (byte) 0xB3}, PAGE_PROGRESS_HEAD = PAGE_STATUS_HEADER, progressHeader = PAGE_STATUS_HEADER;
    /**
     * pageEndHeader is this same 0xDB error prefix, not a separate array.
     */
    public static final byte[] ERROR_STATUS_HEADER = {0x55, 0x55, (byte) 0xDB}, PRINT_ERROR_HEAD = ERROR_STATUS_HEADER, pageEndHeader = ERROR_STATUS_HEADER;
    public static final byte[] PAGE_NUMBER_HEAD = {0x55, 0x55, (byte) 0xE0}, PRINT_QUANTITY_HEADER = PAGE_NUMBER_HEAD,
            PRINT_QUANTITY_RESPONSE_HEAD = PAGE_NUMBER_HEAD;
    public static final byte[] CANCEL_RESPONSE_HEAD = {0x55, 0x55, (byte) 0xD0};
    public static final byte[] END_RESPONSE_HEAD = {0x55, 0x55, (byte) 0xF4}, END_PRINT_RESPONSE_HEAD = END_RESPONSE_HEAD;

    // 打印异常标记
    public static volatile boolean stopPrintTask, stopFlag, abnormalStop, abnormalDetected, isAbnormalResponse, isPrinterAbnormal, printerAbnormal;
    // 德佟打印机后台保活中：为 1 时断开不回调
    public static volatile int detongKeepAlive = 0;
    /**
     * One shared object replaced as a whole. volatile makes a newly assigned instance visible to
     * other threads, but not changes made to its fields afterwards.
     */
    public static volatile HeartStatus heartStatus = new HeartStatus();

    public static class ErrorCodeChecker {
        /**
         * 用户可处理后继续打印的异常（高字节）：1 盒盖打开，2 缺纸，3 电量不足，7 温度过高
         */
        public static boolean isRecoverable(int errorCode) {
            // Only the high byte counts: 0x0203 >> 8 is 2 (recoverable), 0x0503 >> 8 is 5 (not).
            // The shift is signed, so a negative code gives a negative value and is never
            // recoverable.
            int code = errorCode >> 8;
            return code == 1 || code == 2 || code == 3 || code == 7;
        }
    }
}
