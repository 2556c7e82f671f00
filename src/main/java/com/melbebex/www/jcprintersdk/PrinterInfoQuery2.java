/*
 * Answers printer information queries for one printer model. Most methods send one instruction
 * through DataSend and decode the reply with DataCheck; the rest return fixed values without
 * contacting the printer. String queries return "-1" when the expected header is missing from the
 * reply. The Bluetooth address query also returns "-2" for the error response and "-3" for the
 * unsupported-instruction response, and getPrinterInformation records -2 and -3 the same way.
 * getPrinterSn reads the software version from JCPrinter.printerInfo, so that must be filled
 * first.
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

public class PrinterInfoQuery2 implements PrinterInfoGetter {


    @Override
    public int getAreaCode(OutputStream os, InputStream is, Callback callback) {
        byte[] dcr = DataSend.printerAreaGetterInstructionSend(os, is);
        // Only the part of the reply found at the area-code header is passed to checkAreaCode,
        // which turns it into the returned code.
        byte[] result = DataCheck.parseContainHeadData(dcr,CommandConstants.AREA_CODE_HEAD);
        // 返回对应结果码
        return DataCheck.checkAreaCode(result);
    }

    @Override
    public int getPrinterLanguage(OutputStream os, InputStream is, Callback callback) {
        byte[] dcr = DataSend.printerLanguageGetterInstructionSend(os, is, CommandConstants.LANGUAGE_HEAD, 8, callback, false);
        return DataCheck.checkPrinterInfo(5, dcr);
    }

    /**
     * Returns -3, the same code the Bluetooth address query uses for an unsupported-instruction
     * reply, without contacting the printer.
     */
    @Override
    public int getAutoShutDownTime(OutputStream os, InputStream is, Callback callback) {
        // 未实现 , 返回结果
        return -3;
    }

    @Override
    public int getPrinterElectricity(OutputStream os, InputStream is, Callback callback) {
        byte[] dcr = DataSend.printerElectricityGetterInstructionSend(os, is, CommandConstants.ELECTRICITY_HEAD, 8, callback, false);
        return DataCheck.checkPrinterInfo(9, dcr);
    }

    /**
     * Speed, density and label type return the DataSend result directly, with no header parsing in
     * this class.
     */
    @Override
    public int getPrinterSpeed(OutputStream os, InputStream is, Callback callback) {
        // 返回打印速度结果
        return DataSend.printerSpeedGetterInstructionSend(os, is, CommandConstants.SPEED_HEAD, 8, callback, false);
    }

    @Override
    public int getPrinterDensity(OutputStream os, InputStream is, Callback callback) {
        // 返回打印浓度结果
        return DataSend.printerDensityGetterInstructionSend(os, is, CommandConstants.DENSITY_HEAD, 8, callback, false);
    }

    @Override
    public int getLabelType(OutputStream os, InputStream is, Callback callback) {
        // 返回标签类型
        return DataSend.printerLabelGetterInstructionSend(os, is, CommandConstants.LABEL_TYPE_HEAD, 8, callback, false);
    }

    @Override
    public String getPrinterSn(OutputStream os, InputStream is, Callback callback) {
        // A missing SN header gives "-1". Otherwise the boolean passed to checkPrinterSn is true
        // only for software versions below 2.0, read from the static JCPrinter.printerInfo.
        byte[] dcr = DataSend.printerSnGetterInstructionSend(os, is, CommandConstants.SN_HEAD, callback, false);
        byte[] result = DataCheck.parseContainHeadData(dcr,CommandConstants.SN_HEAD);
        if (result == null) {
            return "-1";
        }
        // 返回SN结果
        if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 2.0) {
            return DataCheck.checkPrinterSn(result, true);
        } else {
            return DataCheck.checkPrinterSn(result, false);
        }
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream os, InputStream is, Callback callback) {
        byte[] dcr =  DataSend.getPrinterBluetoothAddress(os, is, CommandConstants.BLUETOOTH_ADDRESS_HEAD, 13, callback, false);
        // Reply checks go in order: unsupported instruction gives "-3", error response "-2",
        // missing address header "-1". Only after all three is the address decoded.
        if (DataCheck.isContainData(dcr,CommandConstants.UNSUPPORTED_INSTRUCTION_RESPONSE)) {
            return "-3";
        }
        if (DataCheck.isContainData(dcr, CommandConstants.ERROR_RESPONSE)) {
            return "-2";
        }
        dcr = DataCheck.parseContainHeadData(dcr,CommandConstants.BLUETOOTH_ADDRESS_HEAD);
        if (dcr == null) {
            return "-1";
        }
        return DataCheck.checkPrinterMacAddress(dcr);
    }

    @Override
    public String getPrinterSoftWareVersion(OutputStream os, InputStream is, Callback callback) {
        byte[] dcr = DataSend.printerSoftWareVersionGetterInstructionSend(os, is, CommandConstants.SOFTWARE_VERSION_HEAD, 9, callback, false);
        // Both version queries return "-1" when the reply lacks their header; otherwise DataCheck
        // decodes the header-led bytes.
        byte[] result = DataCheck.parseContainHeadData(dcr,CommandConstants.SOFTWARE_VERSION_HEAD);
        if (result == null) {
            return "-1";
        }
        // 返回软件版本结果
        return DataCheck.checkPrinterSoftWareVersion(result, false);
    }

    @Override
    public String getPrinterHardWareVersion(OutputStream os, InputStream is, Callback callback) {
        byte[] dcr = DataSend.printerHardWareVersionGetterInstructionSend(os, is, CommandConstants.HARDWARE_VERSION_HEAD, 9, callback, false);
        byte[] result = DataCheck.parseContainHeadData(dcr,CommandConstants.HARDWARE_VERSION_HEAD);
        if (result == null) {
            return "-1";
        }
        // 返回硬件版本结果
        return DataCheck.checkPrinterHardWareVersion(result, false);

    }

    @Override
    public PrinterInfo getPrinterInformation(OutputStream os, InputStream is, Callback callback) {
        PrinterInfo info = new PrinterInfo();
        byte[] dcr = DataSend.getPrinterInformation(os, is, callback, false);
        // A fresh PrinterInfo carrying only the support code is returned on the -3 and -2 paths;
        // otherwise checkPrinterInformation builds the result.
        if (DataCheck.isContainData(dcr,CommandConstants.UNSUPPORTED_INSTRUCTION_RESPONSE)) {
            info.setIsSupportGetPrinterInfo(-3);
            return info;
        }
        if (DataCheck.isContainData(dcr, CommandConstants.ERROR_RESPONSE)) {
            info.setIsSupportGetPrinterInfo(-2);
            return info;
        }
        // 返回获取打印机结果
        return DataCheck.checkPrinterInformation(dcr, false);
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream os, InputStream is, Callback callback,String version) {
        // 返回获取数据HashMap
        HashMap<String, Object> dataMap = new HashMap<>(7);
        // Versions below 1.01, such as "1.0", get a placeholder map with no instruction sent:
        // empty strings for the three text fields and -3 for the four numeric ones. Non-numeric
        // version text throws NumberFormatException.
        if (Double.parseDouble(version) >= 1.01) {
            byte[] dcr = DataSend.printerRFIDInfoGetterInstructionSend(os, is, callback, true);
            dataMap = DataCheck.checkPrinterRfidParameter(dcr);
            int sumPrintingSum;
            // Paper lengths are multiplied by 10 only when stored as non-negative Integers, so 12
            // becomes 120. Negative values and non-Integer entries are left as decoded.
            if ((dataMap.get("RfidAllPaperMetres") instanceof Integer)) {
                sumPrintingSum = (int) dataMap.get("RfidAllPaperMetres");
                if (sumPrintingSum >= 0) {
                    // 换算RFID纸张总长度
                    dataMap.put("RfidAllPaperMetres", sumPrintingSum * 10);
                }
            }
            int printingSum;
            if((dataMap.get("RfidUsedPaperMetres") instanceof Integer)){
                printingSum = (int) dataMap.get("RfidUsedPaperMetres");
                if(printingSum>=0){
                    // 换算RFID已用纸张长度
                    dataMap.put("RfidUsedPaperMetres", printingSum* 10);
                }
            }
        }else {
            dataMap.put("RfidUuid","");
            dataMap.put("RfidBarCode","");
            dataMap.put("RfidBatchSerialNumber","");
            dataMap.put("RfidAllPaperMetres",-3);
            dataMap.put("RfidUsedPaperMetres",-3);
            dataMap.put("RfidConsumablesType",-3);
            dataMap.put("RfidDefaultState",-3);
        }
        // 返回对应数据
        return dataMap;
    }

    @Override
    public List<HashMap<String, Object>> getPrinterRfidParameters(OutputStream os, InputStream is, Callback callback,String version) {
        // 返回获取数据列表
        List<HashMap<String, Object>> dataList = new ArrayList<>();
        // The list holds exactly one map, from the single query above.
        HashMap<String, Object> dataMap = getPrinterRfidParameter(os, is, callback,version);
        dataList.add(dataMap);
        // 返回对应数据
        return dataList;
    }

    @Override
    public int getPrintMode(OutputStream os, InputStream is, Callback callback) {
        // Fixed mode 2, returned without contacting the printer.
        return 2;
    }



    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream os, InputStream is, Callback callback) {
        ArrayList<PrintingHistoryData> printingHistoryList = new ArrayList<>();
        HashMap<String, Object> dataMap = new HashMap<>(2);
        byte[] dcr = DataSend.printerPrintingHistorySend(os, is, callback,false);
        // An empty reply skips parsing and leaves the list empty, which yields status code -1
        // below; any parsed entry gives 0.
        if(dcr.length>0){
            printingHistoryList = DataCheck.printingHistoryData(dcr,callback,true);
        }
        if(printingHistoryList.size()>0){
            dataMap.put("rfidHistoryMetresStatusCode",0);
        }else {
            dataMap.put("rfidHistoryMetresStatusCode",-1);
        }
        dataMap.put("rfidHistoryMetres",printingHistoryList);
        // 返回对应数据
        return dataMap;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream os, InputStream is, Callback callback){
        byte[] dcr = DataSend.getPrinterRfidSuccessTimes(os, is, callback,false);
        return DataCheck.getPrinterRfidSuccessTimes(dcr);

    }

    /**
     * Fixed capability flags for this model; none of them queries the printer.
     */
    @Override
    public boolean isPrinterSupportWriteRfid() {
        return false;
    }

    @Override
    public boolean isSupportGetPrinterHistory(){
        return true;
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid(){
        return true;
    }

    @Override
    public boolean isSupportSetMaterial(){
        return  false;
    }

    /**
     * Returns -3 without contacting the printer.
     */
    @Override
    public int getVolumeLevel(OutputStream os, InputStream is, Callback callback) { return -3;}
}
