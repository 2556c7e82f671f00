/*
 * Reads the printer's status reply field by field. Each reader takes the buffer and the index of
 * the frame header found in it. Two-byte fields are big-endian, and the payload begins 4 bytes
 * after that index.
 */
package com.melbebex.www.jcprintersdk.util;

/**
 * 解析打印机状态数据（0xB5 帧，index 为帧头位置）。数据依次为：单色最大缓存行数 2 字节，每包行数 2 字节，
 * 分片字节数 2 字节，分片间隔毫秒 2 字节，双色最大缓存行数 2 字节，是否支持双色 1 字节，协议版本 1 字节，保留 1 字节（共 13 字节）
 */
public class ByteResolveUtil {

    /**
     * High byte first: bytes 0x01 and 0x90 give (1 << 8) + 144 = 400. byte2int keeps each byte
     * unsigned, so values above 127 do not turn negative.
     */
    private static int u16(byte[] data, int index, int offset) {
        return (ByteUtil.byte2int(data[index + 4 + offset]) << 8) + ByteUtil.byte2int(data[index + 5 + offset]);
    }

    public static int resloveSingleColorMaxCacheSize(byte[] data, int index) {
        return u16(data, index, 0);
    }

    public static int reslovePacketSize(byte[] data, int index) {
        return u16(data, index, 2);
    }

    public static int resloveSendPacketLength(byte[] data, int index) {
        return u16(data, index, 4);
    }

    public static int reslovePacketInterval(byte[] data, int index) {
        return u16(data, index, 6);
    }

    public static int resloveDoubleColorMaxCacheSize(byte[] data, int index) {
        return u16(data, index, 8);
    }

    public static int resloveSupportColor(byte[] data, int index) {
        // Payload offset 10 follows the five two-byte fields; the protocol version at index + 15
        // is the next byte.
        return ByteUtil.byte2int(data[index + 14]);
    }

    public static int resloveProtocolVersion(byte[] data, int index) {
        return ByteUtil.byte2int(data[index + 15]);
    }
}
