/*
 * Translates label-printing calls into the text commands of the printer language that toString
 * names BPLC. Each inner class implements one SDK block interface and writes through the outer
 * instance's connection. Setup, tone, paper mode and direction go out as "!"-prefixed lines.
 * Bitmaps are packed to one bit per dot, inverted, flipped vertically and sent as hex after an EG
 * header, and printPage closes the form. setLabelSize widens the page so copies fit side by side
 * and stores one label's width in offset, which printBitmap then reads to step x for each extra
 * copy.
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

public class BplcCommandWriter {
    /**
     * Channel for every command and data block; the inner classes reach it through getConnection
     * rather than the field.
     */
    public BlockConfig connection = null;
    /**
     * Number of copies placed side by side on one page; setLabelSize and printBitmap both read it,
     * and a value below one makes printBitmap's copy loop send nothing.
     */
    public int copies = 1;
    /**
     * Dots left between adjacent copies; added together with offset to x for every copy after the
     * first.
     */
    public int gap = 0;
    /**
     * One label's width in dots, written only by setLabelSize; until that runs it is zero, so
     * extra copies are shifted by gap alone.
     */
    public int offset;

    public BplcCommandWriter(BlockConfig connection) {
        PrnUnit unit = PrnUnit.Dot;
        this.connection = connection;
    }

    public static BplcCommandWriter create(BlockConfig connection) {
        return new BplcCommandWriter(connection);
    }

    // Sends the command, reads the reply and parses four hex digits from it.
    public int queryStatus(String command) throws IOException {
        // The command and its CRLF terminator go out as two separate writes before any reply is
        // read.
        connection.sendCommand(command);
        connection.sendCommand("\r\n");
        final int max = 1024;
        byte[] raw = new byte[max];
        // readResponse fills raw and returns a length; zero or less is reported as
        // IllegalArgumentException, not IOException.
        int rawLen = connection.readResponse(raw, "\r\n");
        if (rawLen <= 0) {
            throw new IllegalArgumentException();
        }
        byte[] temp = new byte[4];
        // Replies longer than six bytes take the four digits that sit six bytes from the end,
        // skipping the last two; with rawLen 10 that is raw[4..7]. Shorter replies use the first
        // four bytes, so a reply of one to three bytes leaves zero bytes in temp and the hex parse
        // then fails with NumberFormatException.
        if (rawLen > 6) {
            System.arraycopy(raw, rawLen - 6, temp, 0, 4);
        } else {
            System.arraycopy(raw, 0, temp, 0, 4);
        }
        String status = new String(temp);
        // Parsed in base 16, so "00A3" gives 163.
        Integer result = Integer.valueOf(status, 16);
        return result;
    }

    /******************************************************************************
     * PrintControl, printer public interface.
     *****************************************************************************/
    public class PrintControl implements DataBlock {
        /**
         * Sends FORM and then picks the print command by rotation: 0 sends PRINT90 and every other
         * value sends PRINT; height is not used.
         */
        @Override
        public void printPage(int height, int rotation) throws IOException {
            if (rotation == 0) {
                BplcCommandWriter.getConnection(BplcCommandWriter.this).sendCommand(new String("FORM\r\n"));
                BplcCommandWriter.getConnection(BplcCommandWriter.this).sendCommand(new String("PRINT90\r\n"));
            } else {
                BplcCommandWriter.getConnection(BplcCommandWriter.this).sendCommand(new String("FORM\r\n"));
                BplcCommandWriter.getConnection(BplcCommandWriter.this).sendCommand(new String("PRINT\r\n"));
            }
        }

        /**
         * This optional DataBlock operation is reported as an IOException.
         */
        @Override
        public void throwUnsupported() throws IOException {
            throw new IOException("Not Supported");
        }

        /**
         * Unlike throwUnsupported, this throws the SDK's own BarFunctionNoSupportException rather
         * than an IOException.
         */
        @Override
        public void sendPrintPcs() throws BarFunctionNoSupportException {
            throw new BarFunctionNoSupportException("Not Supported");
        }
    }

    /**
     * Declares no members, so it relies on the interface needing no abstract methods; the same
     * holds for EmptyListener below.
     */
    public class EmptyHandler implements BlockObserver {
    }

    public class EmptyListener implements BlockErrorListener {
    }

    /******************************************************************************
     * GraphicsWriter, sends the label size and bitmap graphics.
     *****************************************************************************/
    public class GraphicsWriter implements FooterBlock {
        /**
         * Writes the "!" header with its five values in argument order; setLabelSize passes 0,
         * 200, 200, height, 1.
         */
        public void sendSetup(int l, int t, int r, int b, int w) throws IOException {
            BplcCommandWriter.getConnection(BplcCommandWriter.this).sendCommand(String.format("! %d %d %d %d %d\r\n", l, t, r, b, w));
        }

        @Override
        public void setLabelSize(int width, int height) throws IOException {
            // Page width covers every copy plus the gaps between them: with copies 3, gap 8 and
            // width 384, pw = 2*8 + 3*384 = 1168 dots.
            int pw = ((BplcCommandWriter.getCopies(BplcCommandWriter.this) - 1) * BplcCommandWriter.getGap(BplcCommandWriter.this)) + (width * BplcCommandWriter.getCopies(BplcCommandWriter.this));
            // The header is sent before the IN-DOTS, PW and PH lines, and the caller's height goes
            // into both the header and PH.
            sendSetup(0, 200, 200, height, 1);
            BplcCommandWriter.getConnection(BplcCommandWriter.this).sendCommand(String.format("IN-DOTS\r\nPW %d\r\n", pw));
            BplcCommandWriter.getConnection(BplcCommandWriter.this).sendCommand(String.format("PH %d\r\n", height));
            // Stores one label's width so that printBitmap can step x from copy to copy.
            BplcCommandWriter.setOffset(BplcCommandWriter.this, width);
        }

        @Override
        public void printBitmap(int x, int y, Bitmap image) throws IOException {
            if (image == null) {
                throw new IllegalArgumentException();
            }
            int width = image.getWidth();
            int height = image.getHeight();
            // Bytes per row, with the width rounded up to a multiple of 32 dots: width 100 gives
            // (131/32)*32 = 128 dots, so bpl = 16.
            int bpl = ((width + 31) / 32 * 32) / 8;

            // data holds one bit per dot, bpl bytes per row, and cmd is twice that size because
            // each byte becomes two hex characters.
            byte[] data = new byte[height * bpl];
            Arrays.fill(data, (byte) 0);

            byte[] cmd = new byte[height * bpl * 2];
            byte[] hex = new byte[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F',};
            MonoBitmapConverter logoImg = new MonoBitmapConverter();
            // A negative result from convert stops the method before anything is sent.
            if (logoImg.convert(image, data) < 0) {
                throw new IllegalArgumentException();
            }

            // Invert every bit.
            int j;
            for (j = 0; j < height * bpl; j++) {
                // XOR with 0xFFFFFFFF is narrowed to the byte, flipping all eight bits.
                data[j] ^= 0xFFFFFFFF;
            }

            // mask[k] has only bit 7-k cleared, so mask[m & 7] addresses dot m inside its byte,
            // most significant bit first.
            byte[] mask = {0x7f, (byte) 0xBF, (byte) 0xDF, (byte) 0xEF, (byte) 0xF7, (byte) 0xFB, (byte) 0xFD, (byte) 0xFE};
            // Clear the right side of the bitmap.
            for (int n = 0; n < height; n++) {
                for (int m = width; m < bpl * 8; m++) {
                    // Runs after the inversion, so the padding dots from width up to bpl*8 end as
                    // 0 bits: with width 100 and bpl 16, dots 100..127 of every row are cleared.
                    data[n * bpl + m / 8] &= mask[m & 7];
                }
            }

            byte[] temp = new byte[bpl];
            // Exchange top and bottom of the bitmap.
            for (int n = 0; n < height / 2; n++) {
                // temp holds one row during each swap; with an odd height the middle row stays
                // where it is.
                System.arraycopy(data, (height - n - 1) * bpl, temp, 0, bpl);
                System.arraycopy(data, n * bpl, data, (height - n - 1) * bpl, bpl);
                System.arraycopy(temp, 0, data, n * bpl, bpl);
            }

            // Expand data to hex
            for (j = 0; j < height * bpl; j++) {
                // High nibble first, so byte 0x3C becomes '3' then 'C'; both nibbles lie within
                // 0..15 and always index hex.
                cmd[j * 2] = hex[(byte) ((data[j] & 0xF0) >> 4)];
                cmd[j * 2 + 1] = hex[(byte) (data[j] & 0x0F)];
            }

            // Format of the command: EG <bytesacross> <height> <x> <y>
            for (int m = 0; m < BplcCommandWriter.getCopies(BplcCommandWriter.this); m++) {
                // Each copy after the first moves right by gap plus offset, while the same cmd
                // buffer is sent every time.
                if (m > 0) {
                    x += (BplcCommandWriter.getGap(BplcCommandWriter.this) + BplcCommandWriter.getOffset(BplcCommandWriter.this));
                }

                // For each copy the header, the hex payload and the closing CRLF go out as three
                // separate writes.
                BplcCommandWriter.getConnection(BplcCommandWriter.this).sendCommand(String.format("EG %d %d %d %d ", bpl, height, x, y));
                BplcCommandWriter.getConnection(BplcCommandWriter.this).sendData(cmd);
                BplcCommandWriter.getConnection(BplcCommandWriter.this).sendCommand(new String("\r\n"));
                String msg = String.format("Data Length is %d", (height * bpl*2));

            }
        }
    }

    public class PrintMethodReader implements com.melbebex.www.jcprintersdk.PrintMethodQuery {
        /**
         * The fixed query goes through queryStatus and the parsed number indexes
         * PrintMethod.values() directly, so a value outside the enum's range throws
         * ArrayIndexOutOfBoundsException.
         */
        @Override
        public PrintMethod queryPrintMethod() throws IOException {
            int value;
            String temp = "~~WN00@eep,r,0D,0,1~";
            value = queryStatus(temp);

            PrintMethod[] menhs = PrintMethod.values();
            return menhs[value];
        }
    }

    public class PrinterSettings implements com.melbebex.www.jcprintersdk.HeaderBlock {
        /**
         * 30 or more sends 200, 0 or less sends -99, and levels in between send level*10 - 100, so
         * 15 gives 50 and 1 gives -90.
         */
        @Override
        public void setTone(int level) throws IOException {
            int template = 0;
            if (level >= 30) {
                template = 200;
            } else if (level <= 0) {
                template = -99;
            } else {
                template = level * 10 - 100;
            }
            BplcCommandWriter.getConnection(BplcCommandWriter.this).sendCommand(String.format("! U1 TONE %d\r\n", template));
        }

        @Override
        public void setPaperMode(PaperMode mode) throws IOException {
            String paperMode;
            if (mode == PaperMode.WebSensing) {
                paperMode = new String("! U1 MN W 0\r\n");
            } else if (mode == PaperMode.Continue) {
                paperMode = new String("! U1 MN N 0\r\n");
            } else {
                paperMode = new String("! U1 MN M 0\r\n");
            }
            BplcCommandWriter.getConnection(BplcCommandWriter.this).sendCommand(paperMode);
        }

        @Override
        public void setDirection(PrinterDirection direction) throws IOException {
            String typeDirectsend;
            if (direction == PrinterDirection.Normal) {
                typeDirectsend = new String("! U1 PRINT-ORIENT N\r\n");
            } else {
                typeDirectsend = new String("! U1 PRINT-ORIENT I\r\n");
            }
            BplcCommandWriter.getConnection(BplcCommandWriter.this).sendCommand(typeDirectsend);
        }
    }

    /**
     * Static accessors through which the inner classes read and write the outer fields, with no
     * checks.
     */
    public static BlockConfig getConnection(BplcCommandWriter bplcCommandWriter) {
        return bplcCommandWriter.connection;
    }

    public static int getCopies(BplcCommandWriter bplcCommandWriter) {
        return bplcCommandWriter.copies;
    }

    public static int getGap(BplcCommandWriter bplcCommandWriter) {
        return bplcCommandWriter.gap;
    }

    public static int getOffset(BplcCommandWriter bplcCommandWriter) {
        return bplcCommandWriter.offset;
    }

    /**
     * Only setLabelSize calls this in this class.
     */
    public static void setOffset(BplcCommandWriter bplcCommandWriter, int offset) {
        bplcCommandWriter.offset = offset;
    }

    // PrinterBlocks 中的名字
    public class PrintFooter extends GraphicsWriter {
    }
    public class PrintObserver extends EmptyHandler {
    }
    public class PrintErrorListener extends EmptyListener {
    }
    public class StatusQuery extends PrintMethodReader {
    }

    @Override
    public String toString() {
        // Returns the fixed tag "BPLC" whatever the writer's state.
        return new String("BPLC");
    }
}
