/*
 * A plain container. lines holds the frames to send, block by block in page order, and the other
 * fields describe the page. PageDataBuilder.build sets both names of each alias pair together.
 * assemblePageData leaves every size field at zero for the caller to fill.
 */
package com.melbebex.www.jcprintersdk;

/**
 * 一页待发送的打印数据：按块（每块若干行）分组的行数据帧，以及页面尺寸。
 * 像素数据一字节一像素：0 黑，1 红（双色），0xFF 白。
 */
public class PageData {
    public PageLine[] lines = new PageLine[0];
    /** 像素宽（点）；pageOffset 为同一个值在部分任务中的名字 */
    public int width;
    public int pageOffset;
    /** 页面行数 */
    public int height;
    /** 行数据帧覆盖的点数与发送的行数 */
    public int printWidth;
    public int printHeight;
    /** 标签尺寸（毫米）与方向 */
    public double pageWidth;
    public double pageHeight;
    public int orientation;
    /** 生成本页的像素数据；rgbData、imageData 为同一数组 */
    public byte[] data;
    public byte[] rgbData;
    public byte[] imageData;
    public int originalWidthBytes;
    public int originalHeightBytes;
    public int offset;
    /** 本页走纸长度（点） */
    public double carbonUsed;

    public static class PageLine {
        public PacketData[] packets;

        /**
         * Keeps the given array as is; the order of its frames is the order they are sent within
         * the block.
         */
        public PageLine(PacketData[] packets) {
            this.packets = packets;
        }
    }

    public static class PacketData {
        public final byte[] data;
        public final byte[] bytes;

        /**
         * Both fields refer to the same frame array, so a change through one is visible through
         * the other.
         */
        public PacketData(byte[] frame) {
            data = frame;
            bytes = frame;
        }
    }
}
