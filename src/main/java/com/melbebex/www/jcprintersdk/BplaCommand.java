/*
 * Turns printer settings and bitmaps into BPLA command text and raw bytes, and writes them to the
 * BlockConfig port held by the outer instance. Each inner class fills one block interface.
 * PaperSetting sends paper mode, direction and height. LabelSetting sends the copy count.
 * ImageSetting sets the label width and then encodes and sends a bitmap once per column. The inner
 * classes share port, columns, columnGap and lastOffset; printText stores lastOffset, which
 * printBitmap then uses to shift each later column, so printText must run first when columns is
 * above one.
 */
package com.melbebex.www.jcprintersdk;

import android.graphics.Bitmap;

import com.snbc.sdk.barcode.enumeration.PrintMethod;
import com.snbc.sdk.barcode.enumeration.PrintMode;
import com.snbc.sdk.barcode.enumeration.PrinterDirection;
import com.snbc.sdk.exception.BarFunctionNoSupportException;
import com.snbc.sdk.unit.PrnUnit;

import java.io.IOException;
import java.util.Arrays;

public class BplaCommand
{
    /**
     * Every command is written here; it is null until the constructor assigns it.
     */
    public BlockConfig port = null;

    public static char STX = 0x02;
    public static char CR = 0x0d;
    public static char LF = 0x0a;
    public static char SOH = 0x01;

    /**
     * Number of identical images placed side by side across the label, together with the dot gap
     * between them.
     */
    public int columns = 1;
    public int columnGap = 0;
    /**
     * Set by printText to its width argument, and read by printBitmap as the width of one column.
     */
    public int lastOffset = 0;

    public BplaCommand(BlockConfig blockConfig)
    {
        PrnUnit printRange = PrnUnit.Dot;
        PrintMode printMode = PrintMode.TearOff;
        port = blockConfig;
    }

    public class ReservedSettingImpl implements BlockObserver {

    }

    public class ReservedOptionImpl implements BlockErrorListener {

    }

    public class PaperSetting implements HeaderBlock {
        @Override
        public void setPaperMode(com.snbc.sdk.barcode.enumeration.PaperMode paperMode) throws IOException {
            int controlCode = 0;
            // Continue gives 0x40 and Mark gives 0x00; any other mode, including null, keeps 0.
            // Both values go out as two hex digits, so Continue yields "j24040".
            if(paperMode == com.snbc.sdk.barcode.enumeration.PaperMode.Continue) {
                controlCode = 0x40;
            } else if(paperMode == com.snbc.sdk.barcode.enumeration.PaperMode.Mark) {
                controlCode = 0x00;
            }
            port.writeString(String.format("%cj2%02x%02x%c%c", STX, 0x40, controlCode, CR, LF));
        }

        @Override
        public void setDirection(PrinterDirection printerDirection) throws IOException {
            if(printerDirection == PrinterDirection.Normal) {
                port.writeString(String.format(STX + "u0\r\n"));
            } else if(printerDirection == PrinterDirection.Rotation180) {
                port.writeString(String.format(STX + "u1\r\n"));
            } else {
                // Any other direction, null included, is rejected before anything is written.
                throw new IllegalArgumentException();
            }
        }

        @Override
        public void setHeight(int height) throws IOException {
            // Heights above 30 are clamped, so 45 sends "H30"; no lower bound is applied.
            if (height > 30) {
                height = 30;
            }
            port.writeString(String.format("H%02d\r\n", height));
        }
    }

    public class PrintMethodSetting implements PrintMethodQuery {
        @Override
        public PrintMethod getPrintMethod() throws BarFunctionNoSupportException {
           throw new BarFunctionNoSupportException("Not Supported");
        }
    }

    public class LabelSetting implements DataBlock {
        @Override
        public void setCopies(int i, int i1) throws IOException {
            // Only the first argument is sent, zero-padded to four digits (3 becomes "Q0003"),
            // followed by the E command on its own line.
            if(i < 0) {
                throw new IllegalArgumentException();
            }
            port.writeString(String.format("Q%04d\r\nE\r\n", i));
        }

        @Override
        public void setUnsupportedRewind() throws IOException {
            throw new IOException("Not Supported");
        }

        @Override
        public void setUnsupportedCut() throws BarFunctionNoSupportException {
            throw new BarFunctionNoSupportException("Not Supported");
        }
    }

    public class ImageSetting implements FooterBlock {
        @Override
        public void printText(int i, int i1) throws IOException {
            port.writeString(new String(new char[]{STX}) + "N\r\n");
            // Total width is columns * i + (columns - 1) * columnGap. For example, 2 columns, i =
            // 400 and gap = 16 give 816, sent as "Kw0816"; i1 fills the c field.
            port.writeString(String.format(new String(new char[]{STX}) + "Kw%04d\r\n" + new String(new char[]{STX,'c'}) + "%04d\r\n" + new String(new char[]{STX}) + "L\r\nA2\r\n", columns * i + (columns - 1) * columnGap, i1));
            lastOffset = i;
        }

        @Override
        public void printBitmap(int x,int y,Bitmap bmp) throws IOException, InterruptedException {
            if (bmp == null) {
                throw new IllegalArgumentException();
            }

            int nWidth = bmp.getWidth();
            int nHeight = bmp.getHeight();

            // row width is padded up to a multiple of 32 dots
            int paddWidth = nWidth % 32;
            // Example: a width of 100 leaves remainder 4, so 28 dots are added, giving 128 dots
            // and a pitch of 16 bytes.
            if(paddWidth > 0) {
                int addWidth = 32 - paddWidth;
                nWidth += addWidth;
            }
            int nPitch = nWidth / 8;

            int nSize = nPitch * nHeight;
            byte[] data = new byte[nSize];
            Arrays.fill(data, (byte)0);

            BitmapConverter converter = new BitmapConverter();
            int nOffset = converter.convert(bmp, data);

            // A negative result from the converter is treated as a failed conversion.
            if (nOffset < 0) {
                throw new IllegalArgumentException();
            }

            // Flips every bit, which reverses the converter's dot sense for the printer.
            for(int i = 0; i < nSize; i++) {
                data[i] = (byte) ~data[i];
            }

            // mask the padding dots beyond the bitmap width in each row
            byte[] byteMask = new byte[] { (byte) 0x80, (byte) 0x40, (byte) 0x20, (byte) 0x10, (byte) 0x08, (byte) 0x04, (byte) 0x02, (byte) 0x01 };
            // Runs after the inversion so that padding dots stay clear. With width 100, dots 100
            // to 127 of every row are cleared.
            for(int i = 0; i < nHeight; i++) {
                for(int j = bmp.getWidth(); j < nPitch * 8; j++) {
                    data[i * nPitch + j / 8] &= ~byteMask[j % 8];
                }
            }

            // exchange rows between the top and bottom halves
            for(int i = 0; i < nHeight / 2; i++) {
                // Swapping row i with row nHeight-1-i flips the image vertically; the middle row
                // of an odd height stays in place.
                byte[] lTempBuffer = new byte[nPitch];
                int nindex1 = i * nPitch;
                int nindex2 = (nHeight - i - 1) * nPitch;
                System.arraycopy(data, nindex2, lTempBuffer, 0, nPitch);
                System.arraycopy(data, nindex1, data, nindex2, nPitch);
                System.arraycopy(lTempBuffer, 0, data, nindex1, nPitch);
            }
            Thread.sleep(50);

            port.writeString(String.format("%s%s\r\n", SOH, (char) 0x44));
            for(int i = 0; i < columns; i++) {
                if(i > 0) {
                    // x keeps growing across the loop. With x = 0, gap = 16 and lastOffset = 400,
                    // the columns start at 0 and 416.
                    x += (columnGap + lastOffset);
                }

                // y comes before x; each is zero-padded to four digits after the fixed field
                // prefix.
                port.writeString( String.format("1Y11001%04d%04d%s", y, x, CR));
                // Padded width in dots and then height, each as a low-byte-first 16-bit value; 128
                // dots becomes 0x80, 0x00.
                port.writeBytes(new byte[] {(byte) (nPitch * 8 % 256),
                        (byte) (nPitch * 8 / 256), (byte) (nHeight
                        % 256), (byte) (nHeight / 256)});
                // The same buffer is resent for every column; only the position header changes.
                port.writeBytes(data);
                port.writeString("\r\n");
            }
            // STX followed by 'H' closes the graphics sequence opened by SOH 'D' above.
            port.writeString(String.format("%s%s\r\n", STX, (char) 0x48));
        }
    }

    // PrinterBlocks 中的名字
    public class PrintControl extends LabelSetting {
    }
    public class PrintFooter extends ImageSetting {
    }
    public class PrintObserver extends ReservedSettingImpl {
    }
    public class PrintErrorListener extends ReservedOptionImpl {
    }
    public class StatusQuery extends PrintMethodSetting {
    }

    @Override
    public String toString()
    {
        return new String("BPLA");
    }

    /**
     * These static accessors read or write fields of the given instance directly; a null argument
     * throws NullPointerException.
     */
    public static BlockConfig getPort(BplaCommand z)
    {
        return z.port;
    }

    public static int getColumns(BplaCommand z)
    {
        return  z.columns;
    }

    public static int getColumnGap(BplaCommand z)
    {
        return  z.columnGap;
    }

    public static int getLastOffset(BplaCommand z)
    {
        return  z.lastOffset;
    }

    public static void setLastOffset(BplaCommand z,int offset)
    {
        z.lastOffset = offset;
    }

    public static char getCR()
    {
        return CR;
    }

    public static char getLF()
    {
        return LF;
    }

    public static char getSOH()
    {
        return SOH;
    }

    public static char getSTX()
    {
        return STX;
    }

    /**
     * Same as calling the constructor; it wraps the given config without checking it.
     */
    public static BplaCommand create(BlockConfig k){
        return  new BplaCommand(k);
    }
}
