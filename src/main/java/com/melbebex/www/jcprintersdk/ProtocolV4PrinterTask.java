/*
 * Adds a color mode to the ProtocolV3PrinterTask flow. generatePageData crops raw four-byte pixels
 * into one signed byte per pixel, toPageData packs those bytes into a PageData according to the
 * mode, and sendStartJob sends a start command that carries the total quantity and the color mode.
 * colorMode is set through setPrintMode and steers the pixel mapping, the packing utility, the
 * packet limit and the start command, so it needs to be set before pages are generated.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.bean.ImageParam;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.BitmapMoreColorUtil;

import java.nio.ByteBuffer;

public abstract class ProtocolV4PrinterTask extends ProtocolV3PrinterTask {
    /**
     * 0 selects monochrome; any other value selects the color path.
     */
    public int colorMode;

    @Override
    public PageData toPageData(byte[] pageData, int width, int height, boolean deleteBlankLine, boolean alignWidth) {
        // Any failure sets printState to 3, reports through printCallback and returns null. A
        // PrinterException keeps its own code, and any other exception reports 6656.
        try {
            if (this.colorMode == 0) {
                PageData generate = PageDataBuilder.build(pageData, width, height, this.packetSize, getPrintWidth(), deleteBlankLine, alignWidth);
                return generate;
            } else {
                PageData generate = BitmapMoreColorUtil.generatePageData(pageData, width, height, this.packetSize, getPrintWidth(), deleteBlankLine);
                return generate;
            }
        } catch (JCPrinter.PrinterException e) {
            this.printState.set(3);
            this.printCallback.onError(e.errorCode);
            return null;
        } catch (Exception e) {
            this.printState.set(3);
            this.printCallback.onError(6656);
            return null;
        }
    }

    /**
     * Only stores the packet limit that setPrintMode later applies for a non-zero mode, so this
     * has to be called before that.
     */
    public void setDefaultMode(int type) {
        this.spareLimit = type;
    }

    public void setPrintMode(int type) {
        if (type == 0) {
            // Mode 0 restores the initial packet size, and every other mode takes spareLimit.
            this.maxPacket = this.initialPacketSize;
        } else {
            this.maxPacket = this.spareLimit;
        }
        this.colorMode = type;
    }

    @Override
    public Object generatePageData(int quantity, byte[] imgData, int width, int height, int top, int left, int bottom, int right, int blankValue) {
        if (imgData.length < 4 * width * height) {
            throw new JCPrinter.PrinterException(6656);
        }
        int rotateValue = 0;
        int[] cropOffset = this.computeCrop(quantity, rotateValue, width, height);
        int finalWidth = width - cropOffset[3];
        int finalHeight = height - cropOffset[2];
        ByteBuffer bb = ByteBuffer.allocate((finalWidth - cropOffset[1]) * (finalHeight - cropOffset[0]));
        // Unlike AbstractPrintTask, the margins here are pixel counts and are compared with the
        // full width and height without mm conversion.
        if (left + right > width || top + bottom > height || top < 0 || left < 0 || bottom < 0 || right < 0) {
            throw new JCPrinter.PrinterException(5376);
        }
        int grayValue;
        int skewing = 4;
        // Pixels inside the crop become -1 (white or margin), 0 (black) or, in color mode, 1 for (0xFF, 0, 0)
        for (int h = 0; h < height; ++h) {
            for (int w = 0; w < width; ++w) {
                if (cropOffset[1] <= w && w < finalWidth && cropOffset[0] <= h && h < finalHeight) {
                    // The right edge is inclusive and the bottom edge exclusive. With finalHeight
                    // 46 and bottom 4, row 42 is already margin, while column finalWidth - right
                    // still prints.
                    boolean isMargin = !(cropOffset[1] + left <= w && w <= finalWidth - right && cropOffset[0] + top <= h && h < finalHeight - bottom);
                    int index = (w + h * width) * skewing;
                    try {
                        int red = imgData[index + 1];
                        int green = imgData[index + 2];
                        int blue = imgData[index + 3];
                        if (this.colorMode == 0) {
                            grayValue = (red == -1 && green == -1 && blue == -1) ? -1 : 0;
                        } else {
                            // Pure white gives -1, pure red (-1,0,0) gives 1, and black and every
                            // other color give 0.
                            if (red != -1 || green != -1 || blue != -1) {
                                if (red != 0x00 || green != 0x00 || blue != 0x00) {
                                    if (red == -1 && green == 0x00 && blue == 0x00) {
                                        grayValue = 1;
                                    } else {
                                        grayValue = 0;
                                    }
                                } else {
                                    grayValue = 0;
                                }
                            } else {
                                grayValue = -1;
                            }
                        }
                    } catch (Exception ex) {
                        // A pixel that cannot be read is written as white.
                        grayValue = -1;
                    }
                    if (!isMargin) {
                        bb.put((byte) grayValue);
                    } else {
                        bb.put((byte) -1);
                    }
                }
            }
        }
        ImageParam imageParam = new ImageParam();
        imageParam.width = width - cropOffset[1] - cropOffset[3];
        imageParam.height = height - cropOffset[0] - cropOffset[2];
        imageParam.data = bb.array();
        SdkLogger.logDebug("k0", "generatePageData", "pageHeight is " + imageParam.height);
        // A cropped width above getPrintWidth, or a crop with no pixels, throws 6147.
        if (imageParam.width > this.getPrintWidth()) {
            throw new JCPrinter.PrinterException(6147);
        } else if (imageParam.width > 0 && imageParam.height > 0) {
            PageData pageData = this.toPageData(imageParam.data, imageParam.width, imageParam.height, false, true);
            // Null means toPageData has already set the error state and reported the error.
            if (pageData == null) {
                return null;
            }
            // These use the uncropped size, so width 384 gives 48. The data set below replaces the
            // packed bytes with the per-pixel bytes, and the offset is reset to 0.
            pageData.originalWidthBytes = width / 8;
            pageData.originalHeightBytes = height / 8;
            pageData.height = imageParam.height;
            pageData.width = imageParam.width;
            pageData.data = imageParam.data;
            pageData.offset = 0;
            return pageData;
        } else {
            throw new JCPrinter.PrinterException(6147);
        }
    }

    @Override
    public void sendStartJob() {
        // The start command is sent only when printState is not already 1, so calling this again
        // during a started job sends nothing. A non-zero reply throws 2306 and leaves the state
        // unchanged.
        if (this.printState.get() != 1) {
            if (DataSend.printStartInstructionSendV4(this.outputStream, this.inputStream, this.totalQuantity, this.colorMode) != 0) {
                throw new JCPrinter.PrinterException(2306);
            }
        }
        SdkLogger.logInfo("ProtocolV4PrinterTask", "sendPrintStart", "设置为PRINT_STATE_START");
        this.printState.set(1);
    }

}
