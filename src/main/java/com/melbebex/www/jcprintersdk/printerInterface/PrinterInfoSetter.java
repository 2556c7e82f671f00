/*
 * Declares the write side of the printer protocol. Each setter sends one value over the output
 * stream, reads the reply from the input stream and returns 0 or one of the negative codes on the
 * interface; -4 means the printer is busy.
 */
package com.melbebex.www.jcprintersdk.printerInterface;

import com.melbebex.www.jcprintersdk.callback.Callback;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * 打印机参数设置。返回码：0 成功，-1 无应答，-2 打印机返回失败，-3 不支持，-4 打印机忙
 */
public interface PrinterInfoSetter {
    /**
     * Two setters also need a version string, which the getter interface can supply: density takes
     * the hardware version and label type takes the software version.
     */
    int setPrinterDensity(String hardwareVersion, int density, OutputStream outputStream, InputStream inputStream, Callback callback);

    int setPrinterSpeed(int speed, OutputStream outputStream, InputStream inputStream, Callback callback);

    int setLabelType(int labelType, String softwareVersion, OutputStream outputStream, InputStream inputStream, Callback callback);

    int setLabelMaterial(int material, OutputStream outputStream, InputStream inputStream, Callback callback);

    int setPrintMode(int mode, OutputStream outputStream, InputStream inputStream, Callback callback);

    int setPrinterLanguage(int language, OutputStream outputStream, InputStream inputStream, Callback callback);

    int setPrinterAutoShutDownTime(int minute, OutputStream outputStream, InputStream inputStream, Callback callback);

    int setVolumeLevel(int level, OutputStream outputStream, InputStream inputStream, Callback callback);

    int setPositioningCalibration(int calibration, OutputStream outputStream, InputStream inputStream, Callback callback);

    /**
     * Reset takes no value, only the streams and the callback.
     */
    int setPrinterReset(OutputStream outputStream, InputStream inputStream, Callback callback);
}
