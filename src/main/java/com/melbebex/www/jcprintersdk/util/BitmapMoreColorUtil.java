/*
 * Builds two-colour page data by passing the pixel buffer to PageDataBuilder.build with both
 * trailing flags set to true; the other arguments pass through unchanged.
 */
package com.melbebex.www.jcprintersdk.util;

import com.melbebex.www.jcprintersdk.PageData;
import com.melbebex.www.jcprintersdk.PageDataBuilder;

/**
 * 双色页数据：黑色层（像素 0，帧 0x85）与红色层（像素 1，帧 0x86）
 */
public class BitmapMoreColorUtil {

    public static PageData generatePageData(byte[] pixels, int width, int height, int rowsPerLine, int printWidth, boolean deleteBlankLine) {
        return PageDataBuilder.build(pixels, width, height, rowsPerLine, printWidth, deleteBlankLine, true, true);
    }
}
