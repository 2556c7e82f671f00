/*
 * Extends PrinterApi with a label builder. drawEmptyLabel replaces the current label object and
 * its element array, and each draw call appends one JSON element to that array. generateLabelJson
 * serializes the label to UTF-8 bytes. label and elements are shared mutable fields, so drawing
 * and generating for different labels must not interleave, including across threads. The draw
 * methods send nothing to the printer; printing goes through startPrintJob and the inherited
 * methods.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * 应用使用的打印接口：PrinterApi 的全部功能，加上标签绘制。
 * 绘制接口把元素记入当前标签（由 drawEmptyLabel 开始），generateLabelJson 输出标签 JSON 供 commitData 提交；
 * 坐标与尺寸单位为毫米，JSON 由影像模块（JcImageSdkApi）渲染。
 */
public class JCPrintApi extends PrinterApi {
    private static JCPrintApi instance;
    /**
     * Until drawEmptyLabel runs, label is empty and does not contain this array. Elements drawn
     * before that call never appear in the JSON.
     */
    private JSONObject label = new JSONObject();
    private JSONArray elements = new JSONArray();

    /**
     * 只有第一次调用的回调生效
     */
    public static JCPrintApi getInstance(Callback callback) {
        if (instance == null) {
            synchronized (JCPrintApi.class) {
                if (instance == null) {
                    instance = new JCPrintApi(callback);
                }
            }
        }
        return instance;
    }

    /**
     * Public, so code can create instances that bypass the shared one from getInstance.
     */
    public JCPrintApi(Callback callback) {
        super(callback);
    }

    /**
     * 开始打印作业
     *
     * @param density   打印浓度
     * @param labelType 纸张类型
     * @param printMode 打印模式
     */
    public void startPrintJob(int density, int labelType, int printMode, PrintCallback callback) {
        startJob(density, labelType, printMode, callback);
    }

    /**
     * 开始一张新标签（清空已绘制的元素）
     */
    public void drawEmptyLabel(float width, float height, int rotate, String fontDir) {
        label = new JSONObject();
        elements = new JSONArray();
        // The label stores the elements array itself, so elements appended later by add appear
        // when the label is serialized.
        put(label, "width", width, "height", height, "rotate", rotate, "fontDir", fontDir, "elements", elements);
    }

    /**
     * @param fontStyle 粗体、斜体、下划线、删除线
     */
    public void drawLabelText(float x, float y, float width, float height, String value, String fontFamily, float fontSize, int rotate,
                              int textAlignHorizontal, int textAlignVertical, int lineMode, float letterSpacing, float lineSpacing, boolean[] fontStyle) {
        JSONArray style = new JSONArray();
        // Booleans keep their input order, so each array position maps to one style in the order
        // listed above. A null array throws NullPointerException.
        for (boolean b : fontStyle) {
            style.put(b);
        }
        add("text", x, y, width, height, rotate, "value", value, "fontFamily", fontFamily, "fontSize", fontSize,
                "textAlignHorizontal", textAlignHorizontal, "textAlignVertical", textAlignVertical, "lineMode", lineMode,
                "letterSpacing", letterSpacing, "lineSpacing", lineSpacing, "fontStyle", style);
    }

    public void drawLabelQrCode(float x, float y, float width, float height, String value, int codeType, int rotate) {
        add("qrCode", x, y, width, height, rotate, "value", value, "codeType", codeType);
    }

    /**
     * @param graphType 图形类型（3 为矩形）
     * @param lineType  1 实线，2 虚线（dashWidth 为虚线段长）
     */
    public void drawLabelGraph(float x, float y, float width, float height, int graphType, int rotate, float cornerRadius, float lineWidth, int lineType, float[] dashWidth) {
        add("graph", x, y, width, height, rotate, "graphType", graphType, "cornerRadius", cornerRadius, "lineWidth", lineWidth,
                "lineType", lineType, "dashWidth", floats(dashWidth));
    }

    /**
     * @param height 线宽
     */
    public void drawLabelLine(float x, float y, float width, float height, int rotate, int lineType, float[] dashWidth) {
        add("line", x, y, width, height, rotate, "lineType", lineType, "dashWidth", floats(dashWidth));
    }

    /**
     * @param imageData 图片数据（Base64）
     */
    public void drawLabelImage(String imageData, float x, float y, float width, float height, int rotate, int imageProcessingType, float imageProcessingValue) {
        add("image", x, y, width, height, rotate, "imageData", imageData, "imageProcessingType", imageProcessingType,
                "imageProcessingValue", imageProcessingValue);
    }

    /**
     * 当前标签的 JSON（UTF-8）
     */
    public byte[] generateLabelJson() {
        return label.toString().getBytes(StandardCharsets.UTF_8);
    }

    private void add(String type, float x, float y, float width, float height, int rotate, Object... attributes) {
        JSONObject element = new JSONObject();
        // Common geometry first, then the type-specific pairs. A later pair with an existing key
        // replaces the earlier value.
        put(element, "type", type, "x", x, "y", y, "width", width, "height", height, "rotate", rotate);
        put(element, attributes);
        elements.put(element);
    }

    private static JSONArray floats(float[] values) {
        JSONArray array = new JSONArray();
        for (float v : values) {
            // Widens each float to Double, so values carry float rounding into the JSON; for
            // example, 0.1f becomes 0.10000000149011612. A null array throws NullPointerException.
            array.put(Double.valueOf(v));
        }
        return array;
    }

    private static void put(JSONObject object, Object... keyValues) {
        try {
            // Arguments are read as key, value pairs. An odd count throws
            // ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException.
            for (int i = 0; i < keyValues.length; i += 2) {
                // Float values are widened to double before storing, the same conversion floats()
                // applies to array entries.
                Object value = keyValues[i + 1] instanceof Float ? (double) (Float) keyValues[i + 1] : keyValues[i + 1];
                object.put((String) keyValues[i], value);
            }
        } catch (JSONException e) {
            // Rethrown unchecked so the draw methods declare no checked exception.
            throw new IllegalArgumentException(e);
        }
    }
}
