/*
 * Declares the read side of the printer protocol. Each query takes the output stream to send a
 * request on, the input stream to read the printer's reply from, and a callback. It returns the
 * value read or a negative code. The int queries use the codes listed on the interface, so a
 * caller must check for a negative result before treating the value as a setting. The four support
 * checks take neither streams nor callback, so a caller can ask them without passing a connection.
 */
package com.melbebex.www.jcprintersdk.printerInterface;

import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.callback.Callback;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

/**
 * 打印机信息查询。返回码：-1 无应答，-2 打印机返回失败，-3 不支持
 */
public interface PrinterInfoGetter {
    /**
     * Every query here takes the streams first and the callback last. The setters differ: there
     * the value to set comes first.
     */
    int getAreaCode(OutputStream outputStream, InputStream inputStream, Callback callback);

    int getAutoShutDownTime(OutputStream outputStream, InputStream inputStream, Callback callback);

    int getLabelType(OutputStream outputStream, InputStream inputStream, Callback callback);

    int getPrinterDensity(OutputStream outputStream, InputStream inputStream, Callback callback);

    int getPrinterElectricity(OutputStream outputStream, InputStream inputStream, Callback callback);

    int getPrinterSpeed(OutputStream outputStream, InputStream inputStream, Callback callback);

    int getPrinterLanguage(OutputStream outputStream, InputStream inputStream, Callback callback);

    int getPrintMode(OutputStream outputStream, InputStream inputStream, Callback callback);

    int getVolumeLevel(OutputStream outputStream, InputStream inputStream, Callback callback);

    /**
     * The String queries have no numeric code of their own; what they return when the printer does
     * not answer is up to the implementation.
     */
    String getPrinterBluetoothAddress(OutputStream outputStream, InputStream inputStream, Callback callback);

    String getPrinterHardWareVersion(OutputStream outputStream, InputStream inputStream, Callback callback);

    String getPrinterSoftWareVersion(OutputStream outputStream, InputStream inputStream, Callback callback);

    String getPrinterSn(OutputStream outputStream, InputStream inputStream, Callback callback);

    PrinterInfo getPrinterInformation(OutputStream outputStream, InputStream inputStream, Callback callback);

    /**
     * The caller passes in the version string along with the streams. The single and list forms
     * take the same arguments and differ only in returning one map or a list.
     */
    HashMap<String, Object> getPrinterRfidParameter(OutputStream outputStream, InputStream inputStream, Callback callback, String version);

    /** Raw List: JCPrinter keeps the result as List<HashMap>. */
    List getPrinterRfidParameters(OutputStream outputStream, InputStream inputStream, Callback callback, String version);

    HashMap<String, Object> getPrinterRfidSuccessTimes(OutputStream outputStream, InputStream inputStream, Callback callback);

    HashMap<String, Object> getPrintingHistory(OutputStream outputStream, InputStream inputStream, Callback callback);

    boolean isSupportSetMaterial();

    boolean isPrinterSupportWriteRfid();

    boolean isSupportGetPrinterHistory();

    boolean isSupportGetPrinterSuccessRfid();
}
