/*
 * Builds outgoing protocol frames. The int overload narrows each value to its low byte and
 * delegates to the byte[] overload, which writes header, command, length, data, checksum and
 * trailer in order. checksum is also used by NiimbotSppPacket to validate incoming frames.
 */
package com.melbebex.www.jcprintersdk.data;

/**
 * 生成打印机协议帧：0x55 0x55 | 命令字 | 长度 | 数据 | 校验 | 0xAA 0xAA。
 * 校验为命令字、长度与全部数据字节的异或。
 */
public class DataGenerator {

    public static byte[] frame(int command, int... data) {
        byte[] bytes = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            bytes[i] = (byte) data[i];
        }
        return frame(command, bytes);
    }

    public static byte[] frame(int command, byte[] data) {
        byte[] frame = new byte[data.length + 7];
        frame[0] = 0x55;
        frame[1] = 0x55;
        frame[2] = (byte) command;
        frame[3] = (byte) data.length;
        System.arraycopy(data, 0, frame, 4, data.length);
        // The checksum covers command, length and data, that is data.length + 2 bytes from index
        // 2. For example, frame(0x01) with no data gives 55 55 01 00 01 AA AA.
        frame[data.length + 4] = checksum(frame, 2, data.length + 2);
        frame[data.length + 5] = (byte) 0xAA;
        frame[data.length + 6] = (byte) 0xAA;
        return frame;
    }

    public static byte checksum(byte[] bytes, int from, int count) {
        byte sum = 0;
        for (int i = from; i < from + count; i++) {
            sum ^= bytes[i];
        }
        return sum;
    }

    /**
     * 打印机异常应答帧（命令字 0xDB），数据为异常码
     */
    public static byte[] generateAbnormalResponse(int code) {
        return frame(0xDB, code);
    }
}
