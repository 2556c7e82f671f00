/*
 * Lazily creates and caches one print task, one info getter and one info setter through the
 * create* hooks that subclasses override. Before each creation, syncModelCode copies modelType
 * into printerModel, modelSeries and printerDriver, so factory code reading any of the four names
 * sees the same value. modelType must therefore be set before the first get* call. A hook that
 * returns null caches nothing, so it runs again on the next get* call. getWorkState derives the
 * data-submission mode from the class of the cached task.
 */
package com.melbebex.www.jcprintersdk;

import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;

/**
 * 打印机驱动：提供打印任务、信息查询与参数设置。工厂子类在 create* 中创建，首次使用时创建并缓存。
 */
public abstract class PrinterDriver {
    /** 机型代码（协议版本等）；printerModel、modelSeries、printerDriver 是它在各工厂中的名字 */
    public int modelType;
    public int printerModel;
    public int modelSeries;
    public int printerDriver;
    private PrintTask printTask;
    private PrinterInfoGetter infoGetter;
    private PrinterInfoSetter infoSetter;

    /** 不自带打印任务的驱动（直接重写 getPrintTask 等）返回 null */
    public PrintTask createPrintTask() {
        return null;
    }

    public PrinterInfoGetter createInfoGetter() {
        return null;
    }

    public PrinterInfoSetter createInfoSetter() {
        return null;
    }

    private void syncModelCode() {
        // Later changes to modelType reach the alias fields only when a get* call next finds its
        // field empty.
        printerModel = modelSeries = printerDriver = modelType;
    }

    public PrintTask getPrintTask() {
        if (printTask == null) {
            syncModelCode();
            printTask = createPrintTask();
        }
        return printTask;
    }

    public PrinterInfoGetter getPrinterInfoGetter() {
        if (infoGetter == null) {
            syncModelCode();
            infoGetter = createInfoGetter();
        }
        return infoGetter;
    }

    public PrinterInfoSetter getPrinterInfoSetter() {
        if (infoSetter == null) {
            syncModelCode();
            infoSetter = createInfoSetter();
        }
        return infoSetter;
    }

    public PrinterInfoGetter getInfoReader() {
        return getPrinterInfoGetter();
    }

    public PrinterInfoSetter getSettingWriter() {
        return getPrinterInfoSetter();
    }

    /**
     * 提交数据方式：0 循环提交，2 按需提交（协议 V3 任务），3 按需提交（协议 V4 任务）
     */
    public int getWorkState() {
        PrintTask task = getPrintTask();
        // A task of neither protocol class gives 0, and so does a null task, because instanceof is
        // false for null.
        if (task instanceof ProtocolV4PrinterTask) {
            return 3;
        }
        return task instanceof ProtocolV3PrinterTask ? 2 : 0;
    }
}
