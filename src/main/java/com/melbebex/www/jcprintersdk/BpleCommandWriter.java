/*
 * Translates label-printing calls into the short letter commands of the language that toString
 * names BPLE: q for page width, P to print, D for darkness, Q for paper, ZT or ZB for direction
 * and GW for graphics. Inner classes implement the SDK block interfaces and write through the
 * outer instance's connection. setLabelSize sends a width that covers every copy and records one
 * label's width in offset. printBitmap packs the image to one bit per dot, sets the row padding,
 * flips the rows and sends the raw bytes once per copy, stepping x by gap plus offset.
 */
package com.melbebex.www.jcprintersdk;

import android.graphics.Bitmap;

import com.snbc.sdk.barcode.enumeration.PaperMode;
import com.snbc.sdk.barcode.enumeration.PrintMethod;
import com.snbc.sdk.barcode.enumeration.PrinterDirection;
import com.snbc.sdk.unit.PrnUnit;

import java.io.IOException;
import java.util.Arrays;

public class BpleCommandWriter {
    /**
     * Channel for every command and data block; inner classes reach it through getConnection.
     */
    public BlockConfig connection = null;
    /**
     * Copies laid side by side on one page; a value below one makes printBitmap send nothing.
     */
    public int copies = 1;
    public int gap = 0;
    /**
     * One label's width in dots, set by setLabelSize; it stays zero until then, so extra copies
     * shift by gap alone.
     */
    public int offset;

    public BpleCommandWriter(BlockConfig connection) {
        PrnUnit unit = PrnUnit.Dot;
        this.connection = connection;
    }

    public static BpleCommandWriter create(BlockConfig connection) {
        return new BpleCommandWriter(connection);
    }

    // Sends the command, reads the reply and parses four hex digits from it.
    public int queryStatus(String command) throws IOException {
        connection.sendCommand(command);
        connection.sendCommand("\r\n");
        final int max = 1024;
        byte[] raw = new byte[max];
        // readResponse fills raw and returns a length, and a length of zero or less raises
        // IllegalArgumentException.
        int rawLen = connection.readResponse(raw, "\r\n");
        if (rawLen <= 0) {
            throw new IllegalArgumentException();
        }
        byte[] temp = new byte[4];
        // Longer replies take four bytes starting six from the end (rawLen 10 reads raw[4..7]);
        // replies of six bytes or fewer use the first four.
        if (rawLen > 6) {
            System.arraycopy(raw, rawLen - 6, temp, 0, 4);
        } else {
            System.arraycopy(raw, 0, temp, 0, 4);
        }
        String status = new String(temp);
        // Base-16 parse, so "0010" gives 16; non-hex characters throw NumberFormatException.
        Integer result = Integer.valueOf(status, 16);
        return result;
    }

    /******************************************************************************
     * PrintControl, printer public interface.
     *****************************************************************************/
    public class PrintControl implements DataBlock {
        @Override
        public void printPage(int n, int pageNumber) throws IOException {
            if (n < 0) {
                throw new IllegalArgumentException();
            }

            if (pageNumber < 0) {
                throw new IllegalArgumentException();
            }
            BpleCommandWriter.getConnection(BpleCommandWriter.this).sendCommand(String.format("P%d,%d\r\n", n, pageNumber));
        }

        @Override
        public void throwUnsupported() throws IOException {
            throw new IOException("Not Supported");
        }

        @Override
        public void sendPrintPcs() throws IOException {

            BpleCommandWriter.getConnection(BpleCommandWriter.this).sendCommand(new String("~wn25@printpcs,s,a\r\n"));
        }
    }

    public class EmptyHandler implements BlockObserver {
    }

    public class EmptyListener implements BlockErrorListener {
    }

    /******************************************************************************
     * GraphicsWriter, sends the label width and bitmap graphics.
     *****************************************************************************/
    public class GraphicsWriter implements FooterBlock {
        @Override
        public void setLabelSize(int labelWidth, int labelHeight) throws IOException {
            // Width for all copies and the gaps between them: copies 2, gap 16, labelWidth 400
            // gives 1*16 + 2*400 = 816, sent as q816.
            int pw = ((BpleCommandWriter.getCopies(BpleCommandWriter.this) - 1) * BpleCommandWriter.getGap(BpleCommandWriter.this)) + (labelWidth * BpleCommandWriter.getCopies(BpleCommandWriter.this));
            BpleCommandWriter.getConnection(BpleCommandWriter.this).sendCommand(String.format("q%d\r\n", pw));
            BpleCommandWriter.setOffset(BpleCommandWriter.this, labelWidth);
        }

        /**
         * Reverses the order of the h rows of bpl bytes in place, swapping row n with row h-n-1
         * through temp; with an odd h the middle row stays where it is.
         */
        private void mirrorSwap(byte[] data, int w, int h, int bpl) {
            byte[] temp = new byte[bpl];
            // Exchange top and bottom of the bitmap.
            int n;
            for (n = 0; n < h / 2; n++) {
                System.arraycopy(data, (h - n - 1) * bpl, temp, 0, bpl);
                System.arraycopy(data, n * bpl, data, (h - n - 1) * bpl, bpl);
                System.arraycopy(temp, 0, data, n * bpl, bpl);
            }
        }

        @Override
        public void printBitmap(int x, int y, Bitmap image) throws IOException {
            if (image == null) {
                throw new IllegalArgumentException();
            }
            int width = image.getWidth();
            int height = image.getHeight();
            // Row length rounded up to 32 dots: width 100 gives 128 dots, so bpl = 16.
            int bpl = ((width + 31) / 32 * 32) / 8;

            byte[] data = new byte[height * bpl];
            Arrays.fill(data, (byte) 0);
            MonoBitmapConverter logoImg = new MonoBitmapConverter();
            // A negative result from convert stops the method before anything is sent.
            if (logoImg.convert(image, data) < 0) {
                throw new IllegalArgumentException();
            }

            byte[] mask = {0x7F, (byte) 0xBF, (byte) 0xDF, (byte) 0xEF, (byte) 0xF7, (byte) 0xFB, (byte) 0xFD, (byte) 0xFE};
            // Set the padding bits on the right side of the bitmap.
            for (int n = 0; n < height; n++) {
                for (int m = width; m < bpl * 8; m++) {
                    // No inversion happens here, unlike BplcCommandWriter; ~mask[m & 7] has only
                    // dot m's bit set, so OR-ing it turns each padding dot from width to bpl*8
                    // into 1, for example dots 100..127 of every row when width is 100.
                    data[n * bpl + m / 8] |= ~mask[m & 7];
                }
            }

            // After the flip, the image's last row is the first one sent.
            mirrorSwap(data, width, height, bpl);

            // Each pass sends the same bytes; copies after the first start gap plus offset dots
            // further right, so x 0, gap 16 and offset 400 place copies at 0, 416 and 832.
            for (int n = 0; n < BpleCommandWriter.getCopies(BpleCommandWriter.this); n++) {
                if (n > 0) {
                    x += (BpleCommandWriter.getGap(BpleCommandWriter.this) + BpleCommandWriter.getOffset(BpleCommandWriter.this));
                }

                // The GW header carries x, y, bytes per row and row count, and the raw binary rows
                // follow directly rather than as hex.
                BpleCommandWriter.getConnection(BpleCommandWriter.this).sendCommand(String.format("GW%d,%d,%d,%d,", x, y, bpl, height));
                // An exception from sendData is only printed, so the closing CRLF and any
                // remaining copies are still sent.
                try {
                    BpleCommandWriter.getConnection(BpleCommandWriter.this).sendData(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                BpleCommandWriter.getConnection(BpleCommandWriter.this).sendCommand(new String("\r\n"));
            }
        }
    }

    public class PrintMethodReader implements com.melbebex.www.jcprintersdk.PrintMethodQuery {
        /**
         * The parsed reply is used directly as an index into PrintMethod.values(), so a value
         * outside that range throws ArrayIndexOutOfBoundsException.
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
        @Override
        public void setTone(int darkness) throws IOException {
            byte[] tone = new byte[16];
            tone[0] = 0;
            tone[1] = 1;
            tone[2] = 2;
            tone[3] = 3;
            tone[4] = 4;
            tone[5] = 5;
            tone[6] = 6;
            tone[7] = 8;
            tone[8] = 12;
            tone[9] = 14;
            tone[10] = 15;
            tone[11] = 16;
            tone[12] = 18;
            tone[13] = 20;
            tone[14] = 26;
            tone[15] = 30;

            // Map the level to the index of the nearest tone table entry.
            if (darkness > 30) darkness = 30;
            // Levels above 30 are clamped first; the first pair of neighbours enclosing the level
            // decides, and a tie goes to the lower index. 10 lies 2 from tone[7]=8 and 2 from
            // tone[8]=12, so D7 is sent; 11 gives D8 and 30 gives D15. Negative levels match no
            // pair and are sent unchanged.
            for (int i = 0; i < 15; i++) {
                if (darkness >= tone[i] && darkness <= tone[i + 1]) {
                    if ((darkness - tone[i]) > (tone[i + 1] - darkness)) {
                        darkness = i + 1;
                    } else {
                        darkness = i;
                    }
                    break;
                }
            }
            BpleCommandWriter.getConnection(BpleCommandWriter.this).sendCommand(String.format("D%d\r\n", darkness));
        }

        @Override
        public void setPaperMode(PaperMode mode) throws IOException {
            String paper;
            if (mode == PaperMode.WebSensing) {
                paper = String.format("Q1,16\r\n");
            } else if (mode == PaperMode.Continue) {
                paper = String.format("Q1,0\r\n");
            } else {
                paper = String.format("Q1,B16\r\n");
            }
            BpleCommandWriter.getConnection(BpleCommandWriter.this).sendCommand(paper);
        }

        @Override
        public void setDirection(PrinterDirection direction) throws IOException {
            String type;
            if (direction == PrinterDirection.Normal) {
                type = String.format("ZT\r\n");
            } else {
                type = String.format("ZB\r\n");
            }
            BpleCommandWriter.getConnection(BpleCommandWriter.this).sendCommand(type);
        }
    }

    /**
     * Static accessors the inner classes use to read and write the outer fields directly, with no
     * checks.
     */
    public static BlockConfig getConnection(BpleCommandWriter bpleCommandWriter) {
        return bpleCommandWriter.connection;
    }

    public static int getCopies(BpleCommandWriter bpleCommandWriter) {
        return bpleCommandWriter.copies;
    }

    public static int getGap(BpleCommandWriter bpleCommandWriter) {
        return bpleCommandWriter.gap;
    }

    public static int getOffset(BpleCommandWriter bpleCommandWriter) {
        return bpleCommandWriter.offset;
    }

    /**
     * Only setLabelSize calls this in this class.
     */
    public static void setOffset(BpleCommandWriter bpleCommandWriter, int offset) {
        bpleCommandWriter.offset = offset;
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
        // Returns the fixed tag "BPLE" whatever the writer's state.
        return new String("BPLE");
    }
}
