/*
 * Answers printer-information queries for one printer family by sending command bytes through
 * DataSend and parsing replies with DataCheck. Replies containing the errorPatternMinus3 or
 * errorPatternMinus2 byte patterns become -3 or -2 status values instead of being parsed. RFID and
 * write-RFID answers depend on the shared JCPrinter.printerInfo, which must already be populated.
 * History and RFID success-count support are reported as always available.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.bean.PrintingHistoryData;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * description:打印机信息类
 */
public class PrinterInfoQuery extends PrinterInfoBase {

    /**
     * 询问打印机标记类型
     */
    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // The reply is parsed by DataSend itself, so the caller gets its integer result as is;
        // density and speed below follow the same pattern with their own commands.
        return DataSend.printerLabelGetterInstructionSend(outputStream, inputStream, CommandConstants.labelTypeCommand, 8, callback, false);
    }

    /**
     * 获取打印机浓度
     */
    @Override
    public int getPrinterDensity(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerDensityGetterInstructionSend(outputStream, inputStream, CommandConstants.densityCommand, 8, callback, false);
    }

    /**
     * 向打印机申请基础信息
     */
    @Override
    public PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback callback) {
        PrinterInfo printerInfo = new PrinterInfo();
        byte[] printInformationByte = DataSend.getPrinterInformation(outputStream, inputStream, callback, false);
        //分析返回
        if (DataCheck.isContainData(printInformationByte, CommandConstants.errorPatternMinus3)) {
            printerInfo.setIsSupportGetPrinterInfo(-3);
            return printerInfo;
        } else if (DataCheck.isContainData(printInformationByte, CommandConstants.errorPatternMinus2)) {
            printerInfo.setIsSupportGetPrinterInfo(-2);
            return printerInfo;
        } else {
            // Only replies free of both error patterns are parsed into a full PrinterInfo.
            printerInfo = DataCheck.checkPrinterInformation(printInformationByte, false);
            return printerInfo;
        }
    }

    /**
     * 获取RFID卷纸底纸序列号
     */
    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback callback, String tempMacAddr) {
        // When the printer lacks RFID, no command is sent. A seven-entry placeholder is returned,
        // with empty strings for the text fields and -3 for the numeric ones.
        if (!JCPrinter.printerInfo.isSupportRfid()) {
            HashMap<String, Object> rfidParemterMap = new HashMap<>(7);
            rfidParemterMap.put("RfidUuid", "");
            rfidParemterMap.put("RfidBarCode", "");
            rfidParemterMap.put("RfidBatchSerialNumber", "");
            rfidParemterMap.put("RfidAllPaperMetres", -3);
            rfidParemterMap.put("RfidUsedPaperMetres", -3);
            rfidParemterMap.put("RfidConsumablesType", -3);
            rfidParemterMap.put("RfidDefaultState", -3);
            return rfidParemterMap;
        }
        byte[] serialNumberBytes = DataSend.printerRFIDInfoGetterInstructionSend(outputStream, inputStream, callback, false);
        return DataCheck.checkPrinterRfidParameter(serialNumberBytes);
    }

    /**
     * 获取RFID耗材成功打印次数
     */
    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // 获取数据前阻止线程回调
        NetworkState.getInstance().setEnabled(false);
        byte[] rfidMetresPaperNumResult = DataSend.getPrinterRfidSuccessTimes(outputStream, inputStream, callback, false);
        // Re-enabled right after the exchange so that thread callbacks are blocked only while this
        // reply is read.
        NetworkState.getInstance().setEnabled(true);
        return DataCheck.getPrinterRfidSuccessTimes(rfidMetresPaperNumResult);
    }

    @Override
    public String getPrinterSn(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] command = CommandConstants.snCommand;
        byte[] packet = DataSend.printerSnGetterInstructionSend(outputStream, inputStream, command, 12, callback, false);
        // The serial is returned as a string, with "-3" or "-2" for the error patterns and "-1"
        // when the reply lacks the command's header.
        if (!DataCheck.isContainData(packet, CommandConstants.errorPatternMinus3)) {
            if (!DataCheck.isContainData(packet, CommandConstants.errorPatternMinus2)) {
                byte[] bytes = DataCheck.parseContainHeadData(packet, command);
                if (bytes == null) {
                    return "-1";
                }
                return DataCheck.checkPrinterSn(bytes, false);
            }
            return "-2";
        }
        return "-3";
    }

    /**
     * 获取打印速度
     */
    @Override
    public int getPrinterSpeed(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerSpeedGetterInstructionSend(outputStream, inputStream, CommandConstants.speedCommand, 8, callback, false);
    }

    /**
     * 获取打印历史记录
     */
    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback callback) {
        /**
         * 接口打印历史记录
         */
        ArrayList<PrintingHistoryData> historyData = new ArrayList<>();
        HashMap<String, Object> historyDataMap = new HashMap<>(2);
        byte[] rfidUsedMetre = DataSend.printerPrintingHistorySend(outputStream, inputStream, callback, false);
        // In this method -2 is checked before -3, unlike the information and serial queries. Every
        // outcome stores a list, which is empty on error, so callers always find both keys.
        if (DataCheck.isContainData(rfidUsedMetre, CommandConstants.errorPatternMinus2)) {
            historyDataMap.put("rfidHistoryMetresStatusCode", -2);
            historyDataMap.put("rfidHistoryMetres", historyData);
        } else if (DataCheck.isContainData(rfidUsedMetre, CommandConstants.errorPatternMinus3)) {
            historyDataMap.put("rfidHistoryMetresStatusCode", -3);
            historyDataMap.put("rfidHistoryMetres", historyData);
        } else if (rfidUsedMetre.length > 0) {
            historyData = DataCheck.printingHistoryData(rfidUsedMetre, callback, false);
            historyDataMap.put("rfidHistoryMetresStatusCode", 0);
            historyDataMap.put("rfidHistoryMetres", historyData);
        } else {
            historyDataMap.put("rfidHistoryMetresStatusCode", -1);//rfid数据返回错误
            historyDataMap.put("rfidHistoryMetres", historyData);
        }
        return historyDataMap;
    }

    /**
     * 是否支持获取rfid成功打印张数
     */
    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        // Both support flags are fixed at true for this printer family.
        return true;
    }

    /**
     * 打印机是否支持获取打印历史记录
     */
    @Override
    public boolean isSupportGetPrinterHistory() {
        return true;
    }

    /**
     * 打印机是否支持写入RFID
     */
    @Override
    public boolean isPrinterSupportWriteRfid() {
        // Delegates to the shared printer info, so the answer depends on an earlier information
        // query.
        return JCPrinter.printerInfo.isPrinterSupportrWriteRfid();
    }

}
