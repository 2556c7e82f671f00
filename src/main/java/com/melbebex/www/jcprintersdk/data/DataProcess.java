/*
 * Holds a process-wide set of error codes that ackResult skips when scanning 0xDB frames. The set
 * is always replaced as a whole, never edited in place.
 */
package com.melbebex.www.jcprintersdk.data;

/**
 * 打印过程中可忽略的打印机异常码（0xDB 帧的数据字节）
 */
public class DataProcess {
    private static volatile byte[] ignoredErrors = new byte[0];

    public static void setIgnoredErrors(byte[] errors) {
        ignoredErrors = errors == null ? new byte[0] : errors.clone();
    }

    /**
     * Compares low bytes only, so a code of 0x1DB matches a stored 0xDB.
     */
    public static boolean isIgnored(int code) {
        for (byte error : ignoredErrors) {
            if (error == (byte) code) {
                return true;
            }
        }
        return false;
    }
}
