/*
 * Answers printer information queries by sending commands through DataSend and decoding the
 * replies with DataCheck. The string queries return their failures as numeric strings: "-1" when
 * the reply lacks the expected command header. For the Bluetooth address, "-3" means an
 * unsupported reply and "-2" an error reply. The capability flags report RFID success reading and
 * print history as supported and RFID writing as not supported.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class PrinterInfoQuery3 extends BaseInfoTask {

    /**
     * The paper type is handed unchanged to BaseInfoTask.
     */
    public PrinterInfoQuery3(int paperType) {
       super(paperType);
    }


    @Override
    public int getLabelType(OutputStream os, InputStream is, Callback callback) {
        // The sender's result is returned directly, with no header parsing here.
        return DataSend.printerLabelGetterInstructionSend(os, is, CommandConstants.GET_LABEL_TYPE, 8, callback, false);
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream os, InputStream is, Callback callback) {
        byte[] data = DataSend.getPrinterBluetoothAddress(os, is, CommandConstants.GET_BLUETOOTH_ADDRESS, 13, callback, false);
        // The unsupported and error replies are tested before the header is stripped, so they take
        // priority over the "-1" case.
        if (DataCheck.isContainData(data, CommandConstants.UNSUPPORTED_RESPONSE)) {
            return "-3";
        }
        if (DataCheck.isContainData(data, CommandConstants.ERROR_RESPONSE)) {
            return "-2";
        }
        data = DataCheck.parseContainHeadData(data, CommandConstants.GET_BLUETOOTH_ADDRESS);
        if (data == null) {
            return "-1";
        }
        return DataCheck.checkPrinterMacAddress(data);
    }

    @Override
    public String getPrinterHardWareVersion(OutputStream os, InputStream is, Callback callback) {
        byte[] data = DataCheck.parseContainHeadData(DataSend.printerHardWareVersionGetterInstructionSend(os, is, CommandConstants.GET_HARDWARE_VERSION, 9, callback, true), CommandConstants.GET_HARDWARE_VERSION);
        if (data == null) {
            return "-1";
        } else {
            return DataCheck.checkPrinterHardWareVersion(data, false);
        }
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream os, InputStream is, Callback callback, String name) {
        // The raw RFID reply goes straight to DataCheck, with no header check in this method.
        return DataCheck.checkPrinterRfidParameter(DataSend.printerRFIDInfoGetterInstructionSend(os, is, callback, true));
    }

    @Override
    public String getPrinterSn(OutputStream os, InputStream is, Callback callback) {
        byte[] data = DataCheck.parseContainHeadData(DataSend.printerSnGetterInstructionSend(os, is, CommandConstants.GET_SN, 12, callback, true), CommandConstants.GET_SN);
        if (data == null) {
            return "-1";
        } else {
            //比较打印机版本号是否小于1.00
            if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 1.00) {
                return DataCheck.checkPrinterSn(data, true);
            } else {
                return DataCheck.checkPrinterSn(data, false);
            }
        }
    }

    @Override
    public String getPrinterSoftWareVersion(OutputStream os, InputStream is, Callback callback) {
        byte[] data = DataCheck.parseContainHeadData(DataSend.printerSoftWareVersionGetterInstructionSend(os, is, CommandConstants.GET_SOFTWARE_VERSION, 9, callback, true), CommandConstants.GET_SOFTWARE_VERSION);
        if (data == null) {
            return "-1";
        } else {
            return DataCheck.checkPrinterSoftWareVersion(data, false);
        }
    }

    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream os, InputStream is, Callback callback) {
        ArrayList<PrintingHistoryData> data = new ArrayList<>();
        // Capacity 2 matches the two keys this method always puts.
        HashMap<String, Object> hashMap = new HashMap<>(2);
        byte[] originData = DataSend.printerPrintingHistorySend(os, is, callback, true);
        // An empty reply skips parsing and leaves the list empty, which gives status code -1.
        if (originData.length > 0) {
            data = (DataCheck.printingHistoryData(originData, callback, false));
        }
        // Status code 0 means at least one history record was parsed, and the list is stored in
        // either case.
        if (data.size() > 0) {
            hashMap.put("rfidHistoryMetresStatusCode", 0);
        } else {
            hashMap.put("rfidHistoryMetresStatusCode", -1);
        }
        hashMap.put("rfidHistoryMetres", data);
        return hashMap;
    }

    /**
     * @return boolean  是否支持读取成功的打印机型
     * @Description 判断支持读取成功的打印机型
     */
    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        return true;
    }

    /**
     * @return boolean  是否支持查询打印历史的打印机型
     * @Description 判断支持查询打印历史的打印机型
     */
    @Override
    public boolean isSupportGetPrinterHistory() {
        return true;
    }

    /**
     * 是否支持写RFID
     * @return true 是 false 否
     */
    @Override
    public boolean isPrinterSupportWriteRfid() {
        return false;
    }
}
