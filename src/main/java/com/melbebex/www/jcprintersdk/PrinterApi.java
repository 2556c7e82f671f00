/*
 * Gives apps a process-wide facade over one JCPrinter, built from the callback passed at
 * construction; most methods forward to it unchanged. Print jobs go through the static
 * executorService. startJob creates a fresh single-thread executor and starts the job on it.
 * commitData refuses to run unless that executor is still live, then extracts EPC values from the
 * label data and hands everything to the printer. endJob and cancelJob run their printer call on
 * the executor with a timeout and then shut it down, so after either one a new startJob is needed
 * before data can be committed again.
 */
package com.melbebex.www.jcprintersdk;

import android.app.Application;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.melbebex.www.jcprintersdk.util.LogFileUtils;
import com.melbebex.www.jcprintersdk.util.ThreadUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public class PrinterApi {
    /**
     * Instance handed out by getInstance, created on its first call.
     */
    private static PrinterApi api;
    /**
     * Printer object that every delegating method uses; final, so it stays the same for this
     * facade's lifetime.
     */
    public final JCPrinter jcPrinter;

    /**
     * Double-checked lazy creation: only the first caller's callback builds the instance, and
     * later ones are ignored here; setCallBack replaces the callback afterwards.
     */
    public static PrinterApi getInstance(Callback callback) {
        if (null == api) {
            synchronized (PrinterApi.class) {
                if (null == api) {
                    api = new PrinterApi(callback);
                }
            }
        }
        return api;
    }

    /**
     * Static, so it switches LogFileUtils logging for the whole process rather than for one
     * instance.
     */
    public static void setLog(boolean logFlag) {
        LogFileUtils.logSwitch(logFlag);
    }

    public PrinterApi(Callback callback) {
        jcPrinter = new JCPrinter(callback);
    }

    /**
     * Runs cancelPrint on the job executor and waits up to 30 seconds for its answer. Any
     * exception, including a timeout or a null executor, is logged and resetPrintState is called.
     * The finally block then calls shutdownNow on every path. Only the failure path reaches the
     * end log line and returns false.
     */
    public boolean cancelJob() {
        SdkLogger.logDebug("b", "cancelJob", "begin");
        try {
            return executorService.invokeAny(Collections.<Callable<Boolean>>singletonList(() -> jcPrinter.cancelPrint()), 30000, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            SdkLogger.logException("b", "cancelJob", e);
            jcPrinter.resetPrintState();
        } finally {
            if (executorService != null) {
                executorService.shutdownNow();
            }
        }
        SdkLogger.logDebug("b", "cancelJob", "end");
        return false;
    }

    public void close() {
        // Buffered log output is flushed first, then the printer object is closed.
        LogFileUtils.flush();
        jcPrinter.close();
    }

    /**
     * Executor of the current job, static and so shared by every instance; each startJob replaces
     * it, and endJob and cancelJob shut it down.
     */
    public static ExecutorService executorService;

    public void commitData(List<String> dataArr, List<String> dataList) {
        SdkLogger.logInfo("b", "commitData", "SDK-进入提交数据方法");
        // Returns without doing anything unless an executor exists and is not shut down, that is
        // after startJob and before endJob or cancelJob.
        if (executorService == null || executorService.isShutdown()) {
            SdkLogger.logError("b", "pausePrint", "failed to pause cause of not startjob");
            return;
        }
        List<String> epcList = new ArrayList<>();
        // For each entry, the epc of printerImageProcessingInfo is collected, or "" when that key
        // is absent, so epcList follows dataList's order. An entry that fails to parse or lacks
        // that object adds nothing, and epcList is then shorter than dataList.
        for (String str : dataList) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                JSONObject imageDataInfoObject = jsonObject.getJSONObject("printerImageProcessingInfo");
                if (imageDataInfoObject == null) continue;
                if (imageDataInfoObject.has("epc")) {
                    String epc = imageDataInfoObject.getString("epc");
                    epcList.add(epc);
                } else {
                    epcList.add("");
                }
            } catch (JSONException e) {
            }
        }
        SdkLogger.logInfo("b", "commitData", "SDK测试-线程池调用");
        // Runs on the calling thread, not on the job executor.
        jcPrinter.commitData2(dataArr, dataList, epcList);
    }

    public boolean endJob() {
        SdkLogger.logInfo("b", "endJob", "call method");
        // False at once when no job was ever started.
        if (executorService == null) {
            return false;
        }
        try {
            // Waits up to 14 seconds for endPrint on the job executor and returns its result.
            // Timeout, interruption, failure or rejection is logged and returns false.
            return executorService.invokeAny(Collections.<Callable<Boolean>>singletonList(() -> jcPrinter.endPrint()), 14, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException | RejectedExecutionException e) {
            SdkLogger.logException("b", "endJob", e);
            return false;
        } finally {
            // Shuts the executor down whatever the outcome, which also makes later commitData
            // calls return early.
            if (!executorService.isShutdown()) {
                executorService.shutdownNow();
            }
        }
    }

    public int getAutoShutDownTime() {
        return jcPrinter.getAutoShutDownTime2();
    }

    public int getLabelType() {
        return jcPrinter.getLabelType2();
    }

    public float getMultiple() {
        return jcPrinter.getDotsPerMm();
    }

    public int getPrinterArea() {
        return jcPrinter.getAreaCode2();
    }

    public String getPrinterBluetoothAddress() {
        return jcPrinter.getBluetoothAddress();
    }

    public int getPrinterColorType() {
        return jcPrinter.getSupportColor();
    }

    public int getPrinterDensity() {
        return jcPrinter.getPrinterDensity2();
    }

    public int getPrinterElectricity() {
        return jcPrinter.getPrinterElectricity2();
    }

    public int getPrinterLanguage() {
        return jcPrinter.getPrinterLanguage2();
    }

    public int getPrinterMode() {
        return jcPrinter.getPrintMode2();
    }

    public HashMap getPrinterRfidParameter() {
        return jcPrinter.getRfidParameters();
    }

    public List<HashMap> getPrinterRfidParameters() {
        return jcPrinter.getRfidParameterList();
    }

    public HashMap getPrinterRfidSuccessTimes() {
        return jcPrinter.getRfidSuccessTimes();
    }

    public String getPrinterSn() {
        return jcPrinter.getSerialNumber();
    }

    public int getPrinterSpeed() {
        return jcPrinter.getPrinterSpeed2();
    }

    public int getPrinterType() {
        return jcPrinter.getPrinterModel();
    }

    public String getSdkVersion() {
        return "3.1.8-beta5";
    }

    public HashMap<String, Object> getPrintingHistory() {
        return jcPrinter.getPrintingHistory2();
    }

    public boolean init(Application application) {
        return jcPrinter.initialize(application);
    }

    public int initImageProcessingDefault(String path1, String path2) {
        return jcPrinter.initImageProcessing(path1, path2);
    }

    public int isConnection() {
        return jcPrinter.getConnectStatus();
    }

    public boolean isPrinterSupportWriteRfid() {
        return jcPrinter.isSupportWriteRfid();
    }

    public boolean isSupportGetPrinterHistory() {
        return jcPrinter.isSupportPrintHistory();
    }

    public boolean isVer() {
        // A device name beginning with "B21" gives false; every other device reports jcPrinter's
        // RFID support.
        if (jcPrinter.getDeviceName().startsWith("B21")) {
            return false;
        }
        return jcPrinter.isSupportRfid();
    }

    public int openPrinterByAddress(String address) {
        return jcPrinter.openPrinter(address);
    }

    public void setCallBack(Callback callback) {
        jcPrinter.setCallback(callback);
    }

    public void setIsBackground(boolean isPause) {
        jcPrinter.setPaused(isPause);
    }

    public int setLabelMaterial(int materialType) {
        return jcPrinter.setLabelMaterial2(materialType);
    }

    public int setLabelType(int labelType) {
        return jcPrinter.setLabelType2(labelType);
    }

    public int setPositioningCalibration(int width) {
        return jcPrinter.setPositioningCalibration2(width);
    }

    public int setPrintLanguage(int language) {
        return jcPrinter.setPrinterLanguage2(language);
    }

    public int setPrinterAutoShutdownTime(int time) {
        return jcPrinter.setAutoShutDownTime(time);
    }

    public int setPrinterDensity(int printerDensity) {
        return jcPrinter.setPrinterDensity2(printerDensity);
    }

    public int setPrinterMode(int mode) {
        return jcPrinter.setPrintMode2(mode);
    }

    public int setPrinterReset() {
        return jcPrinter.resetPrinter();
    }

    public int setPrinterSpeed(int printerSpeed) {
        return jcPrinter.setPrinterSpeed2(printerSpeed);
    }

    public void setTotalQuantityOfPrints(int count) {
        jcPrinter.setTotalQuantity(count);
    }

    public int setVolumeLevel(int vol) {
        return jcPrinter.setVolumeLevel2(vol);
    }

    public void startJob(int width, int height, int count, PrintCallback callback) {
        SdkLogger.logInfo("b", "startJob", "SDK测试-进入方法");
        // Replaces executorService with a new single-thread pool whose name carries a random UUID.
        executorService = ThreadUtil.getSingleThreadPool("API-" + UUID.randomUUID().toString());
        // The job starts asynchronously, so this method returns before startJob2 runs; the fixed 0
        // is passed as the printing gap.
        executorService.execute(() -> {
            try {
                jcPrinter.startJob2(width, height, count, true, 0, callback);
            } catch (NullPointerException e) {
                SdkLogger.logError("b", "startJob", "something is null, maybe it is disconnected");
                callback.onError(23, 3);
            }
        });
    }

    public void startJob(int width, int height, int count, int printingGap, PrintCallback callback) {
        SdkLogger.logInfo("b", "startJob", "SDK测试-进入方法");
        executorService = ThreadUtil.getSingleThreadPool("API-" + UUID.randomUUID().toString());
        // Same as the other startJob except that printingGap is passed through instead of 0; a
        // NullPointerException gives the same onError(23, 3).
        executorService.execute(() -> {
            try {
                jcPrinter.startJob2(width, height, count, true, printingGap, callback);
            } catch (NullPointerException e) {
                SdkLogger.logError("b", "startJob", "something is null, maybe it is disconnected");
                callback.onError(23, 3);
            }
        });
    }
}
