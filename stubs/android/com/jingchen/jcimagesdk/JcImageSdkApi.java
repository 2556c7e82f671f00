// Stand-in for the JingChen image SDK (com.jingchen.jcimagesdk), which no registry serves: only the members this app calls.
// A plain renderer: it returns a blank page of the size and format the label JSON asks for (one byte a pixel, 0xFF white,
// 0x00 black) so that printing runs on through the printer SDK's own code; it draws none of the label's elements.
package com.jingchen.jcimagesdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HashMap;

public class JcImageSdkApi {
    private static final HashMap<String, String> settings = new HashMap<>();

    /** 记录影像处理配置（如字体目录），返回 0 */
    public static int initImageProcessingDefault(String key, String value) {
        settings.put(key, value);
        return 0;
    }

    /**
     * 按标签 JSON 的宽高（毫米）与打印信息中的 printMultiple（点/毫米）、orientation、imageCrop（上、左、下、右，点）生成页面。
     * 标签 JSON 无宽高时取打印信息的宽高；解析失败返回 null。
     */
    public static ImageParam generatePrintData(String labelJson, String printerInfo) {
        try {
            JSONObject pi = new JSONObject(printerInfo).getJSONObject("printerImageProcessingInfo");
            JSONObject label = new JSONObject(labelJson);
            double multiple = pi.getDouble("printMultiple");
            int w = (int) Math.ceil(label.optDouble("width", pi.getDouble("width")) * multiple - 1e-9);
            int h = (int) Math.ceil(label.optDouble("height", pi.getDouble("height")) * multiple - 1e-9);
            int orientation = pi.optInt("orientation", 0);
            if (orientation == 90 || orientation == 270) {
                int t = w;
                w = h;
                h = t;
            }
            JSONArray crop = pi.optJSONArray("imageCrop");
            if (crop != null && crop.length() == 4) {
                h -= crop.getInt(0) + crop.getInt(2);
                w -= crop.getInt(1) + crop.getInt(3);
            }
            if (w <= 0 || h <= 0) {
                return null;
            }
            ImageParam param = new ImageParam();
            param.width = w;
            param.height = h;
            param.data = new byte[w * h];
            Arrays.fill(param.data, (byte) 0xFF);
            return param;
        } catch (Exception e) {
            return null;
        }
    }

    /** 把 Base64 图片四边各留出给定点数的白边，返回新图片的 Base64 字节 */
    public static byte[] imageMarginPro(String base64, int top, int right, int bottom, int left) {
        Bitmap src = decode(base64);
        if (src == null) {
            return null;
        }
        Bitmap dst = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(dst);
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        canvas.drawRect(0, 0, dst.getWidth(), top, white);
        canvas.drawRect(0, dst.getHeight() - bottom, dst.getWidth(), dst.getHeight(), white);
        canvas.drawRect(0, 0, left, dst.getHeight(), white);
        canvas.drawRect(dst.getWidth() - right, 0, dst.getWidth(), dst.getHeight(), white);
        return encode(dst);
    }

    /** 按上、左、下、右裁掉给定点数，返回新图片的 Base64 字节 */
    public static byte[] imageCrop(String base64, int top, int left, int bottom, int right) {
        Bitmap src = decode(base64);
        if (src == null || src.getWidth() - left - right <= 0 || src.getHeight() - top - bottom <= 0) {
            return null;
        }
        return encode(Bitmap.createBitmap(src, left, top, src.getWidth() - left - right, src.getHeight() - top - bottom));
    }

    private static Bitmap decode(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static byte[] encode(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encode(out.toByteArray(), Base64.NO_WRAP);
    }
}
