/*
 * Queries printer settings and identity over a stream pair. Each querying method sends one
 * instruction through DataSend and hands the reply to DataCheck, which extracts the value after a
 * known header. Several queries first check a firmware version cached in JCPrinter.printerInfo and
 * do not contact the printer when it is too old. Where replies are screened, the not-supported
 * pattern gives "-3" and the device-mismatch pattern "-2" (-3 and -2 in PrinterInfo), and a
 * missing header gives "-1". The RFID, history, volume, speed and print-mode queries never touch
 * the streams and return fixed answers.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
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

/**
 * 打印机信息获取接口实现类 处理打印机信息获取
 */
public class PrinterInfoGetterImpl implements PrinterInfoGetter {

    @Override
    public int getAreaCode(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // The reply is cut to the part starting at the area-code header before decoding; callback
        // is not passed on here.
        byte[] returnData = DataSend.printerAreaGetterInstructionSend(outputStream, inputStream);
        returnData = DataCheck.parseContainHeadData(returnData, CommandConstants.AREA_CODE_HEAD);
        return DataCheck.checkAreaCode(returnData);
    }

    @Override
    public int getAutoShutDownTime(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Reply length 8 is passed with the header. DataCheck.checkPrinterInfo then decodes with
        // selector 6 here, 5 for language and 9 for electricity.
        byte[] returnData = DataSend.printerAutoShutDownTimeGetterInstructionSend(outputStream, inputStream, CommandConstants.AUTO_SHUTDOWN_TIME_HEAD, 8, callback, false);
        return DataCheck.checkPrinterInfo(6, returnData);
    }

    @Override
    public int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Label type, like density, is decoded inside DataSend and returned directly with no
        // DataCheck step.
        return DataSend.printerLabelGetterInstructionSend(outputStream, inputStream, CommandConstants.LABEL_TYPE_HEAD, 8, callback, false);
    }

    @Override
    public String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Gated on the hardware version, unlike the software-version checks elsewhere: below 4.01
        // the printer is not asked and "-3" is returned. The not-supported test runs before the
        // mismatch test, so a reply containing both patterns gives "-3".
        if (JCPrinter.printerInfo.getPrinterHardwareVersionNumber() >= 4.01) {
            byte[] bytesData = DataSend.getPrinterBluetoothAddress(outputStream, inputStream, CommandConstants.BLUETOOTH_ADDRESS_HEAD, 13, callback, false);
            if (DataCheck.isContainData(bytesData, CommandConstants.NOT_SUPPORTED_RESPONSE)) {
                return "-3";
            }
            if (DataCheck.isContainData(bytesData, CommandConstants.DEVICE_MISMATCH_RESPONSE)) {
                return "-2";
            }
            bytesData = DataCheck.parseContainHeadData(bytesData, CommandConstants.BLUETOOTH_ADDRESS_HEAD);
            if (bytesData == null) {
                return "-1";
            } else {
                return DataCheck.checkPrinterMacAddress(bytesData);
            }
        } else {
            return "-3";
        }
    }

    @Override
    public int getPrinterDensity(OutputStream outputStream, InputStream inputStream, Callback callback) {
        return DataSend.printerDensityGetterInstructionSend(outputStream, inputStream, CommandConstants.DENSITY_HEAD, 8, callback, false);
    }

    @Override
    public int getPrinterElectricity(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] returnData = DataSend.printerElectricityGetterInstructionSend(outputStream, inputStream, CommandConstants.ELECTRICITY_HEAD, 8, callback, false);
        return DataCheck.checkPrinterInfo(9, returnData);
    }

    @Override
    public String getPrinterHardWareVersion(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // A reply without the hardware-version header yields "-1". Unlike the software-version
        // query, there is no not-supported check here.
        byte[] returnData = DataSend.printerHardWareVersionGetterInstructionSend(outputStream, inputStream, CommandConstants.HARDWARE_VERSION_HEAD, 9, callback, false);
        returnData = DataCheck.parseContainHeadData(returnData, CommandConstants.HARDWARE_VERSION_HEAD);
        if (returnData == null) {
            return "-1";
        } else {
            return DataCheck.checkPrinterHardWareVersion(returnData, false);
        }
    }

    @Override
    public PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback callback) {
        PrinterInfo info;
        // Software version 4.01 or later queries the printer, and a usable reply returns the
        // PrinterInfo built by DataCheck. Not-supported or mismatch replies, and older versions,
        // return a fresh PrinterInfo whose support flag is -3 or -2.
        if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() >= 4.01) {
            info = new PrinterInfo();
            byte[] byteData = DataSend.getPrinterInformation(outputStream, inputStream, callback, false);
            //判断是否支持查询
            if (DataCheck.isContainData(byteData, CommandConstants.NOT_SUPPORTED_RESPONSE)) {
                info.setIsSupportGetPrinterInfo(-3);
            } else if (DataCheck.isContainData(byteData, CommandConstants.DEVICE_MISMATCH_RESPONSE)) {
                info.setIsSupportGetPrinterInfo(-2);
            } else {
                return DataCheck.checkPrinterInformation(byteData, false);
            }
        } else {
            info = new PrinterInfo();
            info.setIsSupportGetPrinterInfo(-3);
        }
        return info;
    }

    @Override
    public int getPrinterLanguage(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] returnData = DataSend.printerLanguageGetterInstructionSend(outputStream, inputStream, CommandConstants.LANGUAGE_HEAD, 8, callback, false);
        return DataCheck.checkPrinterInfo(5, returnData);
    }

    @Override
    public HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback callback, String consumablesType) {
        // Every call returns the same seven keys, empty strings for the text fields and -3 for the
        // numbers; nothing is sent, and the streams go unused.
        HashMap<String, Object> hMap = new HashMap<>(7);
        hMap.put("RfidUuid", "");
        hMap.put("RfidBarCode", "");
        hMap.put("RfidBatchSerialNumber", "");
        hMap.put("RfidAllPaperMetres", -3);
        hMap.put("RfidUsedPaperMetres", -3);
        hMap.put("RfidConsumablesType", -3);
        hMap.put("RfidDefaultState", -3);
        return hMap;
    }

    @Override
    public List<HashMap<String, Object>> getPrinterRfidParameters(OutputStream outputStream, InputStream inputStream, Callback callback, String originalConsumablesType) {
        // Wraps the single placeholder map in a one-element list, so the multi-tag form gives the
        // same answer.
        List<HashMap<String, Object>> hmList = new ArrayList<HashMap<String, Object>>();
        HashMap<String, Object> hMap = getPrinterRfidParameter(outputStream, inputStream, callback, originalConsumablesType);
        hmList.add(hMap);
        return hmList;
    }

    @Override
    public HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Three fixed -3 entries; nothing is sent.
        HashMap<String, Object> hMap = new HashMap<>(3);
        hMap.put("RfidDefaultState", -3);
        hMap.put("RfidReadTotalNumber", -3);
        hMap.put("RfidReadSuccessNumber", -3);
        return hMap;
    }

    @Override
    public String getPrinterSn(OutputStream outputStream, InputStream inputStream, Callback callback) {
        byte[] returnData;
        // Serial numbers need software version 2.0 or later. Below 5 the reply is decoded with the
        // true flag, so version 4.5 passes true and 5.0 passes false.
        if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() >= 2.0) {
            returnData = DataSend.printerSnGetterInstructionSend(outputStream, inputStream, CommandConstants.SN_HEAD, 12, callback, false);
            if (DataCheck.isContainData(returnData, CommandConstants.NOT_SUPPORTED_RESPONSE)) {
                return "-3";
            }
            returnData = DataCheck.parseContainHeadData(returnData, CommandConstants.SN_HEAD);
            if (returnData == null) {
                return "-1";
            } else {
                if (JCPrinter.printerInfo.getPrinterSoftwareVersionNumber() < 5) {
                    return DataCheck.checkPrinterSn(returnData, true);
                } else {
                    return DataCheck.checkPrinterSn(returnData, false);
                }
            }
        } else {
            return "-3";
        }
    }

    @Override
    public String getPrinterSoftWareVersion(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Not-supported gives "-3" and a missing header gives "-1"; otherwise DataCheck formats
        // the version string.
        byte[] returnData = DataSend.printerSoftWareVersionGetterInstructionSend(outputStream, inputStream, CommandConstants.SOFTWARE_VERSION_HEAD, 9, callback, false);
        if (DataCheck.isContainData(returnData, CommandConstants.NOT_SUPPORTED_RESPONSE)) {
            return "-3";
        }
        returnData = DataCheck.parseContainHeadData(returnData, CommandConstants.SOFTWARE_VERSION_HEAD);
        if (returnData == null) {
            return "-1";
        } else {
            return DataCheck.checkPrinterSoftWareVersion(returnData, false);
        }
    }

    /**
     * Each capability flag in this class returns false, in line with the placeholder RFID and
     * history answers.
     */
    @Override
    public boolean isSupportSetMaterial() {
        return false;
    }

    @Override
    public HashMap<String, Object> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // The history list is always empty and the status code -3, but both keys are present, so
        // callers can read them without null checks.
        List<HashMap<String, Object>> historyArr = new ArrayList<>();
        HashMap<String, Object> baseMap = new HashMap<>(2);
        baseMap.put("rfidHistoryMetresStatusCode", -3);
        baseMap.put("rfidHistoryMetres", historyArr);
        return baseMap;
    }

    @Override
    public boolean isPrinterSupportWriteRfid() {
        return false;
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        return false;
    }

    @Override
    public boolean isSupportGetPrinterHistory() {
        return false;
    }

    /**
     * No volume instruction is sent; the fixed -3 matches the other unqueried fields.
     */
    @Override
    public int getVolumeLevel(OutputStream outputStream, InputStream inputStream, Callback callback) {
        //查询打印机音量等级
        return -3;
    }

    /**
     * No speed instruction is sent, so every call returns -3.
     */
    @Override
    public int getPrinterSpeed(OutputStream outputStream, InputStream inputStream, Callback callback) {
        //查询打印机速度
        return -3;
    }

    /**
     * Print mode is fixed at 1 rather than -3, so callers always get a mode value without a query.
     */
    @Override
    public int getPrintMode(OutputStream outputStream, InputStream inputStream, Callback callback) {
        //查询打印模式
        return 1;
    }

}
