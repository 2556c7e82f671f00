/*
 * Byte helpers for the printer code: unsigned byte values, hex text for logs, and conversion
 * between RFID bytes and hex strings.
 */
package com.melbebex.www.jcprintersdk.util;

/**
 * 字节工具
 */
public class ByteUtil {

    public static int byte2int(byte b) {
        // Masking with 0xFF undoes sign extension, so (byte) 0xB5 becomes 181 rather than -75.
        return b & 0xFF;
    }

    /**
     * A null array gives the text null, and an empty one gives an empty string. Bytes 0x01 and
     * 0xFF give 01 FF, with the last space trimmed.
     */
    public static String toHexLog(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X ", b));
        }
        return sb.toString().trim();
    }

    /**
     * RFID 字节转为十六进制字符串（无分隔）
     */
    public static String convertRFIDBytesToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /**
     * 十六进制字符串转为 RFID 字节，非十六进制或长度为奇数时抛出 NumberFormatException
     */
    public static byte[] convertRFIDStringToBytes(String hex) {
        // An odd length would leave half a byte, so it is rejected before parsing. A null string
        // throws NullPointerException here.
        if (hex.length() % 2 != 0) {
            throw new NumberFormatException(hex);
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Each pair is parsed as a number up to 255 and narrowed to a byte. FF gives 255,
            // stored as -1, which convertRFIDBytesToString prints back as FF.
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
