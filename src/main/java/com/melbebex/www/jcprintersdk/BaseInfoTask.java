/*
 * Answers printer information queries by sending each query through DataSend over the given output
 * and input streams and passing the reply bytes to DataCheck, which finds the response header and
 * decodes the value. Several queries first read the version numbers cached in the shared
 * JCPrinter.printerInfo to decide whether to ask the printer at all, so that object must be filled
 * in before those calls. Problems come back as sentinel results rather than exceptions: -1 or "-1"
 * when no usable reply was parsed, "-2" for a recognised failure reply, and -3 or "-3" for queries
 * treated as unsupported. The protocolVersion given at construction selects how version strings
 * are decoded.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 获取信息的基类
 */
public class BaseInfoTask implements PrinterInfoGetter {
    /**
     * 协议版本
     */
    public int protocolVersion;

    /**
     * @param protocolVersion 协议版本
     */
    public BaseInfoTask(int protocolVersion) {
        // Only read by the two version getters, which pass protocolVersion < 2 to DataCheck; for
        // example 1 passes true and 3 passes false.
        this.protocolVersion = protocolVersion;
    }

    /**
     * 获取区域码
     */
    @Override
    public int getAreaCode(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // The raw reply is searched for the AREA_CODE header, and only the part it locates is
        // decoded into the area code.
        byte[] tmp = DataSend.printerAreaGetterInstructionSend(outputStream, inputStream);
        return DataCheck.checkAreaCode(DataCheck.parseContainHeadData(tmp, CommandConstants.AREA_CODE));
    }

    /**
     * 获取自动关机时间
     */
    @Override
    public int getAutoShutDownTime(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // The query and the decoding happen in one expression, with no null check on the reply
        // here, unlike the version getters below.
        return DataCheck.checkPrinterInfo(6, DataSend.printerAutoShutDownTimeGetterInstructionSend(outputStream, inputStream, CommandConstants.AUTO_SHUTDOWN_TIME, 8, callback, true));
    }

    /**
     * 获取标签类型
     */
    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Hardware below version 2 gets no query: the label type is fixed at 1 and NetworkState is
        // set to true first. For example version 1.5 returns 1 without touching the streams.
        if (JCPrinter.printerInfo.getPrinterHardwareVersionNumber() < 2) {
            NetworkState.getInstance().setState(true);
            return 1;
        } else if (JCPrinter.printerInfo.getPrinterHardwareVersionNumber() >= 2) {
            // From hardware version 2 the printer is asked, and the send helper's int result is
            // returned unchanged.
            return DataSend.printerLabelGetterInstructionSend(outputStream, inputStream, CommandConstants.LABEL_TYPE, 8, callback, false);
        } else {
            NetworkState.getInstance().setState(true);
            return -1;
        }
    }

    /**
     * 获取打印机蓝牙地址
     */
    @Override
    public String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback callback) {
        try {
            // The software version is read first because the address query is only sent to
            // printers reporting 9.0 or higher.
            byte[] softWareVersion = DataCheck.parseContainHeadData(DataSend.printerSoftWareVersionGetterInstructionSend(outputStream, inputStream, CommandConstants.SOFTWARE_VERSION, 9, callback, true), CommandConstants.SOFTWARE_VERSION);
            if (null == softWareVersion) {
                return "-1";
            }
            // For example a decoded version of 8.5 returns "-3" here. A string that is not a
            // number throws NumberFormatException, which the catch below also turns into "-3".
            if (Float.parseFloat(DataCheck.checkPrinterSoftWareVersion(softWareVersion, true)) < 9.0f) {
                return "-3";
            }
            byte[] tmp = DataSend.getPrinterBluetoothAddress(outputStream, inputStream, CommandConstants.BLUETOOTH_ADDRESS, 13, callback, false);
            // Unsupported and failure replies are tested before header parsing so that each maps
            // to its own code, "-3" or "-2".
            if (DataCheck.isContainData(tmp, CommandConstants.UNSUPPORTED_RESPONSE)) {
                return "-3";
            }
            if (DataCheck.isContainData(tmp, CommandConstants.FAILURE_RESPONSE)) {
                return "-2";
            }
            byte[] bluetoothAddressBytes = DataCheck.parseContainHeadData(tmp, CommandConstants.BLUETOOTH_ADDRESS);
            if (null == bluetoothAddressBytes) {
                return "-1";
            }
            // Only a reply that passed both checks and contains the BLUETOOTH_ADDRESS header
            // reaches the address decoding.
            return DataCheck.checkPrinterMacAddress(bluetoothAddressBytes);
        } catch (Exception e) {
            return "-3";
        }
    }

    /**
     * 获取打印机密度
     */
    @Override
    public int getPrinterDensity(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerDensityGetterInstructionSend(outputStream, inputStream, CommandConstants.DENSITY, 8, callback, false);
    }

    /**
     * 获取打印机电量
     */
    @Override
    public int getPrinterElectricity(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] tmp = DataSend.printerElectricityGetterInstructionSend(outputStream, inputStream, CommandConstants.ELECTRICITY, 8, callback, false);
        // Only a reply of exactly twenty zero bytes counts as no answer and gives -1; any other
        // reply, including zeros of another length, is decoded.
        if (Arrays.equals(tmp, new byte[20])) {
            return -1;
        } else {
            return DataCheck.checkPrinterInfo(9, tmp);
        }
    }

    /**
     * 获取打印机的HardWare版本
     */
    @Override
    public String getPrinterHardWareVersion(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] tmp = DataSend.printerHardWareVersionGetterInstructionSend(outputStream, inputStream, CommandConstants.HARDWARE_VERSION, 9, callback, true);
        // The header search returns null when the reply does not contain the HARDWARE_VERSION
        // response, which becomes "-1".
        byte[] printerHw = DataCheck.parseContainHeadData(tmp, CommandConstants.HARDWARE_VERSION);
        if (null == printerHw) {
            return "-1";
        }
        // The decoding variant follows the protocol version, not the reply content.
        return DataCheck.checkPrinterHardWareVersion(printerHw, protocolVersion < 2);
    }

    /**
     * 获取打印机的SoftWare版本
     */
    @Override
    public String getPrinterSoftWareVersion(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] tmp = DataSend.printerSoftWareVersionGetterInstructionSend(outputStream, inputStream, CommandConstants.SOFTWARE_VERSION, 9, callback, true);
        // Same pattern as the hardware query: a missing SOFTWARE_VERSION header gives "-1" before
        // any decoding.
        byte[] printerSw = DataCheck.parseContainHeadData(tmp, CommandConstants.SOFTWARE_VERSION);
        if (null == printerSw) {
            return "-1";
        }
        return DataCheck.checkPrinterSoftWareVersion(printerSw, protocolVersion < 2);
    }

    /**
     * 获取打印机SN
     */
    @Override
    public String getPrinterSn(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Software versions below 2 get no serial number query, and "-3" is returned without
        // touching the streams.
        if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 2) {
            return "-3";
        }
        byte[] tmp = DataSend.printerSnGetterInstructionSend(outputStream, inputStream, CommandConstants.SN, 12, callback, true);
        byte[] printerSn = DataCheck.parseContainHeadData(tmp, CommandConstants.SN);
        if (null == printerSn) {
            return "-1";
        }
        // Versions from 2 up to but not including 8 decode with true, and 8 and above with false;
        // for example 7.9 passes true.
        if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 8) {
            return DataCheck.checkPrinterSn(printerSn, true);
        } else {
            return DataCheck.checkPrinterSn(printerSn, false);
        }
    }

    /**
     * 获取打印机打印速度
     */
    @Override
    public int getPrinterSpeed(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerSpeedGetterInstructionSend(outputStream, inputStream, CommandConstants.SPEED, 8, callback, false);
    }

    /**
     * 获取信息
     */
    @Override
    public PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // No query is made: the shared JCPrinter.printerInfo object is marked with -3 for info
        // support and returned itself, so the change is visible to every other holder of it.
        JCPrinter.printerInfo.setIsSupportGetPrinterInfo(-3);
        return JCPrinter.printerInfo;
    }

    /**
     * 获取rfid参数（单张）
     */
    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback callback, String printerSn) {
        HashMap<String, Object> parameters = new HashMap<>(7);
        // printerSn is parsed as a number: values of 3 or more read the RFID block from the
        // printer, while lower ones such as "2.5" get placeholders. A string that is not a number
        // throws NumberFormatException out of this method.
        if (Double.parseDouble(printerSn) >= 3) {
            byte[] tmp = DataSend.printerRFIDInfoGetterInstructionSend(outputStream, inputStream, callback, true);
            return DataCheck.checkPrinterRfidParameter(tmp);
        } else {
            // The placeholders fill the same seven keys a parsed result is read by, with empty
            // strings for text fields and -3 for numeric ones.
            parameters.put("RfidUuid", "");
            parameters.put("RfidBarCode", "");
            parameters.put("RfidBatchSerialNumber", "");
            parameters.put("RfidAllPaperMetres", -3);
            parameters.put("RfidUsedPaperMetres", -3);
            parameters.put("RfidConsumablesType", -3);
            parameters.put("RfidDefaultState", -3);
            return parameters;
        }
    }

    /**
     * 获取rfid参数（多张）
     */
    @Override
    public List<HashMap<String, Object>> getPrinterRfidParameters(OutputStream outputStream, InputStream inputStream, Callback callback, String printerSn) {
        List<HashMap<String, Object>> result = new ArrayList<>();
        // Only one read is made, so the list always holds exactly one map, either decoded data or
        // placeholders.
        HashMap<String, Object> tmp = getPrinterRfidParameter(outputStream, inputStream, callback, printerSn);

        result.add(tmp);

        return result;
    }

    /**
     * 获取rfid读取成功次数
     */
    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Support depends on the software version ranges in isSupportGetPrinterSuccessRfid;
        // without it a three-key map sets the state to -3 and both counts to -1, with no query.
        if (isSupportGetPrinterSuccessRfid()) {
            byte[] tmp = DataSend.getPrinterRfidSuccessTimes(outputStream, inputStream, callback, false);
            return DataCheck.getPrinterRfidSuccessTimes(tmp);
        } else {
            HashMap<String, Object> map = new HashMap<>(3);
            map.put("RfidDefaultState", -3);
            map.put("RfidReadTotalNumber", -1);
            map.put("RfidReadSuccessNumber", -1);
            return map;
        }

    }

    /**
     * Fixed answer with no I/O: mode 1 regardless of the printer.
     */
    @Override
    public int getPrintMode(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return 1;
    }

    /**
     * Returns -3 without querying, matching the other unsupported answers.
     */
    @Override
    public int getPrinterLanguage(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    /**
     * Also -3 without querying.
     */
    @Override
    public int getVolumeLevel(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    /**
     * Fixed false with no printer query.
     */
    @Override
    public boolean isSupportSetMaterial() {
        return false;
    }

    /**
     * Fixed false with no printer query.
     */
    @Override
    public boolean isPrinterSupportWriteRfid() {
        return false;
    }

    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback callback) {
        ArrayList<PrintingHistoryData> data = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>(2);
        // Below software 3.27 no query is sent, status is -3 and the list is empty; this is the
        // same threshold isSupportGetPrinterHistory uses.
        final double printerSwVersion = JCPrinter.printerInfo.getPrinterSoftwareVersionNumber();
        if (printerSwVersion < 3.27) {
            map.put("rfidHistoryMetresStatusCode", -3);
            map.put("rfidHistoryMetres", data);
            return map;
        }
        final byte[] historyData = DataSend.printerPrintingHistorySend(outputStream, inputStream, callback, true);
        // An empty reply leaves the list empty, which yields status -1 below; at least one parsed
        // entry yields status 0.
        if (historyData.length > 0) {
            data = DataCheck.printingHistoryData(historyData, callback, false);
        }
        if (data.size() > 0) {
            map.put("rfidHistoryMetresStatusCode", 0);
        } else {
            map.put("rfidHistoryMetresStatusCode", -1);
        }
        map.put("rfidHistoryMetres", data);
        return map;
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        final double printerSwVersion = JCPrinter.printerInfo.getPrinterSoftwareVersionNumber();
        // For example 3.27 returns true and 3.26 returns false.
        return printerSwVersion >= 3.27;
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        final double printerSwVersion = JCPrinter.printerInfo.getPrinterSoftwareVersionNumber();
        // Worked cases: 3.28 is false, 3.30 is true, 3.62 and 3.63 are false, and 3.64 or above is
        // true.
        return (printerSwVersion >= 3.29 && printerSwVersion < 3.62) || printerSwVersion >= 3.64;
    }
}
