/*
 * Info getter built on BaseInfoTask for a given model code. It overrides only history, label type,
 * Bluetooth address, RFID parameters and serial number, plus two support flags that are always
 * true. Unlike FullPrinterInfoGetter, it passes true as the last DataSend argument for the RFID,
 * serial-number and history requests. It also queries RFID without first checking whether the
 * printer supports it, and its serial-number and history paths skip the unsupported and failed
 * reply checks.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class LimitedPrinterInfoGetter extends BaseInfoTask {
    public LimitedPrinterInfoGetter(int modelCode) {
        super(modelCode);
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        return true;
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        return true;
    }

    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerLabelGetterInstructionSend(outputStream, inputStream, CommandConstants.LABEL_TYPE_QUERY, 8, callback, false);
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] dataAll = DataSend.getPrinterBluetoothAddress(outputStream, inputStream, CommandConstants.BLUETOOTH_ADDRESS_QUERY, 13, callback, false);
        if (DataCheck.isContainData(dataAll, CommandConstants.UNSUPPORTED_REPLY)) {
            return "-3";
        }
        // 请求回应指令有两种 如果两个都不匹配 可能还是回传正确值的
        if (DataCheck.isContainData(dataAll, CommandConstants.FAILED_REPLY)) {
            return "-2";
        }
        dataAll = DataCheck.parseContainHeadData(dataAll, CommandConstants.BLUETOOTH_ADDRESS_QUERY);
        if (dataAll == null) {
            return "-1";
        }
        return DataCheck.checkPrinterMacAddress(dataAll);
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback callback, String conType) {
        // The request is sent unconditionally, and the reply is handed to
        // checkPrinterRfidParameter as it is.
        byte[] dataAll = DataSend.printerRFIDInfoGetterInstructionSend(outputStream, inputStream, callback, true);
        return DataCheck.checkPrinterRfidParameter(dataAll);
    }

    @Override
    public String getPrinterSn(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] dataAll = DataSend.printerSnGetterInstructionSend(outputStream, inputStream, CommandConstants.SN_QUERY, 12, callback, true);
        // Only a missing header is mapped, to "-1", so this method never returns "-2" or "-3".
        // Parsing uses checkPrinterSn with 0x05.
        dataAll = DataCheck.parseContainHeadData(dataAll, CommandConstants.SN_QUERY);
        if (dataAll == null) {
            return "-1";
        }
        return DataCheck.checkPrinterSn(dataAll, 0x05);
    }

    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback callback) {
        ArrayList<PrintingHistoryData> printingHistoryData = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<String, Object>(2);
        byte[] history = DataSend.printerPrintingHistorySend(outputStream, inputStream, callback, true);
        // Status 0 requires at least one parsed record. An empty reply, or one that parses to no
        // records, gives -1.
        if (history.length > 0) {
            printingHistoryData = DataCheck.printingHistoryData(history, callback, false);
        }
        if (printingHistoryData.size() > 0) {
            map.put("rfidHistoryMetresStatusCode", 0);
        } else {
            map.put("rfidHistoryMetresStatusCode", -1);
        }
        map.put("rfidHistoryMetres", printingHistoryData);
        return map;
    }
}
