/*
 * Builds label print jobs for the printer SDK returned by MyApp.getJcapi(), and also renders a QR
 * code into a Bitmap with ZXing. Each print method sets the total count and starts a job with a
 * PrintCallback. From onBufferFree, the callback draws one label, turns it into JSON and appends
 * it to jsonList, appends a matching print-info JSON to infoList, and commits both lists.
 * onProgress ends the job when the last page reports, and onError shows messages taken from
 * getErrorMsg. The two lists belong to the instance, so an object reused for another job needs
 * clearAll first, or a new one from getInstance.
 */
package com.gartavex.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.gartavex.MyApp;
import com.gartavex.R;
import com.gartavex.data.dto.BlueConfigDto;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.toast.XToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * 标签打印机打印工具类
 */
public class PrinterUtils {
    /**
     * Holds the label JSON strings from generateLabelJson, one for each label drawn on this
     * instance. Its size is the number of labels drawn so far, and onBufferFree stops drawing once
     * that size reaches pages.
     */
    private ArrayList<String> jsonList = new ArrayList<>();
    /**
     * Holds the print-info JSON strings, where index n matches index n of jsonList. Both lists go
     * to commitData together.
     */
    private ArrayList<String> infoList = new ArrayList<>();
    private final static  String TAG = "MainActivity";
    /**
     * Every new instance sets centered gravity on the global XToast config, so the toasts from the
     * print callbacks appear mid-screen.
     */
    public PrinterUtils(){
        //设置打印提示的位置
        XToast.Config.get().setGravity(Gravity.CENTER);
    }

    private static PrinterUtils printerUtils;


    /**
     * Each call builds a new PrinterUtils and stores it in the static field. Every caller
     * therefore gets empty lists, and no caller shares the object of an earlier caller.
     */
    public static PrinterUtils getInstance(){
         return  (printerUtils = new PrinterUtils());
    }
    /**
     * Empties both lists before a new job; without it, earlier labels stay in the lists and count
     * against the new job's pages, because onBufferFree adds labels only while fewer than pages.
     */
    public PrinterUtils clearAll(){
        jsonList.clear();
        infoList.clear();
        return this;
    }
    /**
     * Renders content as a QR code Bitmap of width by height pixels. The three hint strings are
     * added only when non-empty, and the colours are ARGB ints such as 0xFF000000 for black.
     * Returns null for empty content, for a negative size, or when ZXing throws WriterException.
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String character_set, String error_correction_level, String margin, int color_black, int color_white) {
        /** 1.参数合法性判断 */
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // Only negative sizes are rejected here, so zero passes this check.
        if (width < 0 || height < 0) {
            return null;
        }

        try {
            /** 2.设置二维码相关配置 */
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            // 字符转码格式设置
            if (!TextUtils.isEmpty(character_set)) {
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            // 容错级别设置
            if (!TextUtils.isEmpty(error_correction_level)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction_level);
            }
            // 空白边距设置
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }

            /** 3.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);

            /** 4.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[width * height];

            // Fills the pixels row by row, so each pixel's index is y * width + x. With width 200,
            // the module at x 5, y 2 lands at index 405.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    //bitMatrix.get(x,y)方法返回true的时候是黑色色块，false的时候是空白色块
                    if (bitMatrix.get(x, y)) {
                        // 设置黑色色块像素
                        pixels[y * width + x] = color_black;
                    } else {
                        // 设置空白色块像素
                        pixels[y * width + x] = color_white;
                    }
                }
            }

            /** 5.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值,之后返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because the array stores rows back-to-back with no padding.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            // After printing the trace, control falls through to the final return null.
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 打印贴纸
     * @param pages 张数
     * @param width mm
     * @param height mm
     * @param data 打印文本
     */
    public void printLabel( int pages, int width, int height, String data){

        //判断打印机连接状态
        if(MyApp.getJcapi().isConnection()!=0){
            XToastUtils.warning("未连接打印机");
        }


        //设置打印总张数
        MyApp.getJcapi().setTotalQuantityOfPrints(pages);
        //根据具体打印机型号修改打印机类型和对应打印图片处理参数，默认处理能力区域设置信息

        MyApp.getJcapi().startPrintJob(3,1,1,new PrintCallback() {
            // Runs for each printed page and ends the job when the last one reports.
            @Override
            public void onProgress(int pageIndex, int quantityIndex, HashMap<String, Object> hashMap) {
                //保留
                Log.d("MainActivity", "测试:打印进度:"+("已打印到第" + pageIndex + "页"+",第"+quantityIndex+"份"));
                // The job is ended only when the reported page equals pages and the copy count is
                // 1; the job is started with a total of pages, so the last label ends the job
                // from this callback.
                if(pages == pageIndex && 1 == quantityIndex){
                    // The toast reports what endJob returns: true shows the success text and false
                    // shows the failure text.
                    if(MyApp.getJcapi().endJob()){
                        XToastUtils.success("打印成功");
                    }else{
                        XToastUtils.error("打印失败");
                    }
                }

            }
            // Error code 6, which getErrorMsg maps to the data-error text, produces no toast. Any
            // other code shows its message, and a code outside 1 to 31 shows an empty toast
            // because getErrorMsg returns "".
            @Override
            public void onError(int errorCode, int printState) {
                //打印异常回调;异常码见错误码介绍
                if(errorCode!=6){
                    XToastUtils.warning(getErrorMsg(errorCode).toString());
                }
            }
            @Override
            public void onError(int errorCode) {
                //保留
            }
            @Override
            public void onCancelJob(boolean success) {
                //保留
                Log.d(TAG, "onCancelJob: "+success);
            }

            @Override
            public void onBufferFree(int pageIndex, int bufferSize) {
                // The SDK asks again while its queue has room; only the pages asked for are committed.
                if (jsonList.size() >= pages) return;
                // Each call draws a fresh canvas of the job's width and height. Every label in the
                // job is therefore identical and carries the same data text.
                MyApp.getJcapi().drawEmptyLabel(width,height,0,"");
                //绘制文本并生成json数据
                MyApp.getJcapi().drawLabelText(20,10,20,10, data,"",3,0,1,1,6,0,1,new boolean[]{false,false,false,false});
                // generateLabelJson serialises what was drawn since drawEmptyLabel. new
                // String(buf) decodes those bytes with the platform default charset.
                byte[] buf=MyApp.getJcapi().generateLabelJson();
                jsonList.add(new String(buf));
                // Print-info JSON built by string concatenation; width and height are the same mm
                // values passed to drawEmptyLabel, and printQuantity is fixed at 1 copy per label,
                // while the job total is pages. For width 60 and height 40 this yields "width":60,
                // "height":40.
                String printInfo="{" +
                        "  \"printerImageProcessingInfo\": {" +
                        "    \"orientation\":"+0+
                        ",   \"margin\": [" +
                        "      0," +
                        "      0," +
                        "      0," +
                        "      0" +
                        "    ]," +
                        "    \"printQuantity\": "+1+"," +
                        "    \"horizontalOffset\": 0," +
                        "    \"verticalOffset\": 0," +
                        "    \"width\":"+width+
                        ",   \"height\":"+height+
                        ",\"printMultiple\":8"+
                        "," +
                        "  \"epc\": \"\"" +
                        "  }" +
                        "}";
                infoList.add(printInfo);
                // Sends the accumulated lists, at most pages labels; jsonList and infoList grow
                // together, so entry n of one always pairs with entry n of the other.
                MyApp.getJcapi().commitData(jsonList, infoList);

            }
        });




    }
    /**
     * Follows the same job flow as printLabel, except each label carries a QR code of data instead
     * of text. pages, width and height play the same roles.
     */
    public void printQRCode( int pages, int width, int height, String data){

        //判断打印机连接状态
        if(MyApp.getJcapi().isConnection()!=0){
            XToastUtils.warning("未连接打印机");
        }

        //设置打印总张数
        MyApp.getJcapi().setTotalQuantityOfPrints(pages);
        //根据具体打印机型号修改打印机类型和对应打印图片处理参数，默认处理能力区域设置信息

        MyApp.getJcapi().startPrintJob(3,1,1,new PrintCallback() {
            @Override
            public void onProgress(int pageIndex, int quantityIndex, HashMap<String, Object> hashMap) {
                //保留
                Log.d(TAG, "测试:打印进度:"+("已打印到第" + pageIndex + "页"+",第"+quantityIndex+"份"));
                // Uses the same end-of-job test as printLabel: the last page with copy 1 matches
                // the total set by setTotalQuantityOfPrints.
                if(pages == pageIndex && 1 == quantityIndex){
                    if(MyApp.getJcapi().endJob()){
                        XToastUtils.success("打印成功");
                    }else{
                        XToastUtils.error("打印失败");
                    }
                }

            }
            @Override
            public void onError(int errorCode, int printState) {
                //打印异常回调;异常码见错误码介绍
                Log.d(TAG, "onError: "+errorCode);
                // Code 6 is logged above but not shown to the user, while every other code becomes
                // a warning toast.
                if(errorCode!=6){
                    XToastUtils.warning(getErrorMsg(errorCode).toString());
                }
            }
            @Override
            public void onError(int errorCode) {
                //保留
            }
            @Override
            public void onCancelJob(boolean success) {
                //保留
                Log.d(TAG, "onCancelJob: "+success);
            }

            @Override
            public void onBufferFree(int pageIndex, int bufferSize) {
                //可以进行一份文件的数据绘制提交打印，执行对应绘制接口和结束绘制接口后请勿关闭连接，若需关闭打印机连接，必须先调用关闭接口后再去关闭打印机连接
                Log.d(TAG, "onBufferFree: "+pageIndex);
                // Once pages labels exist, later buffer-free calls draw nothing and commit
                // nothing.
                if (jsonList.size() >= pages) return;
                //绘制空白画布
                MyApp.getJcapi().drawEmptyLabel(width,height,0,"");
                //绘制二维码并生成json数据,二维码预留space参数在部分打印机上会使打印效果变差
                MyApp.getJcapi().drawLabelQrCode(2,2,30,30,data,31,0);
                // The QR code drawn just above uses a constant position and size, so it does not
                // change with width or height. The JSON captured here includes it.
                byte[] buf=MyApp.getJcapi().generateLabelJson();
                jsonList.add(new String(buf));
                // Uses the same print-info shape as printLabel: one copy per label, sized from
                // width and height.
                String printInfo="{" +
                        "  \"printerImageProcessingInfo\": {" +
                        "    \"orientation\":"+0+
                        ",   \"margin\": [" +
                        "      0," +
                        "      0," +
                        "      0," +
                        "      0" +
                        "    ]," +
                        "    \"printQuantity\": "+1+"," +
                        "    \"horizontalOffset\": 0," +
                        "    \"verticalOffset\": 0," +
                        "    \"width\":"+width+
                        ",   \"height\":"+height+
                        ",\"printMultiple\":8"+
                        "," +
                        "  \"epc\": \"\"" +
                        "  }" +
                        "}";
                infoList.add(printInfo);
                // Commits the whole accumulated list each time, not just the newest label.
                MyApp.getJcapi().commitData(jsonList, infoList);

            }
        });




    }

    /**
     * Draws a bordered label with several captioned fields, plus a header whose text and logo
     * depend on the stored blue_config value. context is used only to resolve the bundled
     * print_logo resource. The job flow and the roles of pages, width and height are the same as
     * in printLabel.
     */
    public void printWZ( int pages, int width, int height, String problem, String region, String position, String grade, String date, String number, String opinion, Context context){

        //判断打印机连接状态
        if(MyApp.getJcapi().isConnection()!=0){
            XToastUtils.warning("未连接打印机");

        }

        //设置打印总张数
        MyApp.getJcapi().setTotalQuantityOfPrints(pages);
        //根据具体打印机型号修改打印机类型和对应打印图片处理参数，默认处理能力区域设置信息

        MyApp.getJcapi().startPrintJob(3,1,1,new PrintCallback() {
            @Override
            public void onProgress(int pageIndex, int quantityIndex, HashMap<String, Object> hashMap) {
                //保留
                Log.d(TAG, "测试:打印进度:"+("已打印到第" + pageIndex + "页"+",第"+quantityIndex+"份"));
                // Ends the job on the last page, as in the other two print methods.
                if(pages == pageIndex && 1 == quantityIndex){
                    if(MyApp.getJcapi().endJob()){
                        XToastUtils.success("打印成功");
                    }else{
                        XToastUtils.error("打印失败");
                    }
                }

            }
            @Override
            public void onError(int errorCode, int printState) {
                //打印异常回调;异常码见错误码介绍
                if(errorCode!=6){
                    // Code 6 produces no toast here either, matching the other callbacks.
                    XToastUtils.warning(getErrorMsg(errorCode).toString());
                }
            }
            @Override
            public void onError(int errorCode) {
                //保留
            }
            @Override
            public void onCancelJob(boolean success) {
                //保留
                Log.d(TAG, "onCancelJob: "+success);
            }

            @Override
            public void onBufferFree(int pageIndex, int bufferSize) {
                //可以进行一份文件的数据绘制提交打印，执行对应绘制接口和结束绘制接口后请勿关闭连接，若需关闭打印机连接，必须先调用关闭接口后再去关闭打印机连接
                if (jsonList.size() >= pages) return;
                //绘制空白画布
                MyApp.getJcapi().drawEmptyLabel(width,height,0,"");

                //边框
                MyApp.getJcapi().drawLabelGraph(2,1, 56,33, 3, 0,0, 0.7f, 1, new float[0]);
                //横线
                MyApp.getJcapi().drawLabelLine(2, 8, 56, 0.7f, 0, 1, new float[0]);
                // The border and both rules use constant coordinates, so the layout does not adapt
                // to width or height.
                MyApp.getJcapi().drawLabelLine(2, 27, 56, 0.7f, 0, 1, new float[0]);

                // The problem line uses font size 4.5, while the other fields use 3.5. It is also
                // the only field with the first flag of its boolean array set true.
                MyApp.getJcapi().drawLabelText(
                        4, 7.5f, 53, 9.5f, "问题："+problem,
                        "", 4.5f, 0, 0, 1, 6, 0, 1,new boolean[]{true,false,false,false});

                // Region and grade form a column at x 4, and position and number form a column at
                // x 32. Both columns sit on rows 14.5 and 19.5.
                MyApp.getJcapi().drawLabelText(
                        4, 14.5f, 29, 8, "区域："+region,
                        "", 3.5f, 0, 0, 1, 6, 0, 1,new boolean[]{false,false,false,false});

                MyApp.getJcapi().drawLabelText(
                        4, 19.5f, 25, 8, "等级："+grade,
                        "", 3.5f, 0, 0, 1, 6, 0, 1,new boolean[]{false,false,false,false});

                MyApp.getJcapi().drawLabelText(
                        32, 14.5f, 25, 8, "部位："+position,
                        "", 3.5f, 0, 0, 1, 6, 0, 1,new boolean[]{false,false,false,false});

                MyApp.getJcapi().drawLabelText(
                        32, 19.5f, 25, 8,"编号："+number,
                        "", 3.5f, 0, 0, 1, 6, 0, 1,new boolean[]{false,false,false,false});

                // The date has no caption and is drawn in the smaller 2.3 size, the same size as
                // the footer reminder below.
                MyApp.getJcapi().drawLabelText(
                        51, 21.5f, 25, 8, date,
                        "", 2.3f, 0, 0, 1, 6, 0, 1,new boolean[]{false,false,false,false});

                MyApp.getJcapi().drawLabelText(
                        4, 26.5f, 50, 8, "规范："+opinion,
                        "", 3.5f, 0, 0, 1, 6, 0, 1,new boolean[]{false,false,false,false});
                // Draws a fixed reminder line on every label, whatever the arguments.
                MyApp.getJcapi().drawLabelText(
                        11, 31.5f, 50, 8, "温馨提示:请轻点慢撕，避免底胶遗留。","",2.3f, 0, 0, 1, 6, 0, 1,new boolean[]{false,false,false,false});


                //标签抬头：未配置或未启用自定义配置时使用默认名称、电话和图标
                String blue_str;
                // An empty stored value selects the default header text and logo.
                blue_str=MVUtils.getString("blue_config");
                if (TextUtils.isEmpty(blue_str)){
                    MyApp.getJcapi().drawLabelText(14, 1, 45, 8, "示例服务        400-000-0000","",3.5f, 0, 0, 1, 6, 0, 1,new boolean[]{false,false,false,false});
                    MyApp.getJcapi().drawLabelImage(FilesUtils.getResources(context.getResources(),R.drawable.print_logo), 3,2, 12,6, 0,1, 127);
                }else{
                    String name;
                    String logo;
                    String phone;
                    Gson gson = new Gson();
                    // Parses the stored JSON into BlueConfigDto. The custom header is drawn only
                    // when enable is true; otherwise the else branch draws the same default as the
                    // empty case.
                    BlueConfigDto blueConfigDto = gson.fromJson(blue_str,BlueConfigDto.class);
                    if (blueConfigDto.getEnable()){
                        // TextUtils.isEmpty counts null as empty, so a missing name or phone
                        // prints as blank instead of "null". With name "A" and no phone, the
                        // header is "A" followed by six spaces.
                        name=TextUtils.isEmpty(blueConfigDto.getName())?"":blueConfigDto.getName();
                        phone=TextUtils.isEmpty(blueConfigDto.getPhone())?"":blueConfigDto.getPhone();
                        logo=blueConfigDto.getLogo();
                        // The custom header text starts at x 15.5, while the default header text
                        // starts at 14.
                        MyApp.getJcapi().drawLabelText(15.5f, 1, 45, 8, name+"      "+phone,"",3.5f, 0, 0, 1, 6, 0, 1,new boolean[]{false,false,false,false});
                        // A stored logo is resolved through FilesUtils.getFilePath. An empty logo
                        // falls back to the bundled print_logo resource, the same image the
                        // default branches use.
                        logo=TextUtils.isEmpty(logo)? FilesUtils.getResources(context.getResources(),R.drawable.print_logo):FilesUtils.getFilePath(logo);
                        MyApp.getJcapi().drawLabelImage(logo, 3,2, 12,6, 0,1, 127);
                    }else {
                        MyApp.getJcapi().drawLabelText(14, 1, 45, 8, "示例服务        400-000-0000","",3.5f, 0, 0, 1, 6, 0, 1,new boolean[]{false,false,false,false});
                        MyApp.getJcapi().drawLabelImage(FilesUtils.getResources(context.getResources(),R.drawable.print_logo), 3,2, 12,6, 0,1, 127);
                    }
                }




                // Serialising after the header means the JSON covers every element drawn since
                // drawEmptyLabel.
                byte[] buf=MyApp.getJcapi().generateLabelJson();
                jsonList.add(new String(buf));
                String printInfo="{" +
                        "  \"printerImageProcessingInfo\": {" +
                        "    \"orientation\":"+0+
                        ",   \"margin\": [" +
                        "      0," +
                        "      0," +
                        "      0," +
                        "      0" +
                        "    ]," +
                        "    \"printQuantity\": "+1+"," +
                        "    \"horizontalOffset\": 0," +
                        "    \"verticalOffset\": 0," +
                        "    \"width\":"+width+
                        ",   \"height\":"+height+
                        ",\"printMultiple\":8"+
                        "," +
                        "  \"epc\": \"\"" +
                        "  }" +
                        "}";
                infoList.add(printInfo);
                // Commits both accumulated lists, which grow in step, so each label keeps its
                // print info at the same index.
                MyApp.getJcapi().commitData(jsonList, infoList);

            }
        });




    }


    /**
     * @return 打印异常信息
     */
    public String getErrorMsg(int error) {
        // Maps each printer error code from 1 to 31 to a message. Any other code, including 0 or a
        // negative one, returns the empty string. For example, 23 gives the printer-disconnected
        // text, and 6 gives the data-error text that the callbacks never show.
        String errorMsg = "";
        switch (error) {
            case 1:
                errorMsg = "盒盖打开";
                break;
            case 2:
                errorMsg = "缺纸";
                break;
            case 3:
                errorMsg = "电量不足";
                break;
            case 4:
                errorMsg = "电池异常";
                break;
            case 5:
                errorMsg = "手动停止";
                break;
            case 6:
                errorMsg = "数据错误";
                break;
            case 7:
                errorMsg = "温度过高";
                break;
            case 8:
                errorMsg = "出纸异常";
                break;
            case 9:
                errorMsg = "正在打印";
                break;
            case 10:
                errorMsg = "没有检测到打印头";
                break;
            case 11:
                errorMsg = "环境温度过低";
                break;
            case 12:
                errorMsg = "打印头未锁紧";
                break;
            case 13:
                errorMsg = "未检测到碳带";
                break;
            case 14:
                errorMsg = "不匹配的碳带";
                break;
            case 15:
                errorMsg = "用完的碳带";
                break;
            case 16:
                errorMsg = "不支持的纸张类型";
                break;
            case 17:
                errorMsg = "纸张类型设置失败";
                break;
            case 18:
                errorMsg = "打印模式设置失败";
                break;
            case 19:
                errorMsg = "设置浓度失败";
                break;
            case 20:
                errorMsg = "写入rfid失败";
                break;
            case 21:
                errorMsg = "边距设置失败";
                break;
            case 22:
                errorMsg = "通讯异常";
                break;
            case 23:
                errorMsg = "打印机连接断开";
                break;
            case 24:
                errorMsg = "画板参数错误";
                break;
            case 25:
                errorMsg = "旋转角度错误";
                break;
            case 26:
                errorMsg = "json参数错误";
                break;
            case 27:
                errorMsg = "出纸异常(B3S)";
                break;
            case 28:
                errorMsg = "检查纸张类型";
                break;
            case 29:
                errorMsg = "RFID标签未进行写入操作";
                break;
            case 30:
                errorMsg = "不支持浓度设置";
                break;
            case 31:
                errorMsg = "不支持的打印模式";
                break;
        }
        return errorMsg;
    }
}
