/*
 * Turns a print job into a page bitmap, either from a JSON parameter string or from raw image data
 * with four bytes per pixel. The JSON path parses the parameters, checks the margins and converts
 * them, adds crop and multiple values from subclass hooks, and then passes the JSON text to
 * BitmapFileUtils.genBitmap. The raw path crops the image with computeCrop, thresholds each pixel
 * to black or white, forces margin pixels to white and builds an ARGB_8888 bitmap. Errors go to
 * the callback registered by startJob.
 */
package com.melbebex.www.jcprintersdk;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.melbebex.www.jcprintersdk.bean.ImageParam;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.util.BitmapFileUtils;

import java.nio.ByteBuffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractPrintTask implements PrintTask {

    /**
     * Set by markStarted and cleared by startJob, so each new job begins unmarked.
     */
    public boolean jobStarted = false;
    public int pageIndex = 0;
    public final Object lock = new Object();
    /**
     * Passed to computeCrop by prepareImageJson.
     */
    public int printQuantity = 1;
    public PrintCallback callback;
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 标记打印是否开始
     */
    public boolean markStarted() {
        jobStarted = true;
        return true;
    }

    @Override
    public void setTotalQuantityOfPrints(int quantity) {

    }

    @Override
    public Object generatePageData(String jobID, String printParam, int count) {
        // A null result means prepareImageJson has already reported a margin or crop error to the
        // callback; a JSON parse error is thrown as a PrinterException instead.
        JSONObject json = prepareImageJson(jobID, printParam);
        if (json == null) {
            return null;
        }
        return BitmapFileUtils.genBitmap(jobID, json.toString());
    }

    @Override
    public void startJob(PrintCallback callback) {
        this.callback = callback;
        jobStarted = false;
    }

    public void reportError(int errorCode) {
        if(callback != null)
            callback.onError(errorCode);
    }

    /**
     * Checks the four margin values, given in mm, and rewrites them in place as pixels, so the
     * caller's JSON object is changed. A negative margin, an array whose length is not four, or
     * margins that leave no printable area all throw 5376. Without a margin key, the array
     * [0,0,0,0] is added.
     */
    public void applyMargins(JSONObject printerImageProcessingInfo, int pWidth, int pHeight)
            throws JSONException {
        if (printerImageProcessingInfo.has("margin")) {
            JSONArray marginArray = printerImageProcessingInfo.getJSONArray("margin");
            int rotation = printerImageProcessingInfo.has("orientation") ? printerImageProcessingInfo.getInt("orientation") : 0;
            if (marginArray.length() == 4) {
                float[] margin = new float[marginArray.length()];
                for (int j = 0; j < margin.length; ++j) {
                    double m = marginArray.getDouble(j);
                    if (m < 0) {
                        throw new JCPrinter.PrinterException(5376);
                    }
                    //mm -> pix
                    margin[j] = mm2Pix(m);
                }
                // The sizes arrive unscaled and are multiplied before the comparison. With a
                // multiple of 8, a height of 30 becomes 240, so entries 0 and 2 together must stay
                // under 240 pixels.
                pHeight *= getPrintMultiple();
                pWidth *= getPrintMultiple();
                if (rotation == 0 || rotation == 180) {
                    if (pHeight <= margin[0] + margin[2] || pWidth <= margin[1] + margin[3]) {
                        throw new JCPrinter.PrinterException(5376);
                    }
                } else {
                    // Any orientation other than 0 or 180 swaps the axes: entries 0 and 2 are
                    // checked against the width, and entries 1 and 3 against the height.
                    if (pWidth <= margin[0] + margin[2] || pHeight <= margin[1] + margin[3]) {
                        throw new JCPrinter.PrinterException(5376);
                    }
                }
                for (int i = 0; i < marginArray.length(); i++) {
                    marginArray.put(i, margin[i]);
                }
            } else {
                throw new JCPrinter.PrinterException(5376);
            }
        } else {
            JSONArray marginArray = new JSONArray();
            marginArray.put(0).put(0).put(0).put(0);
            printerImageProcessingInfo.put("margin", marginArray);
        }
    }

    /**
     * Width and height are treated as mm here. They go into applyMargins unconverted, but pass
     * through mm2Pix on the way into computeCrop.
     */
    public JSONObject prepareImageJson(String jobID, String printParam) {
        try {
            JSONObject printParamJsonObject = new JSONObject(printParam);
            JSONObject printerImageProcessingInfo = printParamJsonObject
                    .getJSONObject("printerImageProcessingInfo");

            int pWidth = printerImageProcessingInfo.getInt("width");
            int pHeight = printerImageProcessingInfo.getInt("height");
            int rotation = 0;
            if (printerImageProcessingInfo.has("orientation")) {
                rotation = printerImageProcessingInfo.getInt("orientation");
            }

            applyMargins(printerImageProcessingInfo, pWidth, pHeight);

            int[] crop = computeCrop(rotation, mm2Pix(pWidth), mm2Pix(pHeight), printQuantity);
            JSONArray cropArr = new JSONArray(crop);
            printerImageProcessingInfo.put("imageCrop", cropArr);
            printerImageProcessingInfo.put("printMultiple", getPrintMultiple());
            return printParamJsonObject;
        } catch (JSONException e) {
            // The 1540 exception is thrown from inside a catch clause, so the PrinterException
            // handler below never sees it, and it reaches the caller rather than the callback.
            e.printStackTrace();
            throw new JCPrinter.PrinterException(1540);
        } catch (JCPrinter.PrinterException e) {
            callback.onError(e.errorCode);
            return null;
        }
    }

    /**
     * generatePageData reads the four returned offsets as top, left, bottom and right, in index
     * order 0 to 3.
     */
    public abstract int[] computeCrop(int rotation, int width, int height,
                                         int printQuantity);

    public abstract int getMaxPrintWidth();

    @Override
    public abstract int mm2Pix(double mm);

    public abstract int getPrintMultiple();

    @Override
    public Object generatePageData(int quantity, byte[] imgData, int width, int height, int top, int left, int bottom, int right, int blankValue) {
        if (imgData.length < 4 * width * height) {
            throw new JCPrinter.PrinterException(6656);
        }
        int[] cropOffset = this.computeCrop(0, width, height, quantity);
        int finalWidth = width - cropOffset[3];
        int finalHeight = height - cropOffset[2];
        // The buffer holds one byte per cropped pixel. For example, width 100, height 50 and crop
        // {2,3,4,5} give finalWidth 95, finalHeight 46 and (95-3)*(46-2) = 4048 bytes.
        ByteBuffer bb = ByteBuffer.allocate((finalWidth - cropOffset[1]) * (finalHeight - cropOffset[0]));
        // Margins are given in mm and must fit into the image
        if (mm2Pix(left) + mm2Pix(right) > width || mm2Pix(top) + mm2Pix(bottom) > height || top < 0 || left < 0 || bottom < 0 || right < 0) {
            throw new JCPrinter.PrinterException(5376);
        }

        for (int h = 0; h < height; ++h) {
            for (int w = 0; w < width; ++w) {
                if (cropOffset[1] <= w && w < finalWidth && cropOffset[0] <= h && h < finalHeight) {
                    // The margin bands are measured inward from the crop edges, and both ends are
                    // inclusive.
                    boolean value = !(cropOffset[1] + mm2Pix(left) <= w && w <= finalWidth - mm2Pix(right) && cropOffset[0] + mm2Pix(top) <= h && h <= finalHeight - mm2Pix(bottom));
                    int currentPosition = (w + h * width) * 4;
                    int red = imgData[currentPosition + 1];
                    int green = imgData[currentPosition + 2];
                    int blue = imgData[currentPosition + 3];
                    int grayValue;
                    // Bytes are signed, so -1 is 0xFF. Only pure white stays white; every other
                    // color, light grays included, becomes black.
                    if (red == -1 && green == -1 && blue == -1) {
                        grayValue = 0xFF;
                    } else {
                        grayValue = 0;
                    }
                    if (!value) {
                        bb.put((byte) grayValue);
                    } else {
                        bb.put((byte) 0xFF);
                    }
                }
            }
        }
        ImageParam imageParam = new ImageParam();
        imageParam.width = width - cropOffset[1] - cropOffset[3];
        imageParam.height = height - cropOffset[0] - cropOffset[2];
        imageParam.data = bb.array();
        SdkLogger.logDebug("k0", "generatePageData", "pageHeight is " + imageParam.height);

        byte[] bytePixels = imageParam.data;
        int[] colors;

        // A cropped width above the subclass maximum, or a crop with no pixels, throws 6147.
        if (imageParam.width > this.getMaxPrintWidth()) {
            throw new JCPrinter.PrinterException(6147);
        }
        if (imageParam.width <= 0 || imageParam.height <= 0) {
            throw new JCPrinter.PrinterException(6147);
        }

        colors = new int[bytePixels.length];
        // Byte 0 becomes black and any other byte white, giving one int per pixel for
        // Bitmap.createBitmap.
        for (int j = 0; j < colors.length; j++) {
            if (bytePixels[j] == 0) {
                colors[j] = Color.rgb(0, 0, 0);
            } else {
                colors[j] = Color.rgb(255, 255, 255);
            }
        }

        return Bitmap.createBitmap(colors, imageParam.width, imageParam.height, Bitmap.Config.ARGB_8888);
    }

}
