/*
 * Answers printer queries over an output and input stream pair, each by sending one command
 * through DataSend and parsing the reply with DataCheck. Several queries turn the printer's
 * not-supported and error replies into the codes -3 and -2, and use -1 for a reply with no usable
 * data. RFID queries first check capability flags on JCPrinter.printerInfo.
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

public class PrinterInformationReader extends PrinterInfoBase{

    public PrinterInformationReader() { }


    @Override
    public boolean isSupportGetPrinterHistory() {
        return true;
    }

    @Override
    public boolean isSupportGetPrinterSuccessRfid() {
        return true;
    }

    /**
     * 获取标签类型
     * @param out 写管道
     * @param in 读管道
     * @param cb 回调
     */
    @Override
    public int getLabelType (OutputStream out, InputStream in, Callback cb) {
        // The value from DataSend is returned as is, without the -3 and -2 mapping used elsewhere
        // in this class.
        return DataSend.printerLabelGetterInstructionSend(out, in, CommandConstants.LABEL_TYPE_CMD, 8, cb,false);
    }

    @Override
    public int getPrinterDensity(OutputStream out, InputStream in, Callback cb) {
        return DataSend.printerDensityGetterInstructionSend(out, in, CommandConstants.DENSITY_CMD, 8, cb,false);
    }

    @Override
    public int getPrinterSpeed(OutputStream out, InputStream in, Callback cb) {
        return DataSend.printerSpeedGetterInstructionSend(out, in, CommandConstants.SPEED_CMD, 8, cb,false);
    }

    @Override
    public boolean isPrinterSupportWriteRfid() {
        // Follows the shared JCPrinter.printerInfo flag instead of asking the printer.
        if(JCPrinter.printerInfo.isPrinterSupportrWriteRfid()){
            return true;
        }
        return false;
    }

    /**
     * The not-supported reply is checked before the error reply, then the payload after the SN
     * command header is extracted. All results are strings: "-3", "-2", "-1" or the parsed serial
     * number.
     */
    @Override
    public String getPrinterSn(OutputStream out, InputStream in, Callback cb) {
        byte[] data = DataSend.printerSnGetterInstructionSend(out, in, CommandConstants.SN_CMD, 12, cb,false);

        if(DataCheck.isContainData(data,CommandConstants.NOT_SUPPORTED_RESPONSE)){
            return "-3";//not support
        }

        if(DataCheck.isContainData(data,CommandConstants.ERROR_RESPONSE)){
            return "-2";//error
        }

        byte[] returnData = DataCheck.parseContainHeadData(data,CommandConstants.SN_CMD);
        if(null == returnData){
            return "-1";//null
        }

        return DataCheck.checkPrinterSn(returnData,false);
    }

    /**
     * The PrinterInfo created here is used only for the not-supported and error cases; otherwise
     * DataCheck builds and returns its own object.
     */
    @Override
    public PrinterInfo getPrinterInformation(OutputStream out, InputStream in, Callback cb) {
        PrinterInfo printerInfo = new PrinterInfo();

        byte[] data = DataSend.getPrinterInformation(out, in, cb,false);
        if(DataCheck.isContainData(data,CommandConstants.NOT_SUPPORTED_RESPONSE)){
            printerInfo.setIsSupportGetPrinterInfo(-3);//not support
            return printerInfo;
        }

        if(DataCheck.isContainData(data,CommandConstants.ERROR_RESPONSE)){
            printerInfo.setIsSupportGetPrinterInfo(-2);//error
            return printerInfo;
        }

        return DataCheck.checkPrinterInformation(data,false);
    }

    @Override
    public HashMap<String,Object> getPrinterRfidParameter(OutputStream out, InputStream in, Callback cb,String sn) {

        // Without RFID support, a fixed seven-key map is returned without contacting the printer:
        // empty strings for the identifiers and -3 for the numeric fields.
        if(!JCPrinter.printerInfo.isSupportRfid()){
            HashMap<String, Object> data = new HashMap<>(7);
            data.put("RfidUuid","");
            data.put("RfidBarCode","");
            data.put("RfidBatchSerialNumber","");
            data.put("RfidAllPaperMetres",-3);
            data.put("RfidUsedPaperMetres",-3);
            data.put("RfidConsumablesType",-3);
            data.put("RfidDefaultState",-3);

            return data;
        }

        byte[] result = DataSend.printerRFIDInfoGetterInstructionSend(out, in, cb,false);
        return DataCheck.checkPrinterRfidParameter(result);
    }

    /**
     * The error reply is checked before not-supported here, the reverse of getPrinterSn. An empty
     * reply gives status -1. rfidHistoryMetres is always present and is an empty list on every
     * failure.
     */
    @Override
    public HashMap<String,Object> getPrintingHistory (OutputStream out, InputStream in, Callback cb) {

        ArrayList<PrintingHistoryData> rfidHistoryMetres = new ArrayList<>();
        HashMap<String,Object> map = new HashMap<>(2);

        byte[] data = DataSend.printerPrintingHistorySend(out, in, cb,false);

        if(DataCheck.isContainData(data, CommandConstants.ERROR_RESPONSE)){
            map.put("rfidHistoryMetresStatusCode",-2);//printer error
            map.put("rfidHistoryMetres",rfidHistoryMetres);
            return map;
        }

        if(DataCheck.isContainData(data, CommandConstants.NOT_SUPPORTED_RESPONSE)){
            map.put("rfidHistoryMetresStatusCode",-3);//printer not support
            map.put("rfidHistoryMetres",rfidHistoryMetres);
            return map;
        }

        if(data.length > 0){
            rfidHistoryMetres = DataCheck.printingHistoryData(data, cb,false);
            map.put("rfidHistoryMetresStatusCode",0);
        }else{
            map.put("rfidHistoryMetresStatusCode",-1);//printer null
        }
        map.put("rfidHistoryMetres",rfidHistoryMetres);
        return map;
    }


    @Override
    public HashMap<String,Object> getPrinterRfidSuccessTimes (OutputStream out, InputStream in, Callback cb) {
        // ReadGate is closed during the exchange and reopened before the reply is parsed.
        ReadGate.getInstance().setActive(false);
        byte[] data = DataSend.getPrinterRfidSuccessTimes(out, in, cb,false);
        ReadGate.getInstance().setActive(true);
        return DataCheck.getPrinterRfidSuccessTimes(data);
    }
}
