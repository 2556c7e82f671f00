/*
 * Turns a one-byte-per-pixel page into row frames grouped into blocks. It also offers helpers for
 * blank margins, hand-built frame lists and bitmap pixel bytes. build optionally trims blank rows,
 * packs each row into a bit row placed within the print width, and merges runs of identical rows.
 * Each run is wrapped with DataGenerator.frame into a PacketData. Blocks become PageLine entries
 * in page order, and the sizes written to PageData describe the trimmed page. The list-based
 * helpers wrap caller-built frames the same way.
 */
package com.melbebex.www.jcprintersdk;

import android.graphics.Bitmap;

import com.melbebex.www.jcprintersdk.data.DataGenerator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 把一字节一像素的页面转成行数据帧。行帧命令字 0x85（双色的红色层 0x86），数据为：
 * 行号高字节、行号低字节（从 0 起，本页内）、连续相同行数、行位图（高位在前，1 为着墨）。
 * 全白行不带位图。相同的相邻行合为一帧（最多 255 行），帧不跨块；每块 rowsPerLine 行。
 */
public class PageDataBuilder {

    public static PageData build(byte[] pixels, int width, int height, int rowsPerLine, int printWidth, boolean deleteBlankLine, boolean alignWidth) {
        return build(pixels, width, height, rowsPerLine, printWidth, deleteBlankLine, alignWidth, false);
    }

    public static PageData buildPageData(byte[] pixels, int width, int height, int rowsPerLine, int printWidth, boolean deleteBlankLine, boolean alignWidth) {
        return build(pixels, width, height, rowsPerLine, printWidth, deleteBlankLine, alignWidth, false);
    }

    /**
     * @param deleteBlankLine 去掉页首页尾的空白行
     * @param alignWidth      行位图覆盖整个打印头宽度，图像居中
     * @param twoColors       同时生成红色层（像素值 1）
     */
    public static PageData build(byte[] pixels, int width, int height, int rowsPerLine, int printWidth, boolean deleteBlankLine, boolean alignWidth, boolean twoColors) {
        // first is the first row kept and last is one past the final row kept. For example, height
        // 100 with 10 blank rows on top and 5 at the bottom keeps rows 10 to 94.
        int first = deleteBlankLine ? measureHeader(pixels, width) : 0;
        int last = height - (deleteBlankLine ? measureFooter(pixels, width) : 0);
        // dots is the bit row width in dots. For example, width 10 and printWidth 16 with
        // alignWidth give dots 16, left 3 and rowBytes 2, so pixel 0 lands on dot 3. Without
        // alignWidth, dots is 10 and rowBytes is still 2.
        int dots = alignWidth ? Math.max(printWidth, width) : width;
        int left = (dots - width) / 2;
        int rowBytes = (dots + 7) / 8;
        // A zero or negative block size would never advance the loop, so 200 rows is used instead.
        rowsPerLine = rowsPerLine <= 0 ? 200 : rowsPerLine;
        List<PageData.PageLine> lines = new ArrayList<>();
        for (int start = first; start < last; start += rowsPerLine) {
            List<PageData.PacketData> packets = new ArrayList<>();
            int end = Math.min(start + rowsPerLine, last);
            // Within each block, all black-plane frames come before the red-plane frames. Plane 1
            // exists only when twoColors is set.
            for (int plane = 0; plane < (twoColors ? 2 : 1); plane++) {
                byte[] ink = plane == 0 ? new byte[]{0} : new byte[]{1};
                int row = start;
                while (row < end) {
                    byte[] bits = rowBits(pixels, width, row, left, rowBytes, ink[0]);
                    int count = 1;
                    // count stops at 255 because it is sent in one byte. It also stops at end, so
                    // no frame crosses a block boundary.
                    while (row + count < end && count < 255 && Arrays.equals(bits, rowBits(pixels, width, row + count, left, rowBytes, ink[0]))) {
                        count++;
                    }
                    // Row numbers count from the first kept row. A blank bit row sends only the
                    // three header bytes.
                    packets.add(new PageData.PacketData(rowFrame(plane == 0 ? 0x85 : 0x86, row - first, count, isBlank(bits) ? new byte[0] : bits)));
                    row += count;
                }
            }
            lines.add(new PageData.PageLine(packets.toArray(new PageData.PacketData[0])));
        }
        PageData page = new PageData();
        page.lines = lines.toArray(new PageData.PageLine[0]);
        page.width = page.pageOffset = width;
        // Both heights count kept rows only, and carbonUsed takes the same count as the feed
        // length.
        page.height = page.printHeight = last - first;
        // Always a multiple of 8: a width of 10 reports 16.
        page.printWidth = rowBytes * 8;
        // All three names hold the caller's untrimmed pixel array, not a copy.
        page.data = page.rgbData = page.imageData = pixels;
        page.carbonUsed = page.height;
        return page;
    }

    private static byte[] rowBits(byte[] pixels, int width, int row, int left, int rowBytes, byte ink) {
        byte[] bits = new byte[rowBytes];
        for (int x = 0; x < width; x++) {
            // Only an exact match counts as ink. In the black plane, red pixels (1) and every
            // value other than 0 stay unprinted.
            if (pixels[row * width + x] == ink) {
                int dot = left + x;
                // Most significant bit first: dot 3 sets 0x80 >> 3 = 0x10 in byte 0, and dot 9
                // sets 0x40 in byte 1.
                bits[dot / 8] |= (byte) (0x80 >> (dot % 8));
            }
        }
        return bits;
    }

    private static boolean isBlank(byte[] bits) {
        for (byte b : bits) {
            if (b != 0) {
                return false;
            }
        }
        return true;
    }

    private static byte[] rowFrame(int command, int row, int count, byte[] bits) {
        byte[] data = new byte[bits.length + 3];
        // The row number is split big-endian into two bytes, so rows above 65535 wrap. For
        // example, row 300 gives 0x01 then 0x2C.
        data[0] = (byte) (row >> 8);
        data[1] = (byte) row;
        data[2] = (byte) count;
        System.arraycopy(bits, 0, data, 3, bits.length);
        return DataGenerator.frame(command, data);
    }

    private static boolean isBlankRow(byte[] pixels, int width, int row) {
        for (int x = 0; x < width; x++) {
            // Only 0xFF is blank; a red pixel (1) or any other value makes the row non-blank.
            if (pixels[row * width + x] != (byte) 0xFF) {
                return false;
            }
        }
        return true;
    }

    /**
     * 页首空白行数（整页空白时为总行数）
     */
    public static int measureHeader(byte[] pixels, int width) {
        // The row count comes from the array length, not from a height argument. A width of zero
        // or less gives 0 rows and a result of 0.
        int rows = width <= 0 ? 0 : pixels.length / width;
        int n = 0;
        while (n < rows && isBlankRow(pixels, width, n)) {
            n++;
        }
        return n;
    }

    /**
     * 页尾空白行数（整页空白时为总行数）
     */
    public static int measureFooter(byte[] pixels, int width) {
        int rows = width <= 0 ? 0 : pixels.length / width;
        int n = 0;
        // Counts upward from the bottom row, index rows - 1, and stops at the first row holding
        // any non-0xFF pixel.
        while (n < rows && isBlankRow(pixels, width, rows - 1 - n)) {
            n++;
        }
        return n;
    }

    public static int headOffset(byte[] pixels, int width) {
        return measureHeader(pixels, width);
    }

    public static int tailOffset(byte[] pixels, int width) {
        return measureFooter(pixels, width);
    }

    /**
     * 左侧空白列数（整页空白时为总列数）
     */
    public static int getLeftMargin(byte[] pixels, int height) {
        // Width is derived as length / height, so this method takes the height where the row
        // methods take the width.
        int width = height <= 0 ? 0 : pixels.length / height;
        int n = 0;
        while (n < width && isBlankColumn(pixels, width, height, n)) {
            n++;
        }
        return n;
    }

    /**
     * 右侧空白列数（整页空白时为总列数）
     */
    public static int getRightMargin(byte[] pixels, int height) {
        int width = height <= 0 ? 0 : pixels.length / height;
        int n = 0;
        while (n < width && isBlankColumn(pixels, width, height, width - 1 - n)) {
            n++;
        }
        return n;
    }

    private static boolean isBlankColumn(byte[] pixels, int width, int height, int column) {
        for (int y = 0; y < height; y++) {
            // Row-major indexing: pixel (column, y) sits at y * width + column.
            if (pixels[y * width + column] != (byte) 0xFF) {
                return false;
            }
        }
        return true;
    }

    /**
     * 一帧空白行：从行号 rowHigh、rowLow 起的 count 行
     */
    public static List<Byte> createBlankRow(int count, byte rowHigh, byte rowLow) {
        List<Byte> frame = new ArrayList<>();
        // Masking with 0xFF stops sign extension. rowHigh 0x01 and rowLow (byte) 0x90 give row
        // 400, not a negative number.
        for (byte b : rowFrame(0x85, ((rowHigh & 0xFF) << 8) | (rowLow & 0xFF), count, new byte[0])) {
            frame.add(b);
        }
        return frame;
    }

    public static List<Byte> createPacket(int count, byte rowHigh, byte rowLow) {
        return createBlankRow(count, rowHigh, rowLow);
    }

    public static List<Byte> createLine(int count, byte rowHigh, byte rowLow) {
        return createBlankRow(count, rowHigh, rowLow);
    }

    /**
     * 由 块 / 帧 / 字节 组成的列表生成页数据，尺寸由调用方设置
     */
    public static PageData assemblePageData(List<List<List<Byte>>> sections) {
        // lines keeps the section order, and frames keep their list order. A null Byte inside a
        // frame throws NullPointerException when unboxed.
        PageData page = new PageData();
        page.lines = new PageData.PageLine[sections.size()];
        for (int i = 0; i < sections.size(); i++) {
            List<List<Byte>> frames = sections.get(i);
            PageData.PacketData[] packets = new PageData.PacketData[frames.size()];
            for (int j = 0; j < frames.size(); j++) {
                byte[] bytes = new byte[frames.get(j).size()];
                for (int k = 0; k < bytes.length; k++) {
                    bytes[k] = frames.get(j).get(k);
                }
                packets[j] = new PageData.PacketData(bytes);
            }
            page.lines[i] = new PageData.PageLine(packets);
        }
        return page;
    }

    public static PageData buildPage(List<List<List<Byte>>> sections) {
        return assemblePageData(sections);
    }

    public static PageData createPageData(List<List<List<Byte>>> sections) {
        return assemblePageData(sections);
    }

    public static int[] getPixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Row-major ARGB ints with the bitmap width as stride, so pixel (x, y) is at y * width +
        // x.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    /**
     * ARGB 像素转为每像素 A、R、G、B 四字节
     */
    public static byte[] toBytes(int[] pixels) {
        byte[] bytes = new byte[pixels.length * 4];
        for (int i = 0; i < pixels.length; i++) {
            // Each cast keeps the low byte of its shift; for example, 0x80FF0000 yields 0x80,
            // 0xFF, 0x00, 0x00 in A, R, G, B order.
            bytes[i * 4] = (byte) (pixels[i] >>> 24);
            bytes[i * 4 + 1] = (byte) (pixels[i] >> 16);
            bytes[i * 4 + 2] = (byte) (pixels[i] >> 8);
            bytes[i * 4 + 3] = (byte) pixels[i];
        }
        return bytes;
    }
}
