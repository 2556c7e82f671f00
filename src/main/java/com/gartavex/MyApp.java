/*
 * Sets up shared services when the process starts: the XUI toolkit with debug logging, a single
 * printer API instance held in a static field and exposed through getJcapi(), MMKV storage, and
 * the MVUtils instance.
 */
package com.gartavex;

import android.app.Application;

import com.melbebex.www.jcprintersdk.JCPrintApi;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.tencent.mmkv.MMKV;
import com.gartavex.base.utils.MVUtils;
import com.xuexiang.xui.XUI;

public class MyApp extends Application {

    /**
     * Returns null until onCreate has run.
     */
    public static JCPrintApi getJcapi() {
        return jcapi;
    }

    private static JCPrintApi jcapi ;

    @Override
    public void onCreate() {
        super.onCreate();
        XUI.init(this); //初始化UI框架
        XUI.debug(true);  //开启UI框架调试日志
        // printerCallback is an instance field set when the object is constructed, so it is
        // already non-null here.
        jcapi = JCPrintApi.getInstance(printerCallback);
        jcapi.init(this);
        jcapi.initImageProcessingDefault("","");
        // MMKV.initialize must come before any MMKV instance is opened, and here it runs ahead of
        // creating the MVUtils instance.
        MMKV.initialize(this);
        //初始化实例模式 获取MVUtils（单例）
        MVUtils.getInstance();
    }

    /**
     * Every handler is empty: connection, cover, battery, paper and RFID events arrive but change
     * nothing.
     */
    Callback printerCallback = new Callback() {
        @Override
        public void onConnectSuccess(String state) {
        }

        @Override
        public void onCoverStatus(int status) {
        }

        @Override
        public void onDisConnect() {
        }

        @Override
        public void onElectricityChange(int state) {
        }

        @Override
        public void onFirmErrors() {
        }

        @Override
        public void onHeartDisConnect() {
        }

        @Override
        public void onPaperStatus(int paperStatus) {
        }

        @Override
        public void onPrinterIsFree(int state) {

        }

        @Override
        public void onRfidReadStatus(int status) {
        }

    };
}
