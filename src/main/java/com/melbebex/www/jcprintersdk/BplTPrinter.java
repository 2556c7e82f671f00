/*
 * Drives a label printer that takes text commands over a BlockConfig connection. The work is split
 * into inner classes, each implementing one block interface: ZplSettings sends density, direction
 * and paper commands, GraphicsCommands sizes the label and sends a padded, row-mirrored bitmap
 * once per label column, PrintCommands issues the print count, and PrintMethodReader asks for a
 * status code. All inner classes write through the outer instance's connection and share its
 * columns, columnGap and lastX fields. setLabelSize should therefore run before printBitmap, which
 * steps each column by the width that setLabelSize stored.
 */
package com.melbebex.www.jcprintersdk;

import android.graphics.Bitmap;

import com.snbc.sdk.barcode.enumeration.PaperMode;
import com.snbc.sdk.barcode.enumeration.PrintMethod;
import com.snbc.sdk.barcode.enumeration.PrinterDirection;
import com.snbc.sdk.exception.BarFunctionNoSupportException;
import com.snbc.sdk.unit.PrnUnit;

import java.io.IOException;
import java.util.Arrays;

/**
 * BPLT 打印机类
 */
public class BplTPrinter {

    /**
     * Shared by queryStatusCode and by every inner class, which reach it through getConnection.
     */
    public BlockConfig connection = null;

    public int columns = 1; // 标签列数
    public int columnGap = 0; // 标签列间距
    /**
     * Label width from the last setLabelSize call; printBitmap adds it plus columnGap to x for
     * each column after the first. It stays 0 until setLabelSize runs.
     */
    public int lastX;

    public BplTPrinter(BlockConfig connection) {
        this.connection = connection;

        PrnUnit unit = PrnUnit.Dot;
    }

    /**
     * Sends the command plus a CRLF, reads a reply up to CRLF into a 1024-byte buffer and parses
     * four ASCII hex digits as the status. A zero or negative read length throws
     * IllegalArgumentException, and a non-hex field makes Integer.valueOf throw
     * NumberFormatException.
     */
    public int queryStatusCode(String statusCmd) throws IOException {
        connection.writeString(statusCmd);
        connection.writeString("\r\n"); // 确认命令

        final byte[] reply = new byte[1024];
        int length = connection.readUntil(reply, "\r\n");

        if (length <= 0) {
            throw new IllegalArgumentException();
        }

        byte[] statusData = new byte[4]; // 0~F
        // For replies longer than six bytes it uses the four bytes that end two before the
        // reported length, e.g. length 10 copies bytes 4 to 7. Shorter replies use the first four
        // bytes.
        if (length > 6) {
            System.arraycopy(reply, (length - 6), statusData, 0, 4);
        } else {
            System.arraycopy(reply, 0, statusData, 0, 4);
        }

        String hex = new String(statusData);
        int status = Integer.valueOf(hex, 16);

        return status;
    }

    public class ExtraCommands implements BlockErrorListener {

    }

    public class ReservedCommands implements BlockObserver {

    }

    /**
     * 实现打印机打印设定功能
     * - 设定打印浓度
     * - 设定打印方向
     * - 设定材质种类
     */
    public class ZplSettings implements HeaderBlock {

        /**
         * 设定打印浓度
         *
         * @param density(0~30) 数字越大表示打印效果越黑。
         * @throws IOException
         */
        @Override
        public void setDensity(int density) throws IOException {
            // Sent unchanged when density matches no range in the table, such as a negative value.
            int IpDensity = 6;

            // Level table: the command carries the index of the nearest entry, not the entry
            // itself.
            byte map[] = {0, 1, 2, 3, 4, 5, 6, 8, 12, 14, 15, 16, 18, 20, 26, 30};

            int density_prev; // 前一个档次的浓度
            int density_next; // 后一个档次的浓度
            int compensate; // 补偿值

            // Values above 30 lie past the last entry, so the loop never matches and 30 is sent.
            if (density > 30) {
                IpDensity = 30;
            }

            // 在档位表中取最接近的档位序号
            for (int s = 0; s < 15; s++) {
                density_prev = map[s];
                density_next = map[s + 1];

                if ((density >= density_prev) && (density <= density_next)) {

                    compensate = density - density_prev;

                    if (compensate > (density_next - density)) {
                        IpDensity = s + 1;
                    } else {
                        IpDensity = s;
                    }

                    break; // 退出循环
                }
            }

            String command = String.format("DENSITY %d\r\n", IpDensity);
            getConnection(BplTPrinter.this).writeString(command);
        }

        /**
         * 设定打印方向
         *
         * @param direction Normal 表示正向, 其他表示反向
         * @throws IOException
         */
        @Override
        public void setDirection(PrinterDirection direction) throws IOException {
            String command;
            // Any direction other than Normal, null included, sends the reversed setting.
            if (direction == PrinterDirection.Normal) {
                command = String.format("DIRECTION 0,0\r\n");
            } else {
                command = String.format("DIRECTION 1,0\r\n");
            }
            getConnection(BplTPrinter.this).writeString(command);
        }

        /**
         * 设定材质种类
         *
         * @param paperMode MarkSensing 为间隙, Continue 为连续, 其他为黑标
         * @throws IOException
         */
        @Override
        public void setPaperMode(PaperMode paperMode) throws IOException {

            String command;
            // Paper modes other than MarkSensing and Continue, null included, fall through to the
            // BLINE command.
            if (paperMode == PaperMode.MarkSensing) {
                command = String.format("GAP 2 mm,0\r\n");
            } else if (paperMode == PaperMode.Continue) {
                command = String.format("GAP 0,0\r\n");
            } else {
                command = String.format("BLINE 2 mm,0\r\n");
            }

            getConnection(BplTPrinter.this).writeString(command);
        }
    }

    /**
     * 实现标签尺寸设定与位图打印
     */
    public class GraphicsCommands implements FooterBlock {

        /**
         * 设定打印机标签尺寸
         *
         * @param width  标签宽度
         * @param height 标签高度
         * @throws IOException
         */
        @Override
        public void setLabelSize(int width, int height) throws IOException {
            // Total width spans every column plus the gaps between them, e.g. 2 columns of 400
            // dots with a 16-dot gap give 816.
            int tmpWidth = (getColumns(BplTPrinter.this) - 1) * getColumnGap(BplTPrinter.this) +
                    getColumns(BplTPrinter.this) * width;

            String command = String.format("SIZE %d dot,%d dot\r\n", tmpWidth, height);
            getConnection(BplTPrinter.this).writeString(command);

            // Stores the single label width so printBitmap can offset later columns.
            setLastX(BplTPrinter.this, width);
        }

        @Override
        public void printBitmap(int x, int y, Bitmap bitmap) throws IOException {

            if (bitmap == null) {
                throw new IllegalArgumentException();
            }

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int k;

            // E.g. a 100-pixel-wide bitmap pads to 128 bits, giving 16 bytes per line.
            int widthWithPadding = (width + 31) / 32 * 32; // 每行补齐到 32 位的整数倍

            int bytesPerLine = widthWithPadding / 8;

            byte[] raster = new byte[height * (bytesPerLine)];

            // 先整体填充 0
            Arrays.fill(raster, (byte) 0);

            BitmapConverter bitmapConverter = new BitmapConverter();
            // convert fills raster from the bitmap; a negative result aborts before anything is
            // sent.
            int ret = bitmapConverter.convert(bitmap, raster);
            if (ret < 0) {
                throw new IllegalArgumentException();
            }

            // Bit masks are ordered MSB first: index 0 is 0x80, the leftmost pixel of a byte.
            byte[] maskTable = {-128, 64, 32, 16, 8, 4, 2, 1};

            // 处理每行右侧补齐部分的多余位元
            int i, b;
            // Sets every padding bit past the bitmap width to 1 in each row, e.g. bits 100 to 127
            // of each 16-byte line for width 100.
            for (i = 0; i < height; i++) {
                for (b = width; b < bytesPerLine * 8; b++) {
                    k = (i * bytesPerLine) + (b / 8);
                    raster[k] = (byte) (raster[k] | maskTable[b % 8]);
                }
            }

            // 交换上下两半的行数据
            for (i = 0; i < (height / 2); i++) {
                // Swaps row i with row height-1-i, which flips the image vertically; the middle
                // row of an odd height stays in place.
                byte[] saveSrcBuffer = new byte[bytesPerLine];
                int offsetSrcBuffer = (i * bytesPerLine);
                int offsetDstBuffer = ((height - i - 1) * bytesPerLine);

                System.arraycopy(raster, offsetDstBuffer, saveSrcBuffer, 0, bytesPerLine);
                System.arraycopy(raster, offsetSrcBuffer, raster, offsetDstBuffer, bytesPerLine);
                System.arraycopy(saveSrcBuffer, 0, raster, offsetSrcBuffer, bytesPerLine);
            }

            // The same raster is sent once per column, and each column after the first moves x
            // right by columnGap plus lastX. E.g. x 0, gap 16 and width 400 place columns at 0 and
            // 416.
            for (int c = 0; c < getColumns(BplTPrinter.this); c++) {
                if (c > 0) {
                    // Calculate the next X position for the Nth column
                    x = x + getColumnGap(BplTPrinter.this) + getLastX(BplTPrinter.this);
                }

                // 绘制标签 (二元位图)
                String comm = String.format("BITMAP %d,%d,%d,%d,%d,", x, y, bytesPerLine, height, 1);
                // The header ends with a comma and no line break, so the raw raster bytes follow
                // it directly.
                getConnection(BplTPrinter.this).writeString(comm);

                try{
                    getConnection(BplTPrinter.this).writeBytes(raster);
                } catch (Exception e){
                    raster = null;
                    e.printStackTrace();
                    // A failure while sending the bytes is rethrown as IOException, which stops
                    // the remaining columns.
                    throw new IOException(e);
                }

            }
        }
    }

    /**
     * 实现打印机数据传送功能
     * - 标签打印
     */
    public class PrintCommands implements DataBlock {

        /**
         * 标签打印
         *
         * @param quantity      打印份数
         * @param repeatPerLine 重复次数
         * @throws IOException
         */
        @Override
        public void printLabels(int quantity, int repeatPerLine) throws IOException {
            // Negative counts are rejected before anything is written.
            if (quantity < 0) {
                throw new IllegalArgumentException();
            }

            if (repeatPerLine < 0) {
                throw new IllegalArgumentException();
            }

            // A repeat count of 0 uses the one-argument PRINT form; otherwise both numbers are
            // sent.
            if (repeatPerLine == 0) {
                String comm = String.format("PRINT %d\r\n", quantity);
                getConnection(BplTPrinter.this).writeString(comm);
            } else {
                String comm = String.format("PRINT %d,%d\r\n", quantity, repeatPerLine);
                getConnection(BplTPrinter.this).writeString(comm);
            }
        }

        @Override
        public void cancelPrint() throws IOException {
            // Every call throws; nothing is written to the printer.
            throw new IOException("Not Supported");
        }

        @Override
        public void queryPrinterConfig() throws BarFunctionNoSupportException {
            // Always throws BarFunctionNoSupportException without writing anything.
            throw new BarFunctionNoSupportException("No Support");
        }
    }

    /**
     * 读取打印方式
     */
    public class PrintMethodReader implements PrintMethodQuery {

        @Override
        public PrintMethod getPrintMethod() throws IOException {

            String statusCmd = new String("~~WN00@eep,r,0D,0,1~");

            // The parsed hex code is used directly as an ordinal of PrintMethod, so a code at or
            // beyond the number of constants throws ArrayIndexOutOfBoundsException.
            int pInfo = queryStatusCode(statusCmd);

            PrintMethod type = PrintMethod.values()[pInfo];
            return type;
        }
    }

    /**
     * Static accessors that the inner classes call with BplTPrinter.this to reach the outer
     * instance's shared fields.
     */
    public static BlockConfig getConnection(BplTPrinter obj) {
        return obj.connection;
    }

    public static int getColumns(BplTPrinter obj) {
        return obj.columns;
    }

    public static int getColumnGap(BplTPrinter obj) {
        return obj.columnGap;
    }

    public static int getLastX(BplTPrinter obj) {
        return obj.lastX;
    }

    /**
     * Factory equivalent to calling the constructor.
     */
    public static BplTPrinter create(BlockConfig connection) {
        return new BplTPrinter(connection);
    }

    public static void setLastX(BplTPrinter obj, int value) {
        obj.lastX = value;
    }

    // PrinterBlocks 中的名字
    public class PrintControl extends PrintCommands {
    }
    /**
     * These aliases add no members and behave exactly like their base classes.
     */
    public class PrintFooter extends GraphicsCommands {
    }
    public class PrintObserver extends ReservedCommands {
    }
    public class PrintErrorListener extends ExtraCommands {
    }
    public class StatusQuery extends PrintMethodReader {
    }

    @Override
    public String toString() {
        return new String("BPLT");
    }
}
