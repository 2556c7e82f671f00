/*
 * Wraps a zpBluetoothPrinter as a PrinterDriver. connect and close drive that object and record
 * connectState. createPrintTask builds a BitmapPrintJob on the same printer and context, cached by
 * PrinterDriver after the first call. connectState is volatile, so other threads read its latest
 * value.
 */
package com.melbebex.www.jcprintersdk;

import android.content.Context;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;

import zpSDK.zpSDK.zpBluetoothPrinter;

/**
 * 芝柯打印机经其 SDK 连接，打印任务为位图打印。连接状态：3 已连接，0 未连接
 */
public class ZicoxConnection extends PrinterDriver {
    public static final int STATE_CONNECTED = 3;
    public final Context context;
    public final zpBluetoothPrinter printer;
    public volatile int connectState = 0;

    public ZicoxConnection(Context context) {
        this.context = context;
        this.printer = new zpBluetoothPrinter(context);
    }

    public boolean connect(String address) {
        boolean connected = printer.connect(address);
        // Any failed connect resets the state to 0, including a retry after an earlier success.
        connectState = connected ? STATE_CONNECTED : 0;
        return connected;
    }

    public void close() {
        printer.disconnect();
        connectState = 0;
    }

    public int getConnectState() {
        // Reports connected only when the stored state is 3 and the SDK object also reports a live
        // link, so a dropped link reads 0 even before close is called.
        return connectState == STATE_CONNECTED && printer.isConnected() ? STATE_CONNECTED : 0;
    }

    public zpBluetoothPrinter getPrinter() {
        return printer;
    }

    @Override
    public PrintTask createPrintTask() {
        return new BitmapPrintJob(printer, context);
    }
}
