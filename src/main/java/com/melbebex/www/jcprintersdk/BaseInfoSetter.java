/*
 * Sends single-value setting commands to the printer and turns the reply into a status code. Each
 * public setter only picks a command byte and delegates to set. set builds the frame, waits for
 * the reply through DataSend.query and classifies it. The checks run in a fixed order: first a
 * not-supported marker anywhere in the reply, then a packet matching the command, then the error
 * marker, which separates failure from no answer.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.data.NiimbotSppPacket;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

import java.io.InputStream;
import java.io.OutputStream;

import static com.melbebex.www.jcprintersdk.data.DataGenerator.frame;

/**
 * 设置打印机参数。设置帧命令字 0x20 + 参数类别，应答同命令字：1 成功，0 失败，2 打印机忙。
 * 返回 0 成功，-1 无应答，-2 失败，-3 不支持，-4 打印机忙
 */
public class BaseInfoSetter implements PrinterInfoSetter {
    public int protocolVersion;

    public BaseInfoSetter(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    /**
     * Example: if the packet for 0x22 carries data[0] = 2, the result is -4. If data[0] = 1, the
     * result is 0. Any other first byte, such as 0, gives -2.
     */
    public int set(int command, int value, OutputStream outputStream, InputStream inputStream) {
        byte[] reply = DataSend.query(outputStream, inputStream, frame(command, value), false);
        // Checked before parsing, so a not-supported marker yields -3 even when a matching packet
        // is also present.
        if (DataCheck.isContainData(reply, CommandConstants.NOT_SUPPORTED_RESPONSE)) {
            return -3;
        }
        // Only a packet whose command matches the one sent counts; a reply to some other command
        // is treated like no reply.
        NiimbotSppPacket packet = NiimbotSppPacket.find(reply, command);
        // A null or empty reply also lands here. The error marker then decides between -2 and
        // silence (-1).
        if (packet == null || packet.data.length == 0) {
            return DataCheck.isContainData(reply, CommandConstants.ERROR_RESPONSE) ? -2 : -1;
        }
        return packet.data[0] == 1 ? 0 : packet.data[0] == 2 ? -4 : -2;
    }

    @Override
    public int setPrinterDensity(String hardwareVersion, int density, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return set(0x21, density, outputStream, inputStream);
    }

    @Override
    public int setPrinterSpeed(int speed, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return set(0x22, speed, outputStream, inputStream);
    }

    @Override
    public int setLabelType(int labelType, String softwareVersion, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return set(0x23, labelType, outputStream, inputStream);
    }

    @Override
    public int setPrinterLanguage(int language, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return set(0x25, language, outputStream, inputStream);
    }

    @Override
    public int setPrinterAutoShutDownTime(int minute, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return set(0x26, minute, outputStream, inputStream);
    }

    @Override
    public int setPrintMode(int mode, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return set(0x27, mode, outputStream, inputStream);
    }

    @Override
    public int setVolumeLevel(int level, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return set(0x28, level, outputStream, inputStream);
    }

    @Override
    public int setPositioningCalibration(int calibration, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return set(0x29, calibration, outputStream, inputStream);
    }

    @Override
    public int setLabelMaterial(int material, OutputStream outputStream, InputStream inputStream, Callback callback) {
        return set(0x2A, material, outputStream, inputStream);
    }

    @Override
    public int setPrinterReset(OutputStream outputStream, InputStream inputStream, Callback callback) {
        // Reset takes no value parameter, so a fixed 1 is sent with command 0x2F.
        return set(0x2F, 1, outputStream, inputStream);
    }
}
