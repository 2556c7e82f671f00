/*
 * Answers information queries for one printer model. Each method sends one request through
 * DataSend with the streams and callback it is given, then turns the reply bytes into a value with
 * DataCheck. The methods share no state, so they can be called in any order. The Bluetooth address
 * and serial number queries report failures as numeric strings rather than exceptions, and the
 * history query reports them through a status field.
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

public class PrinterInfoReader extends BaseInfoTask {
    /**
     * 获取当前的标签类型
     *
     * @param outputStream  输出流
     * @param inputStream   输入流
     * @param callback      请求接口
     * @return 当前使用标签的代表标签类型的整数
     */
    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // The label type is whatever integer DataSend returns for the label-type request.
        return DataSend.printerLabelGetterInstructionSend(outputStream, inputStream,
                CommandConstants.CMD_GET_LABEL_TYPE, 8, callback, false);
    }

    /**
     * 获取当前的蓝牙mac地址
     *
     * @param outputStream 输出流
     * @param inputStream  输入流
     * @param callback     请求接口
     * @return 成功则返回当前蓝牙地址，失败则返回错误码 -1、-2 或 -3
     */
    @Override
    public String getPrinterBluetoothAddress(OutputStream outputStream,
                        InputStream inputStream, Callback callback) {
        byte[] bt = CommandConstants.CMD_GET_BLUETOOTH_ADDRESS;
        byte[] bytes = DataSend.getPrinterBluetoothAddress(outputStream, inputStream, bt,
                13, callback, false);
        // The unsupported and failed markers are checked before the reply header is looked for, so
        // "-3" and "-2" take precedence. "-1" means the reply did not contain the request's
        // header.
        if (DataCheck.isContainData(bytes, CommandConstants.RESPONSE_UNSUPPORTED))
            return "-3";
        if (DataCheck.isContainData(bytes, CommandConstants.RESPONSE_FAILED))
            return "-2";
        bytes = DataCheck.parseContainHeadData(bytes, bt);
        if (bytes == null) return "-1";
        return DataCheck.checkPrinterMacAddress(bytes);
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream,
            InputStream inputStream, Callback callback, String apiKey) {
        // The RFID parameters are parsed by DataCheck straight from the raw reply; the apiKey
        // argument does not take part.
        return DataCheck.checkPrinterRfidParameter(DataSend.printerRFIDInfoGetterInstructionSend(
                outputStream, inputStream, callback, true));
    }

    /**
     * 获取当前的打印机SN信息
     *
     * @param outputStream 输出流
     * @param inputStream  输入流
     * @param callback     请求接口
     * @return SN数据
     */
    @Override
    public String getPrinterSn(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] hs = CommandConstants.CMD_GET_PRINTER_SN;
        byte[] bytes = DataSend.printerSnGetterInstructionSend(outputStream, inputStream,
                hs, 12, callback, true);
        // The serial is read from the bytes after the request header; "-1" means the header was
        // not found.
        bytes = DataCheck.parseContainHeadData(bytes, hs);
        if (bytes == null) return "-1";
        return DataCheck.checkPrinterSn(bytes, 5);
    }

    /**
     * 获取当前打印的历史记录
     *
     */
    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream outputStream,
            InputStream inputStream, Callback callback) {
        ArrayList<PrintingHistoryData> printingHistoryData = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>(2);
        byte[] bytes = DataSend.printerPrintingHistorySend(outputStream, inputStream, callback,
                true);
        // An empty reply skips parsing, so the list stays empty.
        if (bytes.length > 0)
            printingHistoryData = DataCheck.printingHistoryData(bytes, callback, false);
        // The status code is 0 when any history record was parsed and -1 otherwise. The list,
        // possibly empty, is always returned under rfidHistoryMetres.
        if (printingHistoryData.size() > 0)
            map.put("rfidHistoryMetresStatusCode", 0);
        else
            map.put("rfidHistoryMetresStatusCode", -1);
        map.put("rfidHistoryMetres", printingHistoryData);
        return map;
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        // Tells callers that this model supports the RFID success query and the history query.
        return true;
    }


    @Override
    public boolean isSupportGetPrinterHistory() {
        return true;
    }

    public PrinterInfoReader(int modelType) {
        super(modelType);
    }
}
