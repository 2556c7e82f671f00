/*
 * Bridges the LPAPI printer SDK into this SDK's driver model. The constructor calls initPrinter,
 * which builds an LPAPI.Callback, creates the LPAPI instance with it and wraps that instance in a
 * DetongPrintTask. SDK events then flow back through the callback: print progress reaches the
 * DetongPrintTask, and connection changes reach both the task and the caller's Callback. The
 * lpapi, printTask and callback fields are shared between these SDK events and the public
 * accessors.
 */
package com.melbebex.www.jcprintersdk;

import android.os.Looper;

import com.dothantech.lpapi.LPAPI;
import com.dothantech.printer.IDzPrinter;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

public class LpapiPrintTask extends PrinterDriver {
    /**
     * Created in initPrinter; the state-change handler reads the connected printer's DPI and
     * address from it.
     */
    public LPAPI lpapi;
    /**
     * Wraps lpapi and receives success, failure and disconnect notifications from the SDK
     * callback; its dots per mm are set when a connection is made.
     */
    public DetongPrintTask printTask;
    public Callback callback;

    /**
     * 传入所需要的参数,提前初始化
     */
    public LpapiPrintTask(Callback callback) {
        // Assigned before initPrinter so the field is in place when the SDK callback starts
        // reporting connection events.
        this.callback = callback;
        initPrinter();
    }


    /**
     * 打印功能实现
     */
    @Override
    public PrintTask getPrintTask() {
        return printTask;
    }

    /**
     * 初始化服务
     */
    public final void initPrinter() {
        // Only print progress and state changes are acted on; progress info and printer discovery
        // events are ignored.
        LPAPI.Callback lpapiCallback = new LPAPI.Callback() {
            @Override
            public void onProgressInfo(IDzPrinter.ProgressInfo progressInfo, Object o) {
            }

            @Override
            public void onPrinterDiscovery(IDzPrinter.PrinterAddress printerAddress, IDzPrinter.PrinterInfo printerInfo) {
            }

            @Override
            public void onPrintProgress(IDzPrinter.PrinterAddress printerAddress, Object o, IDzPrinter.PrintProgress printProgress, Object o1) {
                // Only Success and Failed reach the print task, and the SDK's trailing argument is
                // passed on as the failure reason; every other progress state is dropped.
                switch (printProgress) {
                    case Success:
                        printTask.notifySuccess();
                        break;
                    case Failed:
                        printTask.notifyFailure(o1);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onStateChange(IDzPrinter.PrinterAddress printerAddress, IDzPrinter.PrinterState state) {
                // Connected and Connected2 are handled identically.
                switch (state) {
                    case Connected:
                    case Connected2:
                        // Printer info is read from lpapi at the moment of connection, so the DPI
                        // and address reflect the printer that just connected.
                        IDzPrinter.PrinterInfo printerInfo = lpapi.getPrinterInfo();
                        int printerDPI = printerInfo.deviceDPI;
                        String deviceAddress = printerInfo.deviceAddress;
                        // 203 DPI maps to 8 dots per mm and 300 DPI to 12. Any other DPI
                        // leaves the task's dots per mm unchanged.
                        if (203 == (printerDPI)) {
                            printTask.setDotsPerMm(8);
                        } else if (300 == (printerDPI)) {
                            printTask.setDotsPerMm(12);
                        }
                        if (callback != null) {//回调已经连接的打印机的mac地址
                            callback.onConnectSuccess(deviceAddress);
                        }
                        break;
                    case Disconnected:
                        //添加回调断开的接口
                        if (CommandConstants.detongKeepAlive == 0) {
                            if (callback != null) {//回调已经打印机断开
                                callback.onDisConnect();
                            }
                        } else {
                            CommandConstants.detongKeepAlive = 0;
                        }

                        SdkLogger.logInfo("DetongFactory", "keepConnectionInBackground", "detong断开连接");
                        // Every disconnect fails the current print task with Cancelled, including
                        // disconnects whose callback was suppressed by the keep-alive flag.
                        printTask.notifyFailure(IDzPrinter.PrintFailReason.Cancelled);
                        break;
                    default:
                        break;
                }
            }
        };

        try {
            // LPAPI is created on the calling thread, so a Looper is prepared only when that
            // thread lacks one; calling Looper.prepare on a thread that already has a Looper would
            // throw.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            /*
             * 创建大潼SDK实例，并且设置接口回调函数
             */
            lpapi = LPAPI.Factory.createInstance(lpapiCallback);
            printTask = new DetongPrintTask(lpapi);
        }
    }


    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        // Returns null: this driver offers no info getter or setter, so callers must handle null
        // from both.
        return null;
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return null;
    }

    public LPAPI getLpapi() {
        return lpapi;
    }

    /**
     * Replaces the callback that the state-change handler reads; with null, connect and disconnect
     * events are not forwarded.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
