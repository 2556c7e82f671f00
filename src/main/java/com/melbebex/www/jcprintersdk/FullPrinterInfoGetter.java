/*
 * Answers printer-information queries over a caller-supplied output and input stream pair: it
 * sends one query through DataSend and parses the reply with DataCheck. The string getters share
 * one code scheme: "-3" when the reply contains UNSUPPORTED_REPLY, "-2" when it contains
 * FAILED_REPLY, "-1" when the query header is missing, and otherwise the parsed value. Several
 * capability answers are fixed constants that send nothing. The RFID answers consult the static
 * JCPrinter.printerInfo, and PrinterStatusMonitor is switched off around two of the queries.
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
import java.util.HashMap;
import java.util.List;

public class FullPrinterInfoGetter implements PrinterInfoGetter {
    @Override
    public int getAreaCode(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // There is no check for an unsupported or failed reply here; the bytes left after header
        // parsing go straight to checkAreaCode.
        byte[] dataAll = DataSend.printerAreaGetterInstructionSend(outputStream, inputStream);
        dataAll = DataCheck.parseContainHeadData(dataAll, CommandConstants.AREA_CODE_QUERY);
        return DataCheck.checkAreaCode(dataAll);
    }

    @Override
    public int getAutoShutDownTime(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // 判断打印机是否在打印中
        int state = DataSend.queryPrinterIsBusyInstructionSend(outputStream, inputStream, callback, false);
        // The busy-check codes -2 and -1 are passed on unchanged, and the shutdown-time query is
        // then skipped. Any other state continues to the query.
        if (state == -2) {
            return -2;
        }
        if (state == -1) {
            return -1;
        }
        byte[] dataAll = DataSend.printerAutoShutDownTimeGetterInstructionSend(outputStream, inputStream, CommandConstants.AUTO_SHUTDOWN_TIME_QUERY, 8, callback, false);
        // Parsed by checkPrinterInfo with selector 6; getPrinterElectricity uses the same parser
        // with 9.
        return DataCheck.checkPrinterInfo(6, dataAll);
    }

    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // The int comes straight from DataSend. This class adds no reply checking for label type,
        // density or speed.
        return DataSend.printerLabelGetterInstructionSend(outputStream, inputStream, CommandConstants.LABEL_TYPE_QUERY, 8, callback, false);
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] dataAll = DataSend.getPrinterBluetoothAddress(outputStream, inputStream, CommandConstants.BLUETOOTH_ADDRESS_QUERY, 13, callback, false);
        // Unsupported is tested before failed, so a reply that contains both markers yields "-3".
        // The serial-number and software-version getters follow the same order.
        if (DataCheck.isContainData(dataAll, CommandConstants.UNSUPPORTED_REPLY)) {
            return "-3";
        }
        // 请求回应指令有两种 如果两个都不匹配 可能还是回传正确值的
        if (DataCheck.isContainData(dataAll, CommandConstants.FAILED_REPLY)) {
            return "-2";
        }
        // parseContainHeadData returns null when the query header is not found, and that null
        // becomes "-1".
        dataAll = DataCheck.parseContainHeadData(dataAll, CommandConstants.BLUETOOTH_ADDRESS_QUERY);
        if (dataAll == null) {
            return "-1";
        }
        return DataCheck.checkPrinterMacAddress(dataAll);
    }

    @Override
    public int getPrinterDensity(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerDensityGetterInstructionSend(outputStream, inputStream, CommandConstants.DENSITY_QUERY, 8, callback, false);
    }

    @Override
    public int getPrinterElectricity(OutputStream outputStream, InputStream inputStream, Callback callback) {
            // Turns PrinterStatusMonitor off before the electricity query is sent.
            PrinterStatusMonitor.getInstance().setEnabled(false);
            byte[] dataAll = DataSend.printerElectricityGetterInstructionSend(outputStream, inputStream, CommandConstants.ELECTRICITY_QUERY, 8, callback, false);
            return DataCheck.checkPrinterInfo(9, dataAll);
    }

    @Override
    public String getPrinterHardWareVersion(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] dataAll = DataSend.printerHardWareVersionGetterInstructionSend(outputStream, inputStream, CommandConstants.HARDWARE_VERSION_QUERY, 9, callback, false);
        if (DataCheck.isContainData(dataAll, CommandConstants.UNSUPPORTED_REPLY)) {
            return "-3";
        }
        // 请求回应指令有两种 如果两个都不匹配 可能还是回传正确值的
        if (DataCheck.isContainData(dataAll, CommandConstants.FAILED_REPLY)) {
            return "-2";
        }
        dataAll = DataCheck.parseContainHeadData(dataAll, CommandConstants.HARDWARE_VERSION_QUERY);
        if (dataAll == null) {
            return "-1";
        }
        return DataCheck.checkPrinterHardWareVersion(dataAll, false);
    }

    @Override
    public PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Only the unsupported and failed cases are decided here. They set isSupportGetPrinterInfo
        // to -3 or -2 on an otherwise empty PrinterInfo; every other reply is parsed by
        // checkPrinterInformation.
        PrinterInfo printerInfo = new PrinterInfo();
        byte[] dataAll = DataSend.getPrinterInformation(outputStream, inputStream, callback, false);
        if (DataCheck.isContainData(dataAll, CommandConstants.UNSUPPORTED_REPLY)) {
            printerInfo.setIsSupportGetPrinterInfo(-3);
            return printerInfo;
        }
        if (DataCheck.isContainData(dataAll, CommandConstants.FAILED_REPLY)) {
            printerInfo.setIsSupportGetPrinterInfo(-2);
            return printerInfo;
        }
        return DataCheck.checkPrinterInformation(dataAll, false);
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        // Fixed capability answers that send no request.
        return true;
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        return true;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback callback, String result) {
        // Without RFID support, no request is sent and a seven-entry placeholder map is returned:
        // empty strings for the three text fields and -3 for the four numeric ones. The result
        // argument is not read on either path.
        if (!JCPrinter.printerInfo.isSupportRfid()) {
            HashMap<String, Object> map = new HashMap<String, Object>(7);
            map.put("RfidUuid", "");
            map.put("RfidBarCode", "");
            map.put("RfidBatchSerialNumber", "");
            map.put("RfidAllPaperMetres", -3);
            map.put("RfidUsedPaperMetres", -3);
            map.put("RfidConsumablesType", -3);
            map.put("RfidDefaultState", -3);
            return map;
        } else {
            byte[] dataAll = DataSend.printerRFIDInfoGetterInstructionSend(outputStream, inputStream, callback, false);
            return DataCheck.checkPrinterRfidParameter(dataAll);
        }
    }

    @Override
    public List<HashMap<String, Object>> getPrinterRfidParameters(OutputStream outputStream, InputStream inputStream, Callback callback, String result) {
        // Always a one-element list that wraps the single map from getPrinterRfidParameter.
        List<HashMap<String, Object>> data = new ArrayList<>();
        HashMap<String, Object> map = getPrinterRfidParameter(outputStream, inputStream, callback, result);
        data.add(map);
        return data;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream outputStream, InputStream inputStream, Callback callback) {

            // The monitor is off only while the request is sent and its reply is read, and it is
            // enabled again before the reply is parsed.
            PrinterStatusMonitor.getInstance().setEnabled(false);
            byte[] dataAll = DataSend.getPrinterRfidSuccessTimes(outputStream, inputStream, callback, false);
            PrinterStatusMonitor.getInstance().setEnabled(true);
            return DataCheck.getPrinterRfidSuccessTimes(dataAll);
    }

    @Override
    public String getPrinterSn(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] dataAll = DataSend.printerSnGetterInstructionSend(outputStream, inputStream, CommandConstants.SN_QUERY, 12, callback, false);
        if (DataCheck.isContainData(dataAll, CommandConstants.UNSUPPORTED_REPLY)) {
            return "-3";
        }
        // 请求回应指令有两种 如果两个都不匹配 可能还是回传正确值的
        if (DataCheck.isContainData(dataAll, CommandConstants.FAILED_REPLY)) {
            return "-2";
        }
        dataAll = DataCheck.parseContainHeadData(dataAll, CommandConstants.SN_QUERY);
        if (dataAll == null) {
            return "-1";
        }
        return DataCheck.checkPrinterSn(dataAll, false);
    }

    @Override
    public String getPrinterSoftWareVersion(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] dataAll = DataSend.printerSoftWareVersionGetterInstructionSend(outputStream, inputStream, CommandConstants.SOFTWARE_VERSION_QUERY, 9, callback, false);
        if (DataCheck.isContainData(dataAll, CommandConstants.UNSUPPORTED_REPLY)) {
            return "-3";
        }

        // 请求回应指令有两种 如果两个都不匹配 可能还是回传正确值的
        if (DataCheck.isContainData(dataAll, CommandConstants.FAILED_REPLY)) {
            return "-2";
        }
        dataAll = DataCheck.parseContainHeadData(dataAll, CommandConstants.SOFTWARE_VERSION_QUERY);
        if (dataAll == null) {
            return "-1";
        }
        return DataCheck.checkPrinterSoftWareVersion(dataAll, false);
    }

    @Override
    public int getPrinterSpeed(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerSpeedGetterInstructionSend(outputStream, inputStream, CommandConstants.SPEED_QUERY, 8, callback, false);
    }

    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback callback) {
        ArrayList<PrintingHistoryData> printingHistoryData = new ArrayList<>();
        // The returned map always holds both keys, and the list stays empty except when a
        // non-empty reply is parsed.
        HashMap<String, Object> map = new HashMap<String, Object>(2);
        byte[] history = DataSend.printerPrintingHistorySend(outputStream, inputStream, callback, false);
        // Unlike the string getters, failed is tested before unsupported here.
        if (DataCheck.isContainData(history, CommandConstants.FAILED_REPLY)) {
            map.put("rfidHistoryMetresStatusCode", -2);
            map.put("rfidHistoryMetres", printingHistoryData);
            return map;
        }
        if (DataCheck.isContainData(history, CommandConstants.UNSUPPORTED_REPLY)) {
            map.put("rfidHistoryMetresStatusCode", -3);
            map.put("rfidHistoryMetres", printingHistoryData);
            return map;
        }
        // The status depends on the reply length: a non-empty reply gives 0 whatever parsing
        // yields, and an empty reply gives -1.
        if (history.length > 0) {
            printingHistoryData = DataCheck.printingHistoryData(history, callback, false);
            map.put("rfidHistoryMetresStatusCode", 0);
        } else {
            map.put("rfidHistoryMetresStatusCode", -1);
        }
        map.put("rfidHistoryMetres", printingHistoryData);
        return map;
    }

    @Override
    public boolean isPrinterSupportWriteRfid() {
        // Reads the shared static JCPrinter.printerInfo instead of querying the device.
        return JCPrinter.printerInfo.isPrinterSupportrWriteRfid();
    }

    @Override
    public int getPrintMode(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Fixed answers with no device traffic: print mode is always 1, and language and volume
        // return -3, the code this class uses for an unsupported reply.
        return 1;
    }

    @Override
    public boolean isSupportSetMaterial() {
        return false;
    }

    @Override
    public int getPrinterLanguage(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }

    @Override
    public int getVolumeLevel(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return -3;
    }
}
