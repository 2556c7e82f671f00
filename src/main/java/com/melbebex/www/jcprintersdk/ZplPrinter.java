/*
 * Drives a ZPL printer over a BlockConfig connection, split into inner classes that each implement
 * one block interface. A label is built across calls: setLabelSize opens a format with ^XA and
 * sets width and length, printBitmap downloads an inverted, row-mirrored and compressed graphic
 * and places it once per column, and printLabels ends the format with ^PQ and ^XZ. The inner
 * classes share the outer connection, columns, columnGap and lastX, so setLabelSize must come
 * before printBitmap for columns to be spaced by the label width. queryStatusCode reads a hex
 * status code that ZplMethodReader maps to a print method.
 */
package com.melbebex.www.jcprintersdk;

import android.graphics.Bitmap;

import com.snbc.sdk.barcode.enumeration.PaperMode;
import com.snbc.sdk.barcode.enumeration.PrintMethod;
import com.snbc.sdk.barcode.enumeration.PrinterDirection;
import com.snbc.sdk.unit.PrnUnit;

import java.io.IOException;
import java.util.Arrays;

/**
 * ZPL 打印机类
 */
public class ZplPrinter {

    public BlockConfig connection = null;

    public int columns = 1; // 标签列数
    public int columnGap = 0; // 标签间距
    /**
     * Label width stored by setLabelSize; printBitmap adds it plus columnGap to x for each later
     * column.
     */
    public int lastX = 0;

    public ZplPrinter(BlockConfig connection) {
        this.connection = connection;

        PrnUnit unit = PrnUnit.Dot;
    }

    public int queryStatusCode(String statusCmd) throws IOException {
        // Drops stale input first, so the reply read below belongs to this command.
        connection.clearInput();

        connection.writeString(statusCmd);
        connection.writeString("\r\n"); // 确认命令
        byte[] reply = new byte[1024];
        int length = connection.readUntil(reply, "\r\n");

        if (length <= 0) {
            throw new IllegalArgumentException();
        }

        byte[] statusData = new byte[4]; // 0~F
        // Replies over six bytes use the four bytes ending two before the reported length, and
        // shorter ones use the first four. The field is parsed as hex, and a non-hex field throws
        // NumberFormatException.
        if (length > 6) {
            System.arraycopy(reply, (length - 6), statusData, 0, 4);
        } else {
            System.arraycopy(reply, 0, statusData, 0, 4);
        }

        String hex = new String(statusData);
        int status = Integer.valueOf(hex, 16);

        return status;
    }

    public class ZplExtraCommands implements BlockErrorListener {

    }

    public class ZplReservedCommands implements BlockObserver {

    }

    /**
     * 实现打印机打印设定功能
     * - 设定打印浓度
     * - 设定打印方向
     * - 设定材质种类
     */
    public class BplSettings implements HeaderBlock {

        /**
         * 设定打印浓度
         *
         * @param density(0~30) 数字越大表示打印效果越黑。
         * @throws IOException
         */
        @Override
        public void setDensity(int density) throws IOException {

            // Values above 30 are clamped; lower ones, negatives included, are sent as given.
            int IpDensity = (density > 30)? 30: density;

            String command = String.format("~SD%d\r\n", IpDensity);
            getConnection(ZplPrinter.this).writeString(command);
        }

        /**
         * 设定打印方向
         *
         * @param direction Normal 表示正向, Rotation180 表示反向
         * @throws IOException
         */
        @Override
        public void setDirection(PrinterDirection direction) throws IOException {
            String command;
            if (direction == PrinterDirection.Normal) {
                command = String.format("^XA^PON^XZ\r\n");
            } else if (direction == PrinterDirection.Rotation180) {
                command = String.format("^XA^POI^XZ\r\n");
            } else {
                // Any other direction, null included, throws before anything is written.
                throw new IllegalArgumentException();
            }
            getConnection(ZplPrinter.this).writeString(command);
        }

        /**
         * 设定材质种类
         *
         * @param paperMode WebSensing 为 W, Continue 为 N, 其他为 M
         * @throws IOException
         */
        @Override
        public void setPaperMode(PaperMode paperMode) throws IOException {

            char mode;
            // Null or any other mode maps to M.
            if (paperMode == PaperMode.WebSensing) {
                mode = 'W';
            } else if (paperMode == PaperMode.Continue) {
                mode = 'N';
            } else {
                mode = 'M';
            }

            // ^JSA and the media mode are sent together in their own complete format.
            String command = String.format("^XA^JSA^MN%c^XZ\r\n", mode);
            getConnection(ZplPrinter.this).writeString(command);
        }
    }

    /**
     * 实现标签尺寸设定与位图打印
     */
    public class ZplGraphicsCommands implements FooterBlock {

        /**
         * 设定打印机标签尺寸
         *
         * @param width  标签宽度
         * @param height 标签高度
         * @throws IOException
         */
        @Override
        public void setLabelSize(int width, int height) throws IOException {

            // Total print width covers every column and the gaps between them, e.g. 3 columns of
            // 300 dots with a 20-dot gap give 940.
            int tmpWidth = (getColumns(ZplPrinter.this) - 1) * getColumnGap(ZplPrinter.this) +
                    getColumns(ZplPrinter.this) * width;

            // Opens a format with ^XA that stays open until printLabels writes ^XZ.
            String command = String.format("^XA^PW%d^LL%d\r\n", tmpWidth, height);
            getConnection(ZplPrinter.this).writeString(command);

            setLastX(ZplPrinter.this, width);
        }

        @Override
        public void printBitmap(int x, int y, Bitmap bitmap) throws IOException {

            if (bitmap == null) {
                throw new IllegalArgumentException();
            }

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int k;

            // E.g. width 203 pads to 224 bits, giving 28 bytes per line; with height 100, total is
            // 2800, raster is 2862 bytes and gcmd is 5724.
            int widthWithPadding = (width + 31) / 32 * 32; // 每行补齐到 32 位的整数倍

            int bytesPerLine = widthWithPadding / 8;
            int total = bytesPerLine * height;
            int preSize = total + 62; // 额外预留 62 字节

            final byte[] raster = new byte[preSize];

            // 先整体填充 0
            Arrays.fill(raster, (byte) 0x0);

            BitmapConverter compress = new BitmapConverter();

            final byte[] gcmd = new byte[preSize * 2]; // 压缩输出缓冲区，取两倍大小

            // convert fills raster; a negative result aborts before anything is sent.
            int ret = compress.convert(bitmap, raster);
            if (ret < 0) {
                throw new IllegalArgumentException();
            }

            // 所有位取反
            for (k = 0; k < preSize; k++) {
                // XOR with 0xFFFFFFFF narrows to 0xFF on a byte, flipping every bit of all preSize
                // bytes, the 62 extra included.
                raster[k] ^= 0xFFFFFFFF;
            }

            // Each entry clears one bit, MSB first: index 0 is 0x7F.
            byte[] maskTable = {127, -65, -33, -17, -9, -5, -3, -2};

            // 处理每行右侧补齐部分的多余位元
            int i, b;
            // Clears every padding bit past the bitmap width after the inversion, so each row's
            // padding is 0.
            for (i = 0; i < height; i++) {
                for (b = width; b < bytesPerLine * 8; b++) {
                    k = (i * bytesPerLine) + (b / 8);
                    raster[k] = (byte) (raster[k] & maskTable[b % 8]);
                }
            }

            // 交换上下两半的行数据
            for (i = 0; i < (height / 2); i++) {
                // Swaps row i with row height-1-i to flip the image vertically; the middle row of
                // an odd height stays in place.
                byte[] br = new byte[bytesPerLine];
                int ks = (i * bytesPerLine);
                int kd = ((height - i - 1) * bytesPerLine);
                System.arraycopy(raster, kd, br, 0, bytesPerLine);
                System.arraycopy(raster, ks, raster, kd, bytesPerLine);
                System.arraycopy(br, 0, raster, ks, bytesPerLine);
            }

            // Only the first total bytes are compressed, so the 62 extra bytes are never sent; the
            // output is trimmed to the returned size.
            int gcmd_size = compress.compress(raster, total, bytesPerLine, gcmd);
            byte[] t_gcmd = new byte[gcmd_size];
            System.arraycopy(gcmd, 0, t_gcmd, 0, gcmd_size);

            // The graphic is downloaded once as PRNBUF.GRF with its byte count and bytes per row,
            // then recalled for each column below.
            String command = String.format("~DGR:PRNBUF.GRF,%d,%d,", total, bytesPerLine);
            getConnection(ZplPrinter.this).writeString(command);
            getConnection(ZplPrinter.this).writeBytes(t_gcmd);

            for (int c = 0; c < getColumns(ZplPrinter.this); c++) {
                if (c > 0) {
                    // Each column after the first moves x right by columnGap plus lastX.
                    x = x + getColumnGap(ZplPrinter.this) + getLastX(ZplPrinter.this);
                }

                // Recalls the stored graphic at scale 1,1 at the field origin.
                String cmd = String.format("^FO%d,%d^XGR:PRNBUF.GRF,1,1^FS", x, y);
                getConnection(ZplPrinter.this).writeString(cmd);
            }
        }
    }

    /**
     * 实现打印机数据传送功能
     * - 标签打印
     * - 取消打印
     * - 发送查询指令
     */
    public class ZplPrintCommands implements DataBlock {

        /**
         * 标签打印
         *
         * @param quantity      打印份数
         * @param repeatPerLine 重复次数
         * @throws IOException
         */
        @Override
        public void printLabels(int quantity, int repeatPerLine) throws IOException {
            if (quantity < 0) {
                throw new IllegalArgumentException();
            }

            if (repeatPerLine < 0) {
                throw new IllegalArgumentException();
            }

            // Always sends the three-field ^PQ form and closes the format opened by setLabelSize;
            // a repeat of 0 is sent as is.
            String command = String.format("^PQ%d,,%d^XZ\r\n", quantity, repeatPerLine);
            getConnection(ZplPrinter.this).writeString(command);
        }

        @Override
        public void cancelPrint() throws IOException {

            // Sent without a line break.
            String command = new String("~JA");
            getConnection(ZplPrinter.this).writeString(command);
        }

        @Override
        public void queryPrinterConfig() throws IOException {

            // Only writes the query; no reply is read here.
            String command = new String("~wn25@printpcs,s,a\r\n");
            getConnection(ZplPrinter.this).writeString(command);
        }
    }

    /**
     * 读取打印方式
     */
    public class ZplMethodReader implements PrintMethodQuery {

        @Override
        public PrintMethod getPrintMethod() throws IOException {

            String statusCmd = new String("~~WN00@eep,r,0D,0,1~");

            // The parsed code indexes PrintMethod.values(), so a code at or beyond its length
            // throws ArrayIndexOutOfBoundsException.
            int pInfo = queryStatusCode(statusCmd);

            PrintMethod type = PrintMethod.values()[pInfo];
            return type;
        }
    }

    /**
     * Static accessors that the inner classes call with ZplPrinter.this to reach the outer
     * instance's shared fields.
     */
    public static BlockConfig getConnection(ZplPrinter obj) {
        return obj.connection;
    }

    public static int getColumns(ZplPrinter obj) {
        return obj.columns;
    }

    public static int getColumnGap(ZplPrinter obj) {
        return obj.columnGap;
    }

    public static int getLastX(ZplPrinter obj) {
        return obj.lastX;
    }

    public static ZplPrinter create(BlockConfig connection) {
        return new ZplPrinter(connection);
    }

    public static void setLastX(ZplPrinter obj, int value) {
        obj.lastX = value;
    }

    // PrinterBlocks 中的名字
    public class PrintControl extends ZplPrintCommands {
    }
    public class PrintFooter extends ZplGraphicsCommands {
    }
    public class PrintObserver extends ZplReservedCommands {
    }
    public class PrintErrorListener extends ZplExtraCommands {
    }
    public class StatusQuery extends ZplMethodReader {
    }

    @Override
    public String toString() {
        return new String("BPLZ");
    }
}
