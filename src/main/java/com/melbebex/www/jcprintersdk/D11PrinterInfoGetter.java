/*
 * Queries a printer over the given streams for its settings, identity, RFID data and printing
 * history. Most getters send a command through DataSend, strip or check the reply with DataCheck,
 * and return either a decoded value or a status code such as "-1" or -3. Several getters answer
 * with a fixed value and no I/O. Feature gates read the software or hardware version numbers held
 * in the shared static JCPrinter.printerInfo, so their answers depend on what those fields hold
 * when the method is called.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.LogFileUtils;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class D11PrinterInfoGetter implements PrinterInfoGetter {

    /**
     * Set once by the constructor; here it is only compared with 2, so values below 2 pass true as
     * the decoding flag for hardware and software version replies.
     */
    public int modelSeries;

    public D11PrinterInfoGetter(int modelSeries) {
        this.modelSeries = modelSeries;
    }

    @Override
    public int getPrinterDensity(OutputStream output, InputStream input, Callback callback) {
        return DataSend.printerDensityGetterInstructionSend(output, input, PrinterConstants.DENSITY_COMMAND, 8, callback, false);
    }

    @Override
    public String getPrinterHardWareVersion(OutputStream output, InputStream input, Callback callback) {
        LogFileUtils.d(D11PrinterInfoGetter.class.getSimpleName(),"SDK-功能测试-硬件版本号获取-进入D11获取打印机参数信息子类");
        // The reply is logged before and after parseContainHeadData; a null result from that parse
        // is reported to the caller as the string "-1".
        byte[] output01 = DataSend.printerHardWareVersionGetterInstructionSend(output, input, PrinterConstants.HARDWARE_VERSION_COMMAND, 9, callback, true);
        LogFileUtils.d(D11PrinterInfoGetter.class.getSimpleName(),"SDK-功能测试-硬件版本号获取-D11子类发送指令后返回的数据:" + ByteUtil.toHexLog(output01));
        byte[] output02 = DataCheck.parseContainHeadData(output01, PrinterConstants.HARDWARE_VERSION_COMMAND);
        LogFileUtils.d(D11PrinterInfoGetter.class.getSimpleName(),"SDK-功能测试-硬件版本号获取-D11子类返回数据后解析后返回的数据"+ByteUtil.toHexLog(output01));
        if (output02 == null) {
            return "-1";
        } else {
            return DataCheck.checkPrinterHardWareVersion(output02, modelSeries < 2);
        }
    }

    @Override
    public String getPrinterSn(OutputStream output, InputStream input, Callback callback) {
        // No SN query is sent to firmware below 2.0. For example, 1.9 returns "-3", 7.5 decodes
        // with flag true, and 8.0 or later decodes with flag false.
        if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 2.0) {
            return "-3";
        } else {
            byte[] output01 = DataCheck.parseContainHeadData(DataSend.printerSnGetterInstructionSend(output, input, PrinterConstants.SN_COMMAND, 12, callback, true), PrinterConstants.SN_COMMAND);
            if (output01 == null) {
                return "-1";
            }
            if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 8.0) {
                return DataCheck.checkPrinterSn(output01, true);
            } else {
                return DataCheck.checkPrinterSn(output01, false);
            }
        }
    }


    @Override
    public String getPrinterBluetoothAddress(OutputStream output, InputStream input, Callback callback) {
        byte[] output01 = DataSend.getPrinterBluetoothAddress(output, input, PrinterConstants.BLUETOOTH_ADDRESS_COMMAND, 13, callback, false);
        // The -3 pattern is tested before the -2 pattern, so a reply containing both yields "-3".
        // Header parsing runs only when neither pattern matches.
        if (DataCheck.isContainData(output01, PrinterConstants.ERROR_CODE_MINUS3_PATTERN)) {
            return "-3";
        }
        if (DataCheck.isContainData(output01, PrinterConstants.ERROR_CODE_MINUS2_PATTERN)) {
            return "-2";
        }
        byte[] output02 = DataCheck.parseContainHeadData(output01, PrinterConstants.BLUETOOTH_ADDRESS_COMMAND);
        if (output02 == null) {
            return "-1";
        } else {
            return DataCheck.checkPrinterMacAddress(output02);
        }
    }

    @Override
    public PrinterInfo getPrinterInformation(OutputStream output, InputStream input, Callback callback) {
        // No command is sent: this marks the shared info object with -3 and returns that same
        // static instance, so every caller receives and can change one object.
        JCPrinter.printerInfo.setIsSupportGetPrinterInfo(-3);
        return JCPrinter.printerInfo;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream output, InputStream input, Callback callback, String primarySoftwareVersion) {
        // The initial capacity of 7 matches the seven default keys filled below.
        HashMap<String, Object> map = new HashMap<>(7);
        // Double.parseDouble throws NumberFormatException for a non-numeric string and
        // NullPointerException for null. For example, "3.0" reads RFID data from the printer,
        // while "2.5" falls through to the defaults.
        if (Double.parseDouble(primarySoftwareVersion) >= 3.0) {
            byte[] printerRFIDInfoBytes = DataSend.printerRFIDInfoGetterInstructionSend(output, input, callback, true);
            // The preset map is replaced by the parser's result, so its keys then come from
            // checkPrinterRfidParameter rather than from the defaults below.
            map = DataCheck.checkPrinterRfidParameter(printerRFIDInfoBytes);
            return map;
        }
        // Defaults for older firmware: text fields are empty strings and numeric fields are -3.
        map.put("RfidUuid", "");
        map.put("RfidBarCode", "");
        map.put("RfidBatchSerialNumber", "");
        map.put("RfidAllPaperMetres", -3);
        map.put("RfidUsedPaperMetres", -3);
        map.put("RfidConsumablesType", -3);
        map.put("RfidDefaultState", -3);
        return map;
    }

    @Override
    public List<HashMap<String, Object>> getPrinterRfidParameters(OutputStream output, InputStream input, Callback callback, String primarySoftwareVersion) {
        // Always returns a one-element list wrapping the single read, so the firmware gate and
        // defaults of getPrinterRfidParameter apply unchanged.
        List<HashMap<String, Object>> mapList = new ArrayList<>();
        mapList.add(getPrinterRfidParameter(output, input, callback, primarySoftwareVersion));
        return mapList;
    }


    @Override
    public boolean isSupportSetMaterial() {
        return false;
    }

    @Override
    public int getVolumeLevel(OutputStream output, InputStream input, Callback callback) {
        // Fixed -3 with no I/O; getPrinterLanguage returns the same value.
        return -3;
    }

    @Override
    public String getPrinterSoftWareVersion(OutputStream output, InputStream input, Callback callback) {
        // Same strip-then-decode pattern as the hardware version, including "-1" on a null parse
        // and the modelSeries < 2 flag.
        byte[] output01 = DataCheck.parseContainHeadData(DataSend.printerSoftWareVersionGetterInstructionSend(output, input, PrinterConstants.SOFTWARE_VERSION_COMMAND, 9, callback, true), PrinterConstants.SOFTWARE_VERSION_COMMAND);

        if (output01 == null) {
            return "-1";
        } else {
            return DataCheck.checkPrinterSoftWareVersion(output01, modelSeries < 2);
        }
    }

    @Override
    public int getAutoShutDownTime(OutputStream output, InputStream input, Callback callback) {
        byte[] output01 = DataSend.printerAutoShutDownTimeGetterInstructionSend(output, input, PrinterConstants.AUTO_SHUT_DOWN_TIME_COMMAND, 8, callback, true);
        // The raw reply goes straight to checkPrinterInfo without header stripping, as it also
        // does in getPrinterElectricity.
        return DataCheck.checkPrinterInfo(6, output01);
    }

    @Override
    public int getLabelType(OutputStream output, InputStream input, Callback callback) {
        // For hardware below 2.0 this flags the label type as default on the PrintStatusManager
        // singleton and returns 1 without querying. Otherwise the query result is returned as is.
        if (JCPrinter.printerInfo.getPrinterHardwareVersionNumber() < 2.0) {
            PrintStatusManager.getInstance().setLabelTypeDefault(true);
            return 1;
        }
        if (JCPrinter.printerInfo.getPrinterHardwareVersionNumber() >= 2.0) {
            return DataSend.printerLabelGetterInstructionSend(output, input, PrinterConstants.LABEL_TYPE_COMMAND, 8, callback, false);
        } else {
            PrintStatusManager.getInstance().setLabelTypeDefault(true);
            return -1;
        }
    }

    @Override
    public boolean isPrinterSupportWriteRfid() {
        return false;
    }

    @Override
    public int getPrinterSpeed(OutputStream output, InputStream input, Callback callback) {
        return DataSend.printerSpeedGetterInstructionSend(output, input, PrinterConstants.SPEED_COMMAND, 8, callback, false);
    }

    @Override
    public int getPrinterLanguage(OutputStream output, InputStream input, Callback callback) {
        return -3;
    }

    @Override
    public int getPrintMode(OutputStream output, InputStream input, Callback callback) {
        // Fixed 1 with no I/O.
        return 1;
    }

    @Override
    public int getPrinterElectricity(OutputStream output, InputStream input, Callback callback) {
        byte[] output01 = DataSend.printerElectricityGetterInstructionSend(output, input, PrinterConstants.ELECTRICITY_COMMAND, 8, callback, false);
        return DataCheck.checkPrinterInfo(9, output01);
    }

    @Override
    public int getAreaCode(OutputStream output, InputStream input, Callback callback) {
        // The area query is sent without the callback, and a null from header parsing is passed to
        // checkAreaCode without a check here.
        return DataCheck.checkAreaCode(DataCheck.parseContainHeadData(DataSend.printerAreaGetterInstructionSend(output, input), PrinterConstants.AREA_CODE_COMMAND));
    }

    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream output, InputStream input, Callback callback) {
        // When the firmware gate fails, the result is RfidDefaultState -3 with both counters at
        // -1, and nothing is sent.
        if (isSupportGetPrinterSuccessRfid()) {
            return DataCheck.getPrinterRfidSuccessTimes(DataSend.getPrinterRfidSuccessTimes(output, input, callback, false));
        }
        HashMap<String, Object> map = new HashMap<>(3);
        map.put("RfidDefaultState", -3);
        map.put("RfidReadTotalNumber", -1);
        map.put("RfidReadSuccessNumber", -1);
        return map;
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        double softwareVersion = JCPrinter.printerInfo.getPrinterSoftwareVersionNumber();//当前版本大于等于3.29 且 小于3.62 或 当前版本大于等于3.64
        // For example, 3.29 and 3.61 pass, 3.62 and 3.63 fail, 3.64 and above pass, and anything
        // below 3.29 fails.
        return ((softwareVersion >= 3.29 && softwareVersion < 3.62) || (softwareVersion >= 3.64));
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        // Uses the same 3.27 threshold as getPrintingHistory, so the two must change together.
        return JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() >= 3.27;
    }

    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream output, InputStream input, Callback callback) {
        List<PrintingHistoryData> printingHistoryDataList = new ArrayList<>();
        HashMap<String, Object> maps = new HashMap<>(2);
        // Below 3.27 the status is -3 with an empty list, and no command is sent.
        if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 3.27) {
            maps.put("rfidHistoryMetresStatusCode", -3);
            maps.put("rfidHistoryMetres", printingHistoryDataList);
            return maps;
        }
        byte[] printingHistoryBytes = DataSend.printerPrintingHistorySend(output, input, callback, true);
        // An empty reply skips parsing, so the list stays empty and the status below becomes -1.
        if (printingHistoryBytes.length > 0) {
            printingHistoryDataList = DataCheck.printingHistoryData(printingHistoryBytes, callback, false);
        }
        // Status 0 only when at least one history record was parsed; otherwise -1, whether the
        // reply was empty or parsing produced nothing.
        if (printingHistoryDataList.size() > 0) {
            maps.put("rfidHistoryMetresStatusCode", 0);
        } else {
            maps.put("rfidHistoryMetresStatusCode", -1);
        }
        maps.put("rfidHistoryMetres", printingHistoryDataList);
        return maps;
    }
}
