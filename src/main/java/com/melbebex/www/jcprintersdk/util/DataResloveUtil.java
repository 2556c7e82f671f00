/*
 * Finds where a byte pattern first starts in a reply buffer by scanning each start position.
 */
package com.melbebex.www.jcprintersdk.util;

/**
 * 应答数据查找
 */
public class DataResloveUtil {

    /**
     * pattern 在 data 中第一次出现的位置，没有或任一为 null 时返回 -1
     */
    public static int getByteIndexOf(byte[] data, byte[] pattern) {
        // An empty pattern returns -1, not 0.
        if (data == null || pattern == null || pattern.length == 0) {
            return -1;
        }
        outer:
        for (int i = 0; i + pattern.length <= data.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
