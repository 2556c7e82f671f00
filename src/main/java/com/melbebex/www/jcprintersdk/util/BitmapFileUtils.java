/*
 * Prepares label bitmaps for printing. genBitmap renders label JSON through the image SDK into a
 * black, red and white bitmap. getTrimmingData whites out the page margins and then crops the
 * width to the printable limit, and getTrimming works out how many dots that crop removes. The two
 * cutting-position constants choose whether the excess comes off the right edge or is split over
 * both sides.
 */
package com.melbebex.www.jcprintersdk.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.jingchen.jcimagesdk.ImageParam;
import com.jingchen.jcimagesdk.JcImageSdkApi;

/**
 * 打印图像裁切
 */
public class BitmapFileUtils {
    /** 超宽部分从右侧裁掉 */
    public static final int CUTTING_POSITION_RIGHT = 1;
    /** 超宽部分两侧平分裁掉 */
    public static final int CUTTING_POSITION_BOTH_SIDES = 2;
    /** B11/B50 最大标签宽度（毫米） */
    public static final int MAX_LABEL_WIDTH_B11_B50 = 50;

    /**
     * 图像超出打印宽度的点数（两侧裁切时为每侧点数，向上取整）；90/270 度时以高度为宽
     */
    public static int getTrimming(int rotation, int width, int height, int position, int printWidth) {
        // Example: a width of 417 against a printWidth of 400 at rotation 0 gives an excess of 17.
        // At 90 or 270 degrees the height is measured instead.
        int excess = ((rotation == 90 || rotation == 270) ? height : width) - printWidth;
        if (excess <= 0) {
            return 0;
        }
        // Both-sides trimming rounds the per-side count up: an excess of 17 gives (17+1)/2 = 9 per
        // side, 18 columns in all. Any other position value removes all 17 from the right.
        return position == CUTTING_POSITION_BOTH_SIDES ? (excess + 1) / 2 : excess;
    }

    /**
     * 四边边距（点）涂白，再把宽度裁到 maxWidthMm * multiple 以内
     */
    public static Bitmap getTrimmingData(int rotation, int width, int height, Bitmap bitmap, int left, int top, int right, int bottom, int maxWidthMm, int multiple, int position) {
        // Works on a mutable ARGB copy, so the caller's bitmap stays as it was and the Canvas can
        // draw into it.
        Bitmap page = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(page);
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        // Margins are painted before cropping, so they are measured against the full image. Each
        // rectangle is in pixels; for example, top 10 whites rows 0 to 9.
        canvas.drawRect(0, 0, page.getWidth(), top, white);
        canvas.drawRect(0, page.getHeight() - bottom, page.getWidth(), page.getHeight(), white);
        canvas.drawRect(0, 0, left, page.getHeight(), white);
        canvas.drawRect(page.getWidth() - right, 0, page.getWidth(), page.getHeight(), white);
        // Rotation is fixed at 0 here, so the crop is always against the page's own width. The
        // limit is maxWidthMm * multiple dots, e.g. 50 * 8 = 400.
        int trim = getTrimming(0, page.getWidth(), page.getHeight(), position, maxWidthMm * multiple);
        if (trim <= 0) {
            return page;
        }
        // For both sides the crop starts trim columns in. Continuing the example, a 417-wide page
        // with trim 9 keeps 417 - 18 = 399 columns starting at x = 9.
        int x = position == CUTTING_POSITION_BOTH_SIDES ? trim : 0;
        int keep = page.getWidth() - (position == CUTTING_POSITION_BOTH_SIDES ? trim * 2 : trim);
        // Math.max keeps the width at least 1, because createBitmap rejects a zero width.
        return Bitmap.createBitmap(page, x, 0, Math.max(keep, 1), page.getHeight());
    }

    /**
     * 渲染标签 JSON，得到黑白（双色时含红色）位图
     */
    public static Bitmap genBitmap(String labelJson, String printerInfo) {
        // Returns null when the SDK gives no parameters or no pixel data, so callers must check
        // the result before using it.
        ImageParam param = JcImageSdkApi.generatePrintData(labelJson, printerInfo);
        if (param == null || param.data == null) {
            return null;
        }
        // The SDK's data holds one value per pixel in row order, width * height entries. 0 maps to
        // black, 1 to red and any other value to white.
        int[] colors = new int[param.width * param.height];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = param.data[i] == 0 ? Color.BLACK : param.data[i] == 1 ? Color.RED : Color.WHITE;
        }
        return Bitmap.createBitmap(colors, param.width, param.height, Bitmap.Config.ARGB_8888);
    }
}
