/*
 * Turns a bitmap into a 1-bit raster and can then encode that raster as run-length-compressed hex
 * text. convert fills a caller-supplied buffer and returns how many bytes it used. That count and
 * the padded row width are what compress needs as total and bytesPerLine.
 */
package com.melbebex.www.jcprintersdk;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * 位图转单色点阵：每行补齐到 32 点的整数倍，高位在前，浅色（及透明）像素为 1，深色为 0。
 * compress 把点阵转成 ZPL 十六进制并在每行内做游程压缩（G~Y 为 1~19，g~z 为 20~400 的重复次数）。
 */
public class BitmapConverter {

    /**
     * @return 写入的字节数；data 放不下时返回 -1
     */
    public int convert(Bitmap bitmap, byte[] data) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Rows are padded to whole 32-dot words. A width of 100 gives (131 / 32) * 4 = 16 bytes,
        // which is 128 dots.
        int rowBytes = (width + 31) / 32 * 4;
        if (data.length < rowBytes * height) {
            return -1;
        }
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int color = bitmap.getPixel(x, y);
                // The weights sum to 1000, so luminance stays within 0..255. Pure red gives 76 and
                // counts as dark.
                int luminance = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
                if (Color.alpha(color) < 128 || luminance >= 128) {
                    // Bits are only ever set, never cleared, so data must start zeroed for dark
                    // pixels to read as 0. Pixel x = 9 sets bit 0x40 of byte 1 in its row.
                    data[y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return rowBytes * height;
    }

    /**
     * @return 写入 out 的字节数
     */
    public int compress(byte[] raster, int total, int bytesPerLine, byte[] out) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < total; i++) {
            hex.append(String.format("%02X", raster[i]));
        }
        int n = 0;
        for (int i = 0; i < hex.length(); ) {
            char c = hex.charAt(i);
            int run = 1;
            // End of the current row, counted in hex characters, so a run never crosses into the
            // next row. With 16 bytes per line each row is 32 characters, and i = 40 gives 64.
            int rowEnd = (i / (bytesPerLine * 2) + 1) * bytesPerLine * 2;
            while (i + run < Math.min(rowEnd, hex.length()) && hex.charAt(i + run) == c) {
                run++;
            }
            i += run;
            int rest = run;
            // A run of 45 writes 'h' (40) and then 'K' (5) before the character; a single
            // character gets no count prefix. Output never exceeds two bytes per raster byte, so
            // out needs room for at least 2 * total bytes.
            if (run > 1) {
                for (; rest >= 400; rest -= 400) {
                    out[n++] = 'z';
                }
                if (rest >= 20) {
                    out[n++] = (byte) ('g' + rest / 20 - 1);
                    rest %= 20;
                }
                if (rest > 0) {
                    out[n++] = (byte) ('G' + rest - 1);
                }
            }
            out[n++] = (byte) c;
        }
        return n;
    }
}
