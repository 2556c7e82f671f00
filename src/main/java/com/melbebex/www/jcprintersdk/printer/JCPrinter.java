/*
 * Connects an Android app to label printers over Bluetooth, chooses a driver for the printer it
 * finds, exposes setting and status calls, and runs print jobs through the inner PrintQueue.
 * openPrinter sorts a printer by its Bluetooth name into one of three external-SDK drivers or the
 * built-in protocol; for the built-in protocol, checkPrinterConnect completes a handshake, asks
 * for the printer type, builds an adapter with createPrinterAdapter and starts a heartbeat thread.
 * The setting calls share one connection with that heartbeat and switch NetworkState off around
 * each request/response exchange. Printing follows a fixed order: startJob2 prepares the printer
 * and starts a queue, commitData or commitImageData fill it, and endPrint or cancelPrint stop it.
 * printerType, printerInfo, supportColor and currentJob are static, so every instance shares them.
 */
package com.melbebex.www.jcprintersdk.printer;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.dothantech.printer.IDzPrinter;
import com.melbebex.www.jcprintersdk.CommandConstants;
import com.melbebex.www.jcprintersdk.DefaultPrinterAdapter;
import com.melbebex.www.jcprintersdk.NamedPrinterAdapter;
import com.melbebex.www.jcprintersdk.bean.HeartStatus;
import com.melbebex.www.jcprintersdk.bean.PrinterInfo;
import com.melbebex.www.jcprintersdk.StandardPrinterAdapter;
import com.melbebex.www.jcprintersdk.DetongPrintTask;
import com.melbebex.www.jcprintersdk.PrinterConnection;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.callback.NeedDataCallBack;
import com.melbebex.www.jcprintersdk.callback.PrintCallback;
import com.melbebex.www.jcprintersdk.PrinterDriver;
import com.melbebex.www.jcprintersdk.NetworkState;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.BluetoothConnection;
import com.melbebex.www.jcprintersdk.HeartbeatThread;
import com.melbebex.www.jcprintersdk.PrinterFactory;
import com.melbebex.www.jcprintersdk.SeriesPrinterFactory;
import com.melbebex.www.jcprintersdk.PrinterAdapter4096;
import com.melbebex.www.jcprintersdk.SdkLogger;
import com.melbebex.www.jcprintersdk.PrinterAdapter2816;
import com.melbebex.www.jcprintersdk.PrinterAdapter4608;
import com.melbebex.www.jcprintersdk.PrinterAdapter2049;
import com.melbebex.www.jcprintersdk.BasePrintTask;
import com.melbebex.www.jcprintersdk.PrinterAdapter256;
import com.melbebex.www.jcprintersdk.PrinterAdapter260;
import com.melbebex.www.jcprintersdk.PagePrintTask;
import com.melbebex.www.jcprintersdk.PrinterAdapter5120;
import com.melbebex.www.jcprintersdk.PrinterAdapter2560;
import com.melbebex.www.jcprintersdk.ProtocolV3PrinterTask;
import com.melbebex.www.jcprintersdk.PrinterAdapter2304;
import com.melbebex.www.jcprintersdk.ProtocolV4PrinterTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.PrinterModelFactory;
import com.melbebex.www.jcprintersdk.LpapiPrintTask;
import com.melbebex.www.jcprintersdk.PrinterAdapter513;
import com.melbebex.www.jcprintersdk.PrinterSdkFactory;
import com.melbebex.www.jcprintersdk.PrinterAdapter4352;
import com.melbebex.www.jcprintersdk.PrinterAdapter4864;
import com.melbebex.www.jcprintersdk.PrinterAdapter1025;
import com.melbebex.www.jcprintersdk.T2sPrintTask;
import com.melbebex.www.jcprintersdk.T2sConnection;
import com.melbebex.www.jcprintersdk.BitmapPrintJob;
import com.melbebex.www.jcprintersdk.util.ByteResolveUtil;
import com.melbebex.www.jcprintersdk.util.ByteUtil;
import com.melbebex.www.jcprintersdk.util.DataResloveUtil;
import com.melbebex.www.jcprintersdk.util.FileUtil;
import com.melbebex.www.jcprintersdk.util.ThreadUtil;
import com.melbebex.www.jcprintersdk.ZicoxConnection;
import com.jingchen.jcimagesdk.JcImageSdkApi;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most state is public and mutable. Several fields are static, so a second instance sees and
 * changes the printer type, cached info and heartbeat of the first.
 */
public class JCPrinter {
    public Context context;

    /**
     * Set to the Bluetooth address after a successful open and cleared to "" by
     * closeByPrinterType, close and resetState. openPrinter compares it with the requested address
     * to decide whether an existing link can be reused.
     */
    public String address = "";
    /**
     * Byte streams for the built-in protocol. openPrinter creates a BluetoothConnection here only
     * for printers that are not matched by name, and isSocketConnected treats null as
     * disconnected.
     */
    public volatile PrinterConnection connection;
    public Application application;
    /**
     * Holds either an adapter from createPrinterAdapter or one of the external objects
     * (LpapiPrintTask, ZicoxConnection, T2sConnection). Many methods cast it according to
     * printerType, so the two must always be changed together.
     */
    public volatile PrinterDriver printerDriver;
    public volatile String deviceName = "";
    // 已连接打印机的名称（h）与地址（e），供连接页显示
    public volatile String h = "", e = "";
    /**
     * "-1" means not read yet. getBluetoothAddress queries the printer again only while this is
     * null, "-1" or "-3", and resetState sets it back to "-1".
     */
    public volatile String bluetoothAddress = "-1";    //缓存机器地址
    /**
     * Same caching rule as bluetoothAddress, but getSerialNumber also re-reads when the value is
     * "-2".
     */
    public volatile String serialNumber = "-1";        //缓存序列号
    /**
     * 0 is idle and 1 is set by startJob2. 2 makes the waitDataCommit loop wait on queueLock. 3 is
     * set by cancelPrint and endPrintJob, and 4 is set by printCallbackProxy.onError. startJob2
     * refuses to begin unless the value is 0.
     */
    public volatile int printState = 0;//标识打印状态
    public PrintCallback printCallback;
    public Callback callback;

    /**
     * Runs the delayed reflection step posted by keepConnectionInBackground on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Stamped only when checkPrinterConnect returns 0. A second openPrinter call for the same
     * address within 3000 ms of this time may return the existing link instead of reconnecting.
     */
    public long lastConnectTime = 0L;
    /**
     * -1 means no printer. 99, 52993 and 53249 select the external drivers. Other values come from
     * queryPrinterType and may be rewritten to a family default by createPrinterAdapter.
     */
    public static volatile int printerType = -1;    //打印机型别
    /**
     * Keeps the raw queried type. createPrinterAdapter copies printerType here before its default
     * branch may rewrite printerType, and getPrinterModel returns this value for most printers.
     */
    public int lastPrinterType = -1;
    /**
     * Filled from the status data in checkPrinterConnect and reset to 0 by openPrinter and
     * resetState. When it is 0, startJob2 turns a two-colour request into colour 0.
     */
    public static volatile int supportColor;   //标识是否支持双色,默认不支持
    /**
     * Holds the last label type given to applyLabelType or startJob2. commitPageData passes it as
     * the third argument of generatePageData.
     */
    public int printCopies;

    /**
     * A single-thread pool that feeds pages for the current job. It is replaced by waitDataCommit
     * or waitDataCommitNew, and cancelPrint, endPrintJob and printCallbackProxy.onError shut it
     * down.
     */
    public ExecutorService printExecutor = null;
    /**
     * One queue for the life of this object; its task deque is cleared at the start of each job.
     */
    public final PrintQueue printQueue = new PrintQueue();
    /**
     * Static cache of printer details. The version getters treat "-1" and "-2" in it as "not
     * cached". It is refreshed on each successful connect and on resetState.
     */
    public static PrinterInfo printerInfo = new PrinterInfo();
    /**
     * Updated by openPrinter and getDotsPerMm; every instance shares it because it is static.
     */
    public static float dotsPerMm = 8.0F;
    /**
     * Empty until initialize succeeds. initImageProcessing falls back to this path when no id is
     * given.
     */
    public String fontPath = "";

    /**
     * Both this handler and mainHandler post to the main looper. callbackHandler is the one used
     * to deliver print errors.
     */
    public JCPrinter(Callback callback) {
        super();
        this.callback = callback;
        this.callbackHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * The heartbeat thread started by startJobRunner. isSocketConnected asks it for link state
     * when no context is set, and openPrinter's quick-reuse check requires it to exist.
     */
    public static HeartbeatThread currentJob;
    /**
     * Set only after ZicoxConnection.connect succeeds. close disconnects the Zicox link only while
     * this is true.
     */
    public static boolean zicoxConnected = false;

    // 蓝牙关闭时注销广播
    public BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        // Registered by registerBluetoothReceiver after a built-in-protocol connect. It also
        // receives discovery-started and ACL-disconnected broadcasts, but acts only on an adapter
        // state change to STATE_OFF.
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            try {
                if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    int state_off = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                    if (state_off == BluetoothAdapter.STATE_OFF) {
                        // The receiver unregisters itself before closing the connection, so it
                        // fires at most once per registration. Any exception, for example from an
                        // unregister that has already happened, is printed and dropped.
                        context.unregisterReceiver(bluetoothReceiver);
                        // 关闭蓝牙广播  socket变false
                        connection.close();
                        SdkLogger.logError("JCPrinter","onReceive","收到关闭蓝牙广播");
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * handleErrorCode and printCallbackProxy.onError post through this handler, so
     * PrintCallback.onError always reaches the app on the main thread.
     */
    public final Handler callbackHandler;

    /***
     * 标题：getPrinterDensity
     * 功能描述：获取浓度信息
     * 异常列表: 无
     * @return 浓度, -3 不支持, -1 未连接
     */
    public int getPrinterDensity2() {
        SdkLogger.logInfo("JCPrinter","getPrinterDensity","getPrinterDensity-打印机类型: " + printerType);
        // The external-SDK printers have no built-in density read and get -3 without any I/O. A
        // missing driver or socket gives -1.
        if (isExternalSdkPrinter()) {
            return -3;
        }
        SdkLogger.logInfo("JCPrinter","getPrinterDensity","开始判断工厂类是否实例化以及蓝牙socket是否连接");
        if (printerDriver != null && isSocketConnected()) {
            SdkLogger.logInfo("JCPrinter","getPrinterDensity","工厂类已实例化以及蓝牙socket已连接-开始暂停心跳");
            // The heartbeat is paused through NetworkState while the request and its reply use the
            // shared streams, and resumed afterwards. The disconnected branch also turns it back
            // on, so a call without a link clears an earlier pause.
            NetworkState.getInstance().setEnabled(false);
            int density = printerDriver.getInfoReader().getPrinterDensity(connection.getOutputStream(), connection.getInputStream(),callback);
            NetworkState.getInstance().setEnabled(true);
            SdkLogger.logInfo("JCPrinter","getPrinterDensity","向接口调用方返回浓度-浓度为:" + density);
            return density;
        } else {
            NetworkState.getInstance().setEnabled(true);
            return -1;
        }
    }

    /***
     * 标题：setPrinterDensity
     * 功能描述：设置打印浓度
     * 异常列表:
     *
     * @param density 浓度等级
     */

    public int setPrinterDensity2(int density) {
        // Delegates to applyPrinterDensity. There, -100 is answered with -3 and a -4 from the
        // writer becomes -1.
        return applyPrinterDensity(density);

    }

    /***
     * 标题：getAreaCode
     * 功能描述：获取打印机国家码
     * 异常列表: 无
     * @return 国家码, 失败时为 0
     */

    public int getAreaCode2() {
        // Gives -3 for external types, 0 when there is no link, and 0 when the read throws. A
        // caller cannot tell those last two cases apart from a real code of 0.
        if (isExternalSdkPrinter()) return -3;
        int result = 0;
        if (printerDriver != null && isSocketConnected()) {
            NetworkState.getInstance().setEnabled(false);
            // Holding DataSend.sendDataLock keeps this exchange from interleaving with other
            // senders that take the same lock. The finally block re-enables the heartbeat even
            // after an exception.
            synchronized (DataSend.sendDataLock) {
                try {
                    result = printerDriver.getInfoReader().getAreaCode(connection.getOutputStream(), connection.getInputStream(),callback);
                } catch (Exception e) {
                    result = 0;
                } finally {
                    NetworkState.getInstance().setEnabled(true);
                }
            }
        }
        return result;
    }

    /**
     * 标题：getHardwareVersion
     * 功能描述：获取打印机硬件版本号
     * 异常列表: 无
     *
     * @return 硬件版本号 "-1"-蓝牙没连接  "-3"-不支持
     */
    public String getHardwareVersion() {
        // Type 52993 gets "-3" straight away and nothing is cached.
        if (printerType == 52993) {
            // 紫霄 不支持HardwareVersion获取
            return "-3";
        }
        // A cached value is reused unless it is "-1" or "-2", so a successful read costs one
        // exchange per connection until printerInfo is refreshed.
        if (!printerInfo.getPrinterHardwareVersion().equals("-1") &&
                !printerInfo.getPrinterHardwareVersion().equals("-2")) {
            return printerInfo.getPrinterHardwareVersion();
        }
        // Type 99 takes the version from the Lpapi printer info. An empty string is stored as "-1"
        // so the next call tries again.
        if (printerType == 99) {
            if (getConnectStatus() != 0) {
                printerInfo.setPrinterHardwareVersion("-1");
                return printerInfo.getPrinterHardwareVersion();
            }
            if (printerDriver == null) return "-1";
            // Casting assumes that printerType 99 always goes with an LpapiPrintTask driver, as
            // openPrinter arranges.
            String version = ((LpapiPrintTask) printerDriver).getLpapi().getPrinterInfo().deviceVersion;
            if (TextUtils.isEmpty(version)) {
                printerInfo.setPrinterHardwareVersion("-1");
            } else {
                printerInfo.setPrinterHardwareVersion(version);
            }
        } else {
            // The full information record is fetched first. If it reports -3 (not supported), the
            // single hardware-version command is sent instead. Otherwise the record is copied into
            // printerInfo with setData, and the version is read back from there.
            if (printerDriver != null && isSocketConnected()) {
                NetworkState.getInstance().setEnabled(false);
                PrinterInfo printerInformation = getPrinterInformation2();
                if (printerInformation.getIsSupportGetPrinterInfo() == -3) {
                    printerInfo.setPrinterHardwareVersion(printerDriver.getInfoReader().getPrinterHardWareVersion(connection.getOutputStream(), connection.getInputStream(),callback));
                } else {
                    printerInfo.setData(printerInformation);
                }
                NetworkState.getInstance().setEnabled(true);

            } else printerInfo.setPrinterHardwareVersion("-1");
        }
        // Returns the cache in every non-early path, so a failed read shows up as "-1".
        return printerInfo.getPrinterHardwareVersion();
    }

    /**
     * 标题：getSoftwareVersion
     * 功能描述：获取打印机软件版本号
     * 异常列表: 无
     *
     * @return 软件版本号 "-1"-蓝牙没连接 "-3"-不支持
     */
    public String getSoftwareVersion() {
        // Same cache and fallback rules as getHardwareVersion, applied to the software version
        // string.
        if (printerType == 52993) return "-3";
        if (!printerInfo.getPrinterSoftwareVersion().equals("-1") && !printerInfo.getPrinterSoftwareVersion().equals("-2")) {
            return printerInfo.getPrinterSoftwareVersion();
        }
        if (printerType == 99) {
            if (getConnectStatus() != 0) {
                printerInfo.setPrinterSoftwareVersion("-1");
                return printerInfo.getPrinterSoftwareVersion();
            }
            // As in getHardwareVersion, type 99 reads the version from the Lpapi printer info, and
            // an empty result is stored as "-1".
            String version = ((LpapiPrintTask) printerDriver).getLpapi().getPrinterInfo().softwareVersion;
            if (TextUtils.isEmpty(version)) {
                printerInfo.setPrinterSoftwareVersion("-1");
            } else {
                printerInfo.setPrinterSoftwareVersion(version);
            }
        } else {
            if (printerDriver != null && isSocketConnected()) {
                NetworkState.getInstance().setEnabled(false);
                PrinterInfo printerInformation = getPrinterInformation2();
                // A printer without the information command is asked for the software version
                // alone. Otherwise the whole record is cached, which also fills the hardware
                // version as a side effect.
                if (printerInformation.getIsSupportGetPrinterInfo() == -3) {
                    printerInfo.setPrinterSoftwareVersion(printerDriver.getInfoReader().getPrinterSoftWareVersion(connection.getOutputStream(), connection.getInputStream(),callback));
                } else printerInfo.setData(printerInformation);
                NetworkState.getInstance().setEnabled(true);
            } else {
                printerInfo.setPrinterSoftwareVersion("-1");
            }
        }
        return printerInfo.getPrinterSoftwareVersion();
    }

    /**
     * 标题：getPrinterSpeed
     * 功能描述：获取打印机速度
     * 异常列表: 无
     *
     * @return 打印速度等级
     */
    public int getPrinterSpeed2() {
        // This getter and the setters below share one pattern: -3 for external types, -1 without a
        // driver or live socket, and otherwise the reader or writer's own code, with the heartbeat
        // paused for the exchange.
        if (isExternalSdkPrinter()) return -3;
        if (printerDriver != null && isSocketConnected()) {
            NetworkState.getInstance().setEnabled(false);
            int speed = printerDriver.getInfoReader().getPrinterSpeed(connection.getOutputStream(), connection.getInputStream(),callback);
            NetworkState.getInstance().setEnabled(true);
            return speed;
        } else {
            NetworkState.getInstance().setEnabled(true);
            return -1;
        }
    }

    /**
     * 标题：setPrinterSpeed
     * 功能描述：设置打印机速度
     * 异常列表:
     *
     * @param speed 速度等级
     */
    public int setPrinterSpeed2(int speed) {
        // Returns whatever the setting writer reports. Only the -3 and -1 outcomes are decided
        // here.
        if (isExternalSdkPrinter()) return -3;

        if (printerDriver != null && isSocketConnected()) {
            NetworkState.getInstance().setEnabled(false);
            int result = printerDriver.getSettingWriter().setPrinterSpeed(speed, connection.getOutputStream(), connection.getInputStream(),callback);
            NetworkState.getInstance().setEnabled(true);
            return result;
        } else {
            NetworkState.getInstance().setEnabled(true);
            return -1;
        }
    }

    /**
     * 标题：getPrintingHistory2()
     * 功能描述：获取打印机打印历史
     * 异常列表:
     *
     * @return 打印历史, 状态码 -3 不支持, -1 未连接
     */
    public HashMap<String, Object> getPrintingHistory2() {
        // Default results use an empty list under "rfidHistoryMetres" together with a status code.
        List<HashMap<String, Integer>> map = new ArrayList<>();
        HashMap<String, Object> hashMap = new HashMap<>(2);

        //判断打印机是否支持获取历史访问
        getSoftwareVersion();
        // isSupportPrintHistory is false without a connected socket, so a disconnected printer
        // already gets -3 here. The -1 branch below is reached only if the link drops between the
        // two checks.
        if (!isSupportPrintHistory()) {
            hashMap.put("rfidHistoryMetresStatusCode", -3);
            hashMap.put("rfidHistoryMetres", map);
            return hashMap;
        }
        // When the read succeeds, the reader's map replaces the default map, so its keys are
        // whatever the reader returns.
        if (printerDriver != null && isSocketConnected()) {
            NetworkState.getInstance().setEnabled(false);
            hashMap = printerDriver.getInfoReader().getPrintingHistory(connection.getOutputStream(), connection.getInputStream(),callback);
            NetworkState.getInstance().setEnabled(true);
        } else {
            hashMap.put("rfidHistoryMetresStatusCode", -1);
            hashMap.put("rfidHistoryMetres", map);
        }
        return hashMap;
    }

    /**
     * 标题：getRfidParameters
     * 功能描述：读取耗材信息
     * 异常列表:
     */

    public HashMap getRfidParameters() {
        // The heartbeat is paused at entry for every branch and resumed just before the return.
        NetworkState.getInstance().setEnabled(false);
        HashMap result = new HashMap(7);
        // External printers get -3 for every numeric field and "" for the string fields. The
        // disconnected branch below uses -1 in the same layout, so callers can tell the two cases
        // apart.
        if (isExternalSdkPrinter()) {
            result.put("RfidUuid","");
            result.put("RfidBarCode","");
            result.put("RfidBatchSerialNumber","");
            result.put("RfidAllPaperMetres",-3);
            result.put("RfidUsedPaperMetres",-3);
            result.put("RfidConsumablesType",-3);
            result.put("RfidDefaultState",-3);

        } else {


            NetworkState.getInstance().setEnabled(false);
            PrinterDriver printDriver = printerDriver;
            if (printDriver != null && isSocketConnected()) {
                // The hardware version is refreshed first because the RFID reader takes it as an
                // argument.
                getHardwareVersion();
                // The RFID exchange holds sendDataLock so it cannot interleave with other senders
                // that take the same lock.
                synchronized (DataSend.sendDataLock) {
                    result = printDriver.getInfoReader().getPrinterRfidParameter(connection.getOutputStream(), connection.getInputStream(),callback, printerInfo.getPrinterHardwareVersion());
                }

            } else {
                // Same key set as the external branch, with -1 meaning no link.
                result.put("RfidUuid","");
                result.put("RfidBarCode","");
                result.put("RfidBatchSerialNumber","");
                result.put("RfidAllPaperMetres",-1);
                result.put("RfidUsedPaperMetres",-1);
                result.put("RfidConsumablesType",-1);
                result.put("RfidDefaultState",-1);
            }
    }
        NetworkState.getInstance().setEnabled(true);
        return result;
    }

    public  List<HashMap> getRfidParameterList(){
        // Behaves like getRfidParameters, but returns a list: the reader's list when connected, or
        // a single default map otherwise.
        NetworkState.getInstance().setEnabled(false);

        List<HashMap> list = new ArrayList<>();
        HashMap hashMap = new HashMap<>(7);
        // External printers get one map filled with -3 values.
        if (isExternalSdkPrinter()){
            hashMap.put("RfidUuid","");
            hashMap.put("RfidBarCode","");
            hashMap.put("RfidBatchSerialNumber","");
            hashMap.put("RfidAllPaperMetres",-3);
            hashMap.put("RfidUsedPaperMetres",-3);
            hashMap.put("RfidConsumablesType",-3);
            hashMap.put("RfidDefaultState",-3);
            list.add(hashMap);
        }
        else{
            NetworkState.getInstance().setEnabled(false);

            PrinterDriver printDriver = printerDriver;
            // The connected branch resumes the heartbeat and returns early with the reader's list.
            if (printDriver != null && isSocketConnected()) {
                getHardwareVersion();
                synchronized (DataSend.sendDataLock) {
                    list = printDriver.getInfoReader().getPrinterRfidParameters(connection.getOutputStream(), connection.getInputStream(),callback, printerInfo.getPrinterHardwareVersion());
                }
                NetworkState.getInstance().setEnabled(true);
                return list;
            } else {
                // When there is no link, the list holds one map of -1 values.
                hashMap.put("RfidUuid","");
                hashMap.put("RfidBarCode","");
                hashMap.put("RfidBatchSerialNumber","");
                hashMap.put("RfidAllPaperMetres",-1);
                hashMap.put("RfidUsedPaperMetres",-1);
                hashMap.put("RfidConsumablesType",-1);
                hashMap.put("RfidDefaultState",-1);

                list.add(hashMap);

        }



    }
    NetworkState.getInstance().setEnabled(true);
        return list;
}

    /**
     * 标题：getRfidSuccessTimes
     * 功能描述：获取RFID写入成功查询
     * 异常列表:
     */

    public HashMap getRfidSuccessTimes() {
        // Three keys are returned: a state code and two counters. Every field holds -3 when the
        // printer is unsupported and -1 when it is disconnected.
        HashMap result = new HashMap(3);
        //判断打印机是否支持获取RFID读写成功次数
        getSoftwareVersion();
        // isSupportSuccessRfid is false without a socket, so a disconnected printer is answered
        // with -3 here.
        if (!isSupportSuccessRfid()) {
            result.put("RfidDefaultState",-3);
            result.put("RfidReadTotalNumber",-3);
            result.put("RfidReadSuccessNumber",-3);
            return result;
        }
        // The heartbeat is resumed inside the lock before the reader's map is returned.
        if (printerDriver != null && isSocketConnected()) {
            NetworkState.getInstance().setEnabled(false);
            synchronized (DataSend.sendDataLock) {
                HashMap<String, Object> successTimes = printerDriver.getInfoReader().getPrinterRfidSuccessTimes(connection.getOutputStream(), connection.getInputStream(),callback);
                NetworkState.getInstance().setEnabled(true);
                return successTimes;
            }
        }
        result.put("RfidDefaultState",-1);
        result.put("RfidReadTotalNumber",-1);
        result.put("RfidReadSuccessNumber",-1);
        return result;
    }

    /**
     * 标题：getLabelType2
     * 功能描述：获取纸张类型
     * 异常列表:
     */

    public int getLabelType2() {
        // -3 for external types and -1 without a link. Otherwise the reader's label type is
        // returned.
        if (isExternalSdkPrinter()) return -3;
        if (printerDriver != null && isSocketConnected()) {
            // The hardware version is cached before the heartbeat is paused.
            getHardwareVersion();//获取当前的硬件版本号
            NetworkState.getInstance().setEnabled(false);
            int type = printerDriver.getInfoReader().getLabelType(connection.getOutputStream(), connection.getInputStream(),callback);
            NetworkState.getInstance().setEnabled(true);
            return type;

        }
        NetworkState.getInstance().setEnabled(true);
        return -1;
    }

    /**
     * 标题：setLabelType2
     * 功能描述：设置纸张类型
     * 异常列表:
     *
     * @param type 纸张类型
     */

    public int setLabelType2(int type) {
        // Type 99 and type 52993 are already caught here, so applyLabelType's own branches for
        // those types are not reached from this method.
        if (isExternalSdkPrinter()) return -3;
        int result = applyLabelType(type);
        // A -4 from the writer is reported as -1.
        return result == -4 ? -1 : result;
    }


    /**
     * 标题：setPositioningCalibration
     * 功能描述：设置定位纸校准
     * 异常列表: 无
     *
     * @param isCalibration 校准参数
     */

    public int setPositioningCalibration2(int isCalibration) {
        // -3 for external types and -1 without a link. Otherwise the writer's result is returned.
        if (isExternalSdkPrinter()) return -3;

        if (printerDriver != null && isSocketConnected()) {
            NetworkState.getInstance().setEnabled(false);
            // The software version is read after the heartbeat is paused, so that read is not
            // interrupted by a heartbeat either.
            getSoftwareVersion();
            int result = printerDriver.getSettingWriter().setPositioningCalibration(isCalibration, connection.getOutputStream(), connection.getInputStream(),callback);
            NetworkState.getInstance().setEnabled(true);
            return result;
        } else {
            NetworkState.getInstance().setEnabled(true);
            return -1;
        }
    }

    /**
     * 标题：setPrintMode 2
     * 功能描述：设置打印机模式
     * 异常列表: 无
     *
     * @param mode 打印机模式
     */

    public int setPrintMode2(int mode) {
        // Unlike the getters above, the disconnected branches of these mode, volume,
        // shutdown-time, language, battery and reset calls return without touching NetworkState.
        if (isExternalSdkPrinter()) return -3;

        if (printerDriver != null && isSocketConnected()) {
            NetworkState.getInstance().setEnabled(false);
            int result = printerDriver.getSettingWriter().setPrintMode(mode, connection.getOutputStream(), connection.getInputStream(),callback);
            NetworkState.getInstance().setEnabled(true);
            return result;
        } else {
            // -1 without a driver or socket.
            return -1;
        }
    }

    /**
     * 标题： getPrintMode 2
     * <p>
     * 功能描述：获取打印机模式
     * <p>
     * 异常列表: 无
     *
     * @return 打印机模式
     */

    public int getPrintMode2() {
        if (isExternalSdkPrinter()) return -3;
        if (printerDriver != null && isSocketConnected()) {
            NetworkState.getInstance().setEnabled(false);
            int result = printerDriver.getInfoReader().getPrintMode(connection.getOutputStream(), connection.getInputStream(),callback);
            NetworkState.getInstance().setEnabled(true);
            return result;
        } else {
            return -1;
        }
    }

    /**
     * 标题：setVolumeLevel
     * 功能描述：设置音量大小
     * 异常列表: 无
     *
     * @param volumeLevel 音量等级
     */

    public int setVolumeLevel2(int volumeLevel) {
        if (isExternalSdkPrinter()) return -3;

        if (printerDriver != null && isSocketConnected()) {
            NetworkState.getInstance().setEnabled(false);
            int result = printerDriver.getSettingWriter().setVolumeLevel(volumeLevel, connection.getOutputStream(), connection.getInputStream(),callback);
            NetworkState.getInstance().setEnabled(true);
            return result;
        } else {
            return -1;
        }
    }

    /**
     * 标题：setAutoShutDownTime
     * 功能描述：设置关机时长
     * <p>
     * 异常列表: 无
     *
     * @param minute 关机时长
     */

    public int setAutoShutDownTime(int minute) {
        if (isExternalSdkPrinter()) return -3;

        if (printerDriver != null && isSocketConnected()) {
            NetworkState.getInstance().setEnabled(false);
            int result = printerDriver.getSettingWriter().setPrinterAutoShutDownTime(minute, connection.getOutputStream(), connection.getInputStream(),callback);
            NetworkState.getInstance().setEnabled(true);
            return result;
        } else {
            return -1;
        }

    }

    /**
     * 标题：getAutoShutDownTime
     * 功能描述：获取关机时长
     * 异常列表: 无
     *
     * @return 关机时长
     */

    public int getAutoShutDownTime2() {
        if (isExternalSdkPrinter()) return -3;
        if (printerDriver != null && isSocketConnected()) {
            NetworkState.getInstance().setEnabled(false);
            int result = printerDriver.getInfoReader().getAutoShutDownTime(connection.getOutputStream(), connection.getInputStream(),callback);
            NetworkState.getInstance().setEnabled(true);
            return result;
        } else {
            return -1;
        }

    }

    /**
     * 标题：setPrinterLanguage
     * 功能描述：设置打印机语言
     * 异常列表: 无
     *
     * @param type 根据语言标识的常见类型
     */

    public int setPrinterLanguage2(int type) {
        if (isExternalSdkPrinter()) return -3;

        if (printerDriver != null && isSocketConnected()) {
            NetworkState.getInstance().setEnabled(false);
            int result = printerDriver.getSettingWriter().setPrinterLanguage(type, connection.getOutputStream(), connection.getInputStream(),callback);
            NetworkState.getInstance().setEnabled(true);
            return result;
        } else {
            // When disconnected, this setter returns -3 rather than -1, the same code it gives for
            // external printers.
            return -3;
        }
    }

    /**
     * 标题：getPrinterLanguage 2
     * 功能描述：获取打印机设置语言
     * 异常列表: 无
     *
     * @return 打印机语言id
     */

    public int getPrinterLanguage2() {
        if (isExternalSdkPrinter()) return -3;
        if (printerDriver != null && isSocketConnected()) {
            NetworkState.getInstance().setEnabled(false);
            int result = printerDriver.getInfoReader().getPrinterLanguage(connection.getOutputStream(), connection.getInputStream(),callback);
            NetworkState.getInstance().setEnabled(true);
            return result;
        } else {
            return -1;
        }
    }

    /**
     * 标题：getPrinterElectricity
     * 功能描述：获取打印机的电量
     * 异常列表: 无
     * @return 电量
     */

    public int getPrinterElectricity2() {
        if (isExternalSdkPrinter()) return -3;
        if (printerDriver != null && isSocketConnected()) {
            NetworkState.getInstance().setEnabled(false);
            int result = printerDriver.getInfoReader().getPrinterElectricity(connection.getOutputStream(), connection.getInputStream(),callback);
            NetworkState.getInstance().setEnabled(true);
            return result;
        } else {
            return -1;
        }
    }

    /**
     * 标题：resetPrinter
     * 功能描述：重置打印机
     * 异常列表: 无
     * @return 0 成功
     */

    public int resetPrinter() {
        if (isExternalSdkPrinter()) return -3;
        if (printerDriver != null && isSocketConnected()) {
            NetworkState.getInstance().setEnabled(false);
            int result = printerDriver.getSettingWriter().setPrinterReset(connection.getOutputStream(), connection.getInputStream(),callback);
            NetworkState.getInstance().setEnabled(true);
            return result;
        } else {
            return -1;
        }
    }

    /**
     * 标题：setLabelMaterial
     * 功能描述：设置标记材料
     * 异常列表: 无
     *
     * @param materialLevel 材料类型
     */

    public int setLabelMaterial2(int materialLevel) {
        // isSupportSetMaterial2 is false for external types and when no driver is set, so
        // applyLabelMaterial is only reached with a driver present.
        if (!isSupportSetMaterial2()) return -3;
        NetworkState.getInstance().setEnabled(false);
        // The heartbeat is paused around the write, and a -4 result is reported as -1.
        int result = applyLabelMaterial(materialLevel);
        NetworkState.getInstance().setEnabled(true);
        return result == -4 ? -1 : result;
    }

    /**
     * 标题：isSupportSetMaterial()
     * 功能描述：检测打印机是否支持设置材料
     * 异常列表: 无
     *
     * @return true 支持 ,false 不支持
     */

    public boolean isSupportSetMaterial2() {
        // The answer comes from the driver's info reader and does not need a live socket.
        if (isExternalSdkPrinter()) return false;
        if (printerDriver == null) return false;
        return printerDriver.getInfoReader().isSupportSetMaterial();
    }


    /***
     * 标题：isSupportWriteRfid
     * 功能描述：检测是否支持Rfid读写
     * 异常列表: 无
     * @return boolean 是否支持读写 true 支持 false 不支持
     */
    public boolean isSupportWriteRfid() {
        // Needs a live socket. Any exception from the reader is printed and treated as false.
        boolean result = false;

        // commitPageData and commitBitmapData call this once per page, so the socket check repeats
        // for every page.
        try {
            if(printerDriver!=null&&isSocketConnected()) {
                result = printerDriver.getInfoReader().isPrinterSupportWriteRfid();
            }
        }catch (Exception e){e.printStackTrace();}

        return result;
    }

    /**
     * 标题：isSupportPrintHistory()
     * 功能描述：检测是否支持获取历史次数
     * 异常列表: 无
     *
     * @return boolean 是否支持 true 支持 false 不支持
     */
    public boolean isSupportPrintHistory() {
        // False without a driver or socket. Otherwise the reader decides.
        boolean result = false;
        if (printerDriver != null&&isSocketConnected()) {
            return printerDriver.getInfoReader().isSupportGetPrinterHistory();
        }
        return result;
    }

    /**
     * 标题：isSupportSuccessRfid()
     * 功能描述：检测是否支持获取读写成功次数
     * 异常列表: 无
     *
     * @return boolean 是否支持 true 支持 false 不支持
     */
    public boolean isSupportSuccessRfid() {
        boolean result = false;
        if (printerDriver != null&&isSocketConnected()) {
            return printerDriver.getInfoReader().isSupportGetPrinterSuccessRfid();
        }
        return result;
    }

    /**
     * 标题：isSupportRfid
     * 功能描述：是否支持耗材信息收发
     * 异常列表:无
     *
     * @return true -支持 否则 false
     */
    public boolean isSupportRfid() {
        // Types 512, 513 and 514 skip the branch below. They support RFID only when the parsed
        // hardware version number is at least 3.0.
        if ((printerType != 512) && (printerType != 514) && (printerType != 513)) {
            // isSeriesThree covers types 768 to 1023 (for example 775 / 256 = 3). For those types
            // and for 2816, 4608 and 4096, RFID is assumed supported unless cached info (flag 0)
            // says otherwise.
            if (isSeriesThree() || printerType == 2816 || printerType == 4608 || printerType == 4096) {
                if (printerInfo.getIsSupportGetPrinterInfo() == 0) {
                    return printerInfo.isSupportRfid();
                }
                return true;
            } else {
                // Any type outside this list is unsupported.
                if (printerType != 1024 && printerType != 1792 && printerType != 3840 && printerType != 4352 && printerType != 3584 && printerType != 5120 && printerType != 1025 && printerType != 2049 && printerType != 2050 && printerType != 2051 && printerType != 2052 && printerType != 2304 && printerType != 2560 && printerType != 4864) {
                    return false;
                }
                // For listed types whose info is not cached, the record is fetched and cached. The
                // support flag is then forced to true, whatever the record said.
                if (printerInfo.getIsSupportGetPrinterInfo() != 0) {
                    PrinterInfo printerInformation = getPrinterInformation2();
                    printerInfo.setData(printerInformation);
                    printerInfo.setSupportRfid(true);
                }
                return printerInfo.isSupportRfid();
            }
        }
        // Makes sure the version is read before it is parsed as a number.
        getHardwareVersion();
        return printerInfo.getPrinterHardwareVersionNumber() >= 3.0;
    }

    /**
     * 标题：getPrinterInformation2
     * 功能描述：获取打印机信息
     */

    public final PrinterInfo getPrinterInformation2() {
        // No null checks here, so printerDriver and connection must both be set before this is
        // called.
        return printerDriver.getInfoReader().getPrinterInformation(connection.getOutputStream(), connection.getInputStream(),callback);
    }


    /**
     * 标题：getSerialNumber
     * 功能描述：获取打印机序列号
     * 异常列表:无
     *
     * @return 打印机序列号 "-1"-蓝牙没连接 "-3"-不支持
     */
    public String getSerialNumber() {

        // Type 52993 always gets "-3".
        if (printerType == 52993) return "-3";

        // Re-reads while the cache is null, "-1", "-2" or "-3". Any other value is returned
        // without I/O.
        if (serialNumber == null || "-2".equals(serialNumber) || "-1".equals(serialNumber) || "-3".equals(serialNumber)) {
            // Type 99 takes the value from the Lpapi printer info's deviceName and caches it as it
            // is, even when it is empty.
            if (printerType == 99) {
                if (printerDriver == null) return "-1";
                String sn = ((LpapiPrintTask) printerDriver).getLpapi().getPrinterInfo().deviceName;
                serialNumber = sn;
                return serialNumber;
            } else {
                if (printerDriver == null || !isSocketConnected()) {
                    return "-1";
                } else {
                    // The serial number is requested only if the software version parses as a
                    // number. For example "3.12" passes, while "" or a non-numeric reply makes the
                    // method return "-1".
                    getSoftwareVersion();
                    if (!TextUtils.isEmpty(printerInfo.getPrinterSoftwareVersion())) {
                        try {
                            Double.parseDouble(printerInfo.getPrinterSoftwareVersion().trim());
                        } catch (NumberFormatException e) {
                            return -1 + "";
                        }
                    } else {
                        return "-1";
                    }
                    // The heartbeat is paused only for the serial-number exchange itself.
                    NetworkState.getInstance().setEnabled(false);
                    serialNumber = printerDriver.getInfoReader().getPrinterSn(connection.getOutputStream(), connection.getInputStream(),callback);
                    NetworkState.getInstance().setEnabled(true);
                }
                return serialNumber;
            }
        } else return serialNumber;
    }


    /**
     * 标题：getBluetoothAddress
     * 功能描述：获取打印机蓝牙地址
     * 异常列表:无
     *
     * @return 打印机蓝牙地址 "-1"-蓝牙没连接 "-3"-不支持
     */
    public String getBluetoothAddress() {
        // Type 52993 always gets "-3". Unlike getSerialNumber, a cached "-2" is returned without a
        // re-read.
        if (printerType == 52993) return "-3";
        if (bluetoothAddress == null || bluetoothAddress.equals("-3") || bluetoothAddress.equals("-1"))
            if (printerType == 99) {
                if (printerDriver == null) return "-1";
                String address = ((LpapiPrintTask) printerDriver).getLpapi().getPrinterInfo().deviceAddress; //打印机蓝牙地址
                bluetoothAddress = address;
                return bluetoothAddress;
            } else {
                // For the built-in protocol, the hardware version is refreshed before the address
                // query, inside the heartbeat pause.
                if (printerDriver != null && isSocketConnected()) {
                    NetworkState.getInstance().setEnabled(false);
                    getHardwareVersion();
                    bluetoothAddress = printerDriver.getInfoReader().getPrinterBluetoothAddress(connection.getOutputStream(), connection.getInputStream(),callback);
                    NetworkState.getInstance().setEnabled(true);
                    return bluetoothAddress;
                } else return "-1";
            }
        else return bluetoothAddress;
    }


    /**
     * 标题：getPrinterModel
     * <p>
     * 功能描述：获取打印机机型
     * <p>
     * 异常列表: 无
     *
     * @return 打印机机型
     */
    public int getPrinterModel() {
        // Falls back to lastPrinterType, which keeps the raw queried type. For the two name-based
        // drivers, the model is derived from the stored Bluetooth name instead.
        int model = lastPrinterType;
        // For type 99, the name is run through matchPrinterModel. For type 53249 it goes through
        // matchT2sModel.
        if (printerType == 99 && !TextUtils.isEmpty(deviceName)) {
            model = matchPrinterModel(deviceName);
        } else if (printerType == 53249 && !TextUtils.isEmpty(deviceName)) {
            model = matchT2sModel(deviceName);
        }
        return model;
    }

    /**
     * 标题：getSupportColor
     * <p>
     * 功能描述：支持几种颜色打印,判断是否支持双色打印
     * <p>
     * 异常列表: 无
     *
     * @return 支持的颜色标识
     */
    public int getSupportColor() {
        return supportColor;
    }

    /**
     * 标题：getDotsPerMm
     * <p>
     * 功能描述：获取当前打印机每毫米点数
     *
     * @return 每毫米点数
     */
    public float getDotsPerMm() {
        // Types in this first list, plus any type whose upper byte gives 768 (for example 771 >> 8
        // << 8 = 768), get 8.0.
        if (printerType != 256 && printerType != 260 && printerType != 262 && printerType != 257 && printerType != 258
                && printerType != 512 && printerType != 514 && printerType != 513 && printerType != 2560
                && printerType != 2304 && printerType != 1536 && printerType >> 8 << 8 != 768) {
            // Types 1024, 1025, 2049 to 2052 and 4608 get 11.81.
            if (printerType != 1024 && printerType != 1025 && printerType != 2049 && printerType != 2050
                    && printerType != 2051 && printerType != 2052 && printerType != 4608) {
                // Type 99 asks the driver's print task, but only when the driver is an
                // LpapiPrintTask. Otherwise the previous static value is kept. Every other type
                // gets 8.0.
                if (printerType == 99) {
                    if (printerDriver instanceof LpapiPrintTask) {
                        dotsPerMm = ((DetongPrintTask) printerDriver.getPrintTask()).getDotsPerMillimeter();
                    }
                } else {
                    dotsPerMm = 8.0F;
                }
            } else {
                dotsPerMm = 11.81F;
            }
        } else {
            dotsPerMm = 8.0F;
        }
        return dotsPerMm;
    }

    /**
     * 标题：openPrinter
     * <p>
     * 功能描述：根据蓝牙地址打开打印机通道
     *
     * @return 0 成功 , -1 失败, -3 打印机忙碌
     */

    public int openPrinter(String bluetoothAddress) {

        // Cleared up front, so no colour capability from a previous printer survives a new open.
        supportColor = 0;
        //1)获取蓝牙设备并停止扫描
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getRemoteDevice throws IllegalArgumentException for a malformed address, and this method
        // does not catch it.
        BluetoothDevice remoteDevice = bluetoothAdapter.getRemoteDevice(bluetoothAddress);
        // A running discovery scan is stopped so it does not run alongside the connection attempt.
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        //2)获取蓝牙打印机的名称
        String name = remoteDevice.getName();
        // Without a device name no driver can be chosen, so the app is told of a disconnect and -1
        // is returned.
        if (TextUtils.isEmpty(name)) {
            callback.onDisConnect();
            return -1;
        }
        boolean isDoTongPrinter = false;
        // Names such as "B11-12345678" (a prefix, an optional letter, a hyphen and 8 to 12 digits)
        // select the LpapiPrintTask driver. The match ignores case.
        isDoTongPrinter = Pattern.compile("^B[1]{2}[a-zA-Z]?-\\d{8,12}$", Pattern.CASE_INSENSITIVE).matcher(name).matches()
                || Pattern.compile("^B[5][0][a-zA-Z]?-\\d{8,12}$", Pattern.CASE_INSENSITIVE).matcher(name).matches()
                || Pattern.compile("^U\\d{2}[a-zA-Z]?-\\d{8,12}$", Pattern.CASE_INSENSITIVE).matcher(name).matches()
                || Pattern.compile("^[ST]\\d-\\d{8,12}$", Pattern.CASE_INSENSITIVE).matcher(name).matches()
                || Pattern.compile("^JC-M[9][0]-\\d{8,12}$", Pattern.CASE_INSENSITIVE).matcher(name).matches();
        boolean isZicoxPrinter = false;
        // Names such as "B3_1234" (four to six digits after the underscore) select the
        // ZicoxConnection driver.
        isZicoxPrinter = Pattern.compile("^B[3]_\\d{4,6}$", Pattern.CASE_INSENSITIVE).matcher(name).matches();

        int newType;
        // Names starting with "T2S" are checked before any pattern, so they always go to
        // T2sConnection.
        if (name.startsWith("T2S")) {
            //新北洋
            dotsPerMm = 8f;
            this.address = bluetoothAddress;
            int curType = printerType;
            //关闭当前打印机
            closeByPrinterType();
            // When the previous printer also used this driver, the code waits one second after
            // closing it before a new T2sConnection is created.
            if (curType == 53249) {
                SystemClock.sleep(1000);
            }
            // closeByPrinterType has already reset printerType to -1, so a failed connect that
            // calls it again goes through the generic close path.
            printerDriver = new T2sConnection(application,callback);
            this.address = bluetoothAddress;
            boolean result = ((T2sConnection) printerDriver).connect(this.address);
            if (!result) {
                closeByPrinterType();
                return -1;
            } else {
                printerType = 53249;
                this.address = bluetoothAddress;
                this.deviceName = h = name; e = bluetoothAddress;
                return 0;
            }
        }

        if (isDoTongPrinter) {
            closeByPrinterType();
            printerDriver = new LpapiPrintTask(callback);

            //开启打印机通道
            this.address = bluetoothAddress;
            boolean openPrinterResult = ((LpapiPrintTask) printerDriver).getLpapi().openPrinterByAddress(new IDzPrinter.PrinterAddress(this.address, IDzPrinter.AddressType.SPP));
            // The lifecycle clean-up is scheduled before the open result is known, so it runs even
            // when the open fails.
            keepConnectionInBackground();
            // 0x63 is 99. The type is set before the result check, so the failure path closes
            // through closeDeTongPrinter.
            newType = 0x63;
            printerType = newType;
            lastPrinterType = printerType;
            if (!openPrinterResult) {
                // The driver is nulled before closing. closeDeTongPrinter's call on the null
                // driver therefore throws, the exception is caught and logged, and resetState
                // still runs.
                printerDriver = null;
                closeByPrinterType();
                return -1;
            } else {
                printerType = 99;
                this.address = bluetoothAddress;
                this.deviceName = h = name; e = bluetoothAddress;
                return 0;
            }
        } else if (isZicoxPrinter){
            //已有连接时先关闭当前打印机再连接
            boolean openPrinterResult = false;
            // getConnectStatus returns 0 when a printer is linked. In that case the current
            // printer is closed before a new ZicoxConnection is made.
            if (getConnectStatus() == 0) {
                closeByPrinterType();
                printerDriver = new ZicoxConnection(application);
                openPrinterResult = ((ZicoxConnection) printerDriver).connect(bluetoothAddress);
            }else {
                // With no current link, the type is set to 52993 only after the connect attempt
                // has run.
                printerDriver = new ZicoxConnection(application);
                openPrinterResult = ((ZicoxConnection) printerDriver).connect(bluetoothAddress);
                newType = 52993;
                printerType = newType;
            }

            // For this driver the app's onConnectSuccess is called here. For the built-in
            // protocol, checkPrinterConnect calls it instead.
            if (openPrinterResult) {
                this.address = bluetoothAddress;
                zicoxConnected = true;
                printerType = 52993;
                lastPrinterType = printerType;
                deviceName = h = name; e = bluetoothAddress;
                dotsPerMm = 8f;
                callback.onConnectSuccess(this.address);
                return 0;
            }else {
                printerDriver = null;
                closeByPrinterType();
                return -1;
            }
        } else {
            boolean TSCPrinter = false;
            dotsPerMm = 8f;
            // True when the last successful built-in-protocol connect finished less than 3000 ms
            // ago.
            TSCPrinter = System.currentTimeMillis() - lastConnectTime < 3000;

            // A repeat call for the same live address within that window, with a heartbeat
            // present, may skip reconnecting.
            if (address != null && address.equals(bluetoothAddress) &&
                    connection != null && connection.isConnected() &&
                    TSCPrinter && currentJob != null) {
                try {
                    // Waits two seconds, then reuses the link if the heartbeat still reports it
                    // connected and NetworkState is enabled. Otherwise it falls through and
                    // reconnects from scratch.
                    Thread.sleep(2000);
                    if (currentJob.isConnected() &&
                            NetworkState.getInstance().isEnabled()) {
                        SdkLogger.logInfo("JCPrinter","openPrinterByAddress","return 0");
                        return 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Whatever driver was active is closed through its own path before the new socket is
            // opened.
            closeByPrinterType();

            this.address = bluetoothAddress;
            // The name and address are stored before the connect is attempted, so resetState
            // clears them again if it fails.
            connection = new BluetoothConnection(bluetoothAddress);
            // 0x100 is 256, a placeholder that sends closeByPrinterType down the generic path
            // until checkPrinterConnect stores the queried type.
            newType = 0x100;
            printerType = newType;
            deviceName = h = name; e = bluetoothAddress;

            boolean connectResult = connection.connect();
            if (connectResult) {
                // Waits one second after the socket opens before the handshake starts.
                SystemClock.sleep(1000);
                // The handshake result becomes the return value: 0, -1 or -3.
                int result = checkPrinterConnect();
                if (result == 0) {
                    lastConnectTime = System.currentTimeMillis();
                }
                // The receiver is registered only if initialize supplied an Application, and it is
                // registered whatever the handshake returned.
                if (application != null) {
                    registerBluetoothReceiver(application);
                }
                return result;
            } else {
                // Clears the name and address stored above before telling the app of the
                // disconnect.
                resetState();
                callback.onDisConnect();
                return -1;
            }
        }
    }

    /**
     * Returns 53250 for names starting with "T2S_" and 53249 otherwise. For example "T2S_01" gives
     * 53250 and "T2S-01" gives 53249. A name starting "T2S_" can never start with "T2_" or "BTP_",
     * so only that last prefix check decides.
     */
    public int matchT2sModel(String name) {
        int type = 53249;
        if (!name.startsWith("T2_") && !name.startsWith("BTP_") && name.startsWith("T2S_")) {
            type = 53250;
        }
        return type;
    }

    /**
     * 标题：close
     * <p>
     * 功能描述：关闭打印机通道
     */
    public void close() {
        // Unlike closeByPrinterType, this is the entry point for the app. Each type branch decides
        // on its own whether onDisConnect is called.
        SdkLogger.logInfo("JCPrinter","close","外部调用");
        this.address = "";
        // The heartbeat is stopped first for every printer type.
        if (currentJob != null) {
            currentJob.setRunning(false);
            currentJob = null;
        }

        // The type 99 and type 53249 branches reset state without calling onDisConnect.
        if (printerType == 99) {
            if (printerDriver == null) {
                resetState();
                return;
            }
            SdkLogger.logInfo("JCPrinter","close","关闭德通打印机");
            // closePrinter is called only when the Lpapi object reports an open printer.
            if (((LpapiPrintTask) printerDriver).getLpapi().isPrinterOpened()) {
                ((LpapiPrintTask) printerDriver).getLpapi().closePrinter();
            }
            resetState();
            return;
        }
        // The 52993 branch always calls onDisConnect, even when there was no live link to close.
        if (printerType == 52993) {
            //如果已连接，则断开连接，同时回调断开接口; 否则，重置相关变量
            if (zicoxConnected) {
                try {
                    ((ZicoxConnection) printerDriver).close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Cleared whether or not the close threw, so a later close will not try again.
                zicoxConnected = false;
            }
            resetState();
            // The reset happens before onDisConnect, so the callback already sees cleared state.
            callback.onDisConnect();
            return;
        }

        // Disconnects the T2s Bluetooth link directly. An IOException from that disconnect is only
        // printed.
        if (printerType == 53249) {
            if (printerDriver == null) {
                resetState();
                return;
            }
            SdkLogger.logInfo("JCPrinter","close","关闭新北洋打印机");
            if (((T2sConnection) printerDriver).btConnection != null) {
                try {
                    ((T2sConnection) printerDriver).btConnection.disconnect();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            resetState();
            return;
        }

        // A built-in-protocol close with no connection object still resets state and reports the
        // disconnect.
        if (connection == null) {
            resetState();
            callback.onDisConnect();
            return;
        }
        // A connection that is already down is not closed again, but the driver is still dropped.
        if (connection.isConnected()) {
            connection.close();

        }
        if (printerDriver != null) {
            printerDriver = null;
        }
        resetState();
        callback.onDisConnect();
    }

    /**
     * Used before opening a new printer and on failed opens. It never calls the app callback, and
     * each helper ends with resetState.
     */
    public final void closeByPrinterType() {
        address = "";
        if (printerType == 99) {
            closeDeTongPrinter();
        } else if (printerType == 52993) {
            closeZicoxPrinter();
        } else if (printerType == 53249) {
            closeT2sPrinter();
        } else {
            closeGenericPrinter();
        }
    }

    /**
     * The task's callback is detached before the printer is closed. Any exception, including one
     * from a null or mismatched driver, is only logged.
     */
    public final void closeDeTongPrinter() {
        try {
            // Nothing is closed unless the Lpapi object reports an open printer.
            if (((LpapiPrintTask) printerDriver).getLpapi().isPrinterOpened()) {
                ((LpapiPrintTask) printerDriver).setCallback((Callback) null);
                ((LpapiPrintTask) printerDriver).getLpapi().closePrinter();
            }
        } catch (Exception e) {
            SdkLogger.logInfo("JCPrinter","closeDeTongger", "fail");
        }
        resetState();
    }

    /**
     * Any failure of the close is logged and the state is still reset.
     */
    public final void closeZicoxPrinter() {
        try {
            ((ZicoxConnection) printerDriver).close();
        } catch (Exception e) {
            SdkLogger.logInfo("JCPrinter","closeZicox", "fail");
        }
        resetState();
    }

    /**
     * Any failure of the close is printed and the state is still reset.
     */
    public final void closeT2sPrinter() {
        try {
            ((T2sConnection) printerDriver).close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        resetState();
    }

    /**
     * Stops the heartbeat, then drops the socket and the driver.
     */
    public final void closeGenericPrinter() {
        if (currentJob != null) {
            currentJob.setRunning(false);
            currentJob = null;
        }
        // The connection field is nulled only when it was still connected. A dead connection
        // object stays in place until it is replaced.
        if (connection != null && connection.isConnected()) {
            connection.close();
            connection = null;
        }
        if (printerDriver != null) {
            printerDriver = null;
        }
        resetState();
    }

    /**
     * Clears the cached identity and capabilities so the next printer's values are read afresh. It
     * leaves connection, printerDriver and currentJob to the callers.
     */
    public final void resetState() {
        deviceName = h = e = "";
        this.address = "";
        printerInfo.refreshData();
        printerType = -1;
        lastPrinterType = -1;
        bluetoothAddress = "-1";
        serialNumber = "-1";
        supportColor = 0;
    }

    /**
     * Used when the handshake in checkPrinterConnect fails. It expects connection to be non-null.
     */
    public final void disconnectPrinter() {
        if (!connection.isConnected()) return;
        connection.close();
        printerInfo.refreshData();
        // With context cleared, isSocketConnected falls back to the heartbeat state or the adapter
        // state.
        context = null;
        callback.onDisConnect();

    }

    /**
     * 标题：applyLabelType()
     * <p>
     * 功能描述：执行设置标签类型
     *
     * @param type
     * @return
     */
    public final int applyLabelType(int type) {
        // The label type is recorded in printCopies before any branch, so later page generation
        // uses it even if the write fails.
        printCopies = type;
        // The two name-based drivers set the label type in their own print task, with no socket
        // exchange.
        if (printerType == 99) {
            return ((DetongPrintTask) printerDriver.getPrintTask()).setLabelType(type);
        }
        if (printerType == 52993) {
            return ((BitmapPrintJob) printerDriver.getPrintTask()).setLabelType(type);
        }

        // Any other type, including 53249, needs a driver and a live socket. Without them the
        // method returns -1.
        if (printerDriver != null && isSocketConnected()) {
            NetworkState.getInstance().setEnabled(false);
            // The writer takes the software version string, so both version caches are filled
            // first.
            getHardwareVersion();//获取当前的硬件版本号
            getSoftwareVersion();
            PrinterDriver printDriver = printerDriver;
            int result = 0;
            // The write holds sendDataLock so it cannot interleave with other senders that take
            // the same lock.
            synchronized (DataSend.sendDataLock) {
                result = printDriver.getSettingWriter().setLabelType(type, printerInfo.getPrinterSoftwareVersion(), connection.getOutputStream(), connection.getInputStream(),callback);
            }
            NetworkState.getInstance().setEnabled(true);
            return result;
        } else {
            NetworkState.getInstance().setEnabled(true);
            return -1;
        }

    }

    /**
     * 标题：applyLabelMaterial()
     * <p>
     * 功能描述：执行设置标签材料
     *
     * @param level
     * @return
     */
    public final int applyLabelMaterial(int level) {
        // No socket check is made here. setLabelMaterial2's support check is the only guard that
        // printerDriver is set.
        if (isExternalSdkPrinter()) return -3;
        // The writer's code is returned unchanged. setLabelMaterial2 maps -4 to -1.
        int result = printerDriver.getSettingWriter().setLabelMaterial(level, connection.getOutputStream(), connection.getInputStream(),callback);
        return result;
    }

    /**
     * 标题：applyPrinterDensity()
     * <p>
     * 功能描述：执行设置打印机浓度
     *
     * @param level
     * @return
     */
    public final int applyPrinterDensity(int level) {
        // The external branches always return 0 and do not check whether the driver is connected.
        int result = 0;
        // -100 is answered with -3 before any branch runs.
        if (level == -100) return -3;
        if (printerType == 99) {
            ((DetongPrintTask) printerDriver.getPrintTask()).setDensity(level);
            result = 0;
        } else if (printerType == 52993) {
            // Clamps to the range 1 to 5. For example 8 becomes 5 and 0 becomes 1.
            level = level > 5 ? 5 : level;
            level = level < 1 ? 1 : level;
            ((ZicoxConnection) printerDriver).getPrinter().settingblackness(level);
            result = 0;
        } else {
            if (printerDriver != null && isSocketConnected()) {
                getHardwareVersion();
                NetworkState.getInstance().setEnabled(false);
                result = printerDriver.getSettingWriter().setPrinterDensity(printerInfo.getPrinterHardwareVersion(), level, connection.getOutputStream(), connection.getInputStream(),callback);
                NetworkState.getInstance().setEnabled(true);
                // A -4 from the writer is reported as -1. The hardware version passed to the
                // writer was refreshed just above.
                result = result == -4 ? -1 : result;
            } else {
                NetworkState.getInstance().setEnabled(true);
                result = -1;
            }
        }
        return result;
    }

    /***
     * 标题：matchPrinterModel
     * 功能描述：根据蓝牙名将之匹配为SDK内部打印机类型
     * @param bluetoothName    蓝牙名
     * @return 打印机类型, 未匹配时为当前类型
     */
    public final int matchPrinterModel(String bluetoothName) {
        // The first matching pattern wins, and an unmatched name keeps the current printerType,
        // which is 99 when called from getPrinterModel.
        int type = printerType;

        // These patterns are case-sensitive while openPrinter's detection is not. For example
        // "b11-12345678" opens the Lpapi path but matches nothing here, so the result stays 99.
        if (bluetoothName.matches("^S[1][a-zA-Z]?-\\d{8,12}$")) {
            type = 51458;
        } else if (bluetoothName.matches("^S[2][a-zA-Z]?-\\d{8,12}$")) {
            type = 51459;
        } else if (bluetoothName.matches("^S[3][a-zA-Z]?-\\d{8,12}$")) {
            type = 51460;
        } else if (bluetoothName.matches("^B[5][0]-\\d{8,12}$")) {
            type = 51713;
        } else if (bluetoothName.matches("^B[5][0][W]?-\\d{8,12}$")) {
            type = 51714;
        } else if (bluetoothName.matches("^B[1]{2}[a-zA-Z]?-\\d{8,12}$")) {
            type = 51457;
        } else if (bluetoothName.matches("^[T][6]-\\d{8,12}$")) {
            type = 51715;
        } else if (bluetoothName.matches("^[T][7]-\\d{8,12}$")) {
            type = 51717;
        } else if (bluetoothName.matches("^[T][8]-\\d{8,12}$")) {
            type = 51718;
        } else if (bluetoothName.matches("^JC-M[9][0]-\\d{8,12}$")) {
            type = 51461;
        }
        // For example "S2-123456789" gives 51459 and "JC-M90-12345678" gives 51461.
        return type;
    }

    /**
     * 标题：isExternalSdkPrinter()
     * 功能描述：检测是否是通过第三方SDK连接的打印机
     * 异常列表: 无
     *
     * @return 是返回 true 否则返回 false
     */
    public final boolean isExternalSdkPrinter() {
        // These three types talk through their own driver objects rather than the connection
        // field, so the built-in commands are skipped for them.
        if ((printerType == 99) ||
                (printerType == 52993) ||
                (printerType == 53249)) {
            return true;
        }
        return false;
    }

    public final boolean isSeriesThree() {
        // Integer division, so types 768 to 1023 count; for example 775 / 256 = 3.
        return printerType / 256 == 3;
    }

    /**
     * 标题：getConnectStatus
     * 功能描述：查询连接状态
     *
     * @return 0 已连接, -1 未连接
     */
    public int getConnectStatus() {
        // The external drivers report their own state. For the built-in protocol a connect
        // instruction is sent, and its result is returned as the status.
        if (printerType == 99) {
            return !isDeTongConnected() ? -1 : 0;
        }
        if (printerType == 52993) {
            return !isZicoxConnected() ? -1 : 0;
        }
        // For any other type without a live socket, -1 is returned.
        if (isSocketConnected()) {
            return DataSend.printerConnectInstructionSend(connection.getOutputStream(), connection.getInputStream(), callback, false);
        }
        return -1;
    }

    /**
     * 标题：isSocketConnected()
     * 功能描述：蓝牙socket状态检测函数
     * 异常列表: 无
     *
     * @return 如果打印机联接 true 如果打印机断开联接返回false
     */
    public final boolean isSocketConnected() {
        // Needs a connection object that is open and has both streams, and then one further check
        // in order of priority: the connection's isAlive with a context, the heartbeat's state, or
        // whether the Bluetooth adapter is enabled.
        if (connection == null) return false;
        if (connection.isConnected() && connection.getOutputStream() != null && connection.getInputStream() != null) {
            // The log below still says "not connected" when only this first stage fails.
            if (context != null) {
                return this.connection.isAlive(context);
            } else if (currentJob != null) {
                return currentJob.isConnected();
            } else {
                return BluetoothAdapter.getDefaultAdapter().isEnabled();
            }
        }
        SdkLogger.logInfo("JCPrinter", "isInitForConnectSuccess", "socket连接状态为未连接");
        return false;
    }

    /**
     * Only connect state 3 counts as connected. Any exception, such as a null driver or one of
     * another class, gives false.
     */
    public final boolean isZicoxConnected() {
        boolean connected = false;
        try {
            // The cast assumes the driver is a ZicoxConnection.
            if (((ZicoxConnection) printerDriver).getConnectState() == 3) {
                connected = true;
            }
        } catch (Exception e) {}
        return connected;
    }

    /**
     * Needs a driver and a non-null printer state from the Lpapi object.
     */
    public final boolean isDeTongConnected() {
        PrinterDriver driver = this.printerDriver;
        if (driver == null) {
            return false;
        }
        IDzPrinter.PrinterState printerState = ((LpapiPrintTask) this.printerDriver).getLpapi().getPrinterState();
        if (printerState == null) {
            return false;
        }
        // Any state other than Disconnected or Connecting counts as connected.
        return !printerState.equals(IDzPrinter.PrinterState.Disconnected)
                && !printerState.equals(IDzPrinter.PrinterState.Connecting);
    }

    /**
     * 标题：setTotalPage
     * 功能描述：设置总页数
     * 异常列表: 无
     *
     * @param totalPage 总共需要页数
     */

    public void setTotalQuantity(int totalPage) {
        // Ignored when no driver is set. Otherwise it is forwarded to the driver's print task.
        if (printerDriver == null) return;
        printerDriver.getPrintTask().setTotalQuantityOfPrints(totalPage);
    }

    /**
     * Only resets the flag. It does not touch the queue or the executor.
     */
    public void resetPrintState() {
        printState = 0;
    }

    /**
     * 标题：keepConnectionInBackground()
     * 功能描述：延迟移除德通SDK注册的Activity生命周期回调
     * 异常列表: 无
     *
     * @return 总是 true
     */
    public final boolean keepConnectionInBackground() {
        // One second later, on the main thread, reflection fetches the current Application and its
        // private activity lifecycle callback list. Entries whose canonical class name equals the
        // given string are unregistered.
        mainHandler.postDelayed(() -> {
            try {
                //反射获取context
                Class acThrendClass = Class.forName("android.app.ActivityThread");
                Method acThrendMethod = acThrendClass.getMethod("currentApplication");
                Application application = (Application) acThrendMethod.invoke(null);

                //反射获取mActivityLifecycleCallbacks
                Class applicationClass = Class.forName("android.app.Application");
                // The private field is made accessible and read as a list. Its absence on a
                // platform build ends up in the catch below.
                Field field = applicationClass.getDeclaredField("mActivityLifecycleCallbacks");
                field.setAccessible(true);
                ArrayList<Application.ActivityLifecycleCallbacks> list = (ArrayList<Application.ActivityLifecycleCallbacks>) field.get(application);
                for (Application.ActivityLifecycleCallbacks callback : list) {
                    if (callback.getClass().getCanonicalName() != null) {
                        // The class is matched by its exact canonical name. Classes without a
                        // canonical name are skipped.
                        if ("com.dothantech.common.c".equals(callback.getClass().getCanonicalName())) {
                            SdkLogger.logInfo("JCPrinter","keepConnectionInBackground","remove DETONG sdk activity lifecycle success");
                            application.unregisterActivityLifecycleCallbacks(callback);
                        }
                    }
                }

            } catch (Exception e) {
                // Any failure is only logged, and the printer stays open.
                SdkLogger.logInfo("JCPrinter","keepConnectionInBackground","remove DETONG sdk activity lifecycle failed " + e.getMessage());
            }
        }, 1000);
        // Always returns true, because the work runs later.
        return true;
    }

    /**
     * 标题：checkPrinterConnect()
     * <p>
     * 功能描述：查询连接状态，设置打印机参数
     *
     * @return 0:成功 -1:失败 -3:打印机忙碌
     */
    public final int checkPrinterConnect() {
        // A failed step ends in -1 or -3 after disconnectPrinter. On success the driver is
        // installed, info is refreshed, the app is told, and a heartbeat starts.
        try {
            if (!isSocketConnected()) {
                callback.onDisConnect();
                printerType = -1;
                return -1;
            }
            // The connect reply selects protocol version 0, 1 or 2. A firmware-error reply (-4)
            // still proceeds, while a busy reply or an unknown reply stop the connect.
            byte[] connectData = DataSend.getConnectData(connection.getOutputStream(), connection.getInputStream());
            int connectVersion = 0;
            int innerResult = 0;
            if (DataCheck.isContainData(connectData, CommandConstants.CONNECT_RESPONSE_V0)) {
                connectVersion = 0;
            } else if (DataCheck.isContainData(connectData, CommandConstants.CONNECT_RESPONSE_V1)) {
                connectVersion = 1;
            } else if (DataCheck.isContainData(connectData, CommandConstants.CONNECT_RESPONSE_V2)) {
                connectVersion = 2;
            } else if (DataCheck.isContainData(connectData, CommandConstants.FIRMWARE_ERROR_RESPONSE)) {
                innerResult = -4;
            } else if (DataCheck.isContainDataHead(connectData, CommandConstants.PRINTER_BUSY_HEAD, 8)) {
                innerResult = -3;
            } else {
                innerResult = -1;
            }
            // Only 0 and -4 go on to query the printer type.
            if (innerResult != 0 && innerResult != -4) {
                if (-1 == innerResult) {
                    disconnectPrinter();
                    return -1;
                }
                SdkLogger.logInfo("JCPrinter","checkPrinterConnect", "打印机忙碌-退出连接");
                disconnectPrinter();
                return -3;
            }
            // queryPrinterType returns -1 when no reply contains the command head. The link is
            // then dropped.
            printerType = queryPrinterType();
            if (printerType == -1) {
                disconnectPrinter();
                return -1;
            }
            byte[] statusData = new byte[20];
            int byteIndex = -1;
            int protocolVersion = connectVersion;
            // Protocol 2 printers also send status data. Colour support and a possibly higher
            // protocol version are read from it once its header is found and the version byte
            // passes the check.
            if (connectVersion >= 2) {
                int statusVersion = 0;
                try {
                    statusData = DataSend.getPrinterStatusData(getOutputStream(), getInputStream());
                    // byteIndex stays -1 when the header is missing. The packet settings below are
                    // then skipped.
                    byteIndex = DataResloveUtil.getByteIndexOf(statusData, new byte[]{0x55, 0x55, (byte) 0xb5});

                    // Any exception while reading status is printed, and the connect-reply version
                    // is kept.
                    if (byteIndex != -1 && statusData[byteIndex + 3] >= 0x0d) {
                        supportColor = ByteResolveUtil.resloveSupportColor(statusData, byteIndex);
                        statusVersion = ByteResolveUtil.resloveProtocolVersion(statusData, byteIndex);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // 状态数据中的协议版本有效时才使用
                if (statusVersion > 0) {
                    protocolVersion = statusVersion;
                }
            }

            // createPrinterAdapter may rewrite printerType to a family default. When it returns
            // null, the printer is closed and -1 is returned.
            printerDriver = createPrinterAdapter(protocolVersion);
            if (printerDriver == null) {
                closeByPrinterType();
                callback.onDisConnect();
                return -1;
            }
            // Only protocol 2 and above carry packet settings. The driver must already be
            // installed, because getSoftwareVersion uses it.
            if (protocolVersion >= 2) {
                try {
                    // Type 775 printers with NamedPrinterAdapter are given the software version
                    // before printing starts.
                    if (printerType == 775 && printerDriver instanceof NamedPrinterAdapter) {
                        String version = getSoftwareVersion();
                        ((NamedPrinterAdapter) printerDriver).setSoftwareVersion(version);
                    }

                    // A task that is not a ProtocolV3PrinterTask throws here. The exception is
                    // caught below and only logged, so the connect still succeeds.
                    ProtocolV3PrinterTask adapter = (ProtocolV3PrinterTask) printerDriver.getPrintTask();
                    if (byteIndex != -1) {
                        int singleLength = ByteResolveUtil.resloveSingleColorMaxCacheSize(statusData, byteIndex);
                        int packetLength = ByteResolveUtil.reslovePacketSize(statusData, byteIndex);
                        adapter.setPacketSizes(singleLength, packetLength);
                        adapter.onStatusChanged(supportColor);
                        // The chunk length and interval are set only when the status version byte
                        // is at least 0x0a.
                        if (statusData[byteIndex + 3] >= 0x0a) {
                            int packLength = ByteResolveUtil.resloveSendPacketLength(statusData, byteIndex);
                            int packInterval = ByteResolveUtil.reslovePacketInterval(statusData, byteIndex);
                            adapter.setChunkConfig(packLength, packInterval);
                        }
                        // The two-colour cache size applies only to V4 tasks and only when colour
                        // support was reported.
                        if (supportColor > 0) {
                            int doubleLength = ByteResolveUtil.resloveDoubleColorMaxCacheSize(statusData, byteIndex);
                            if (printerDriver.getPrintTask() instanceof ProtocolV4PrinterTask) {
                                ProtocolV4PrinterTask v4PrinterTask = (ProtocolV4PrinterTask) printerDriver.getPrintTask();
                                v4PrinterTask.setDefaultMode(doubleLength);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure while applying packet settings is only logged, and the connect
                    // still proceeds to success.
                    SdkLogger.logInfo("JCPrinter","checkPrinterConnect", "set packet param error");
                }
            }
            // Clears cached info from any earlier printer so the version getters query this one.
            printerInfo.refreshData();

            // The app hears of the connect before the heartbeat starts.
            callback.onConnectSuccess(address);
            // Protocol above 2 gets the V3 heartbeat with its version. Lower versions use
            // startStatusTask, which starts the older heartbeat only for known types.
            if (protocolVersion > 2) {
                startJobRunner(connection, callback, CommandConstants.HEARTBEAT_COMMAND_V3, printerType, protocolVersion);
            } else {
                startStatusTask(callback);
            }

            // A firmware-error reply is reported after success, and the result is still 0.
            if (innerResult == -4) {
                callback.onFirmErrors();
            }
            return 0;
        } catch (PrinterException e) {
            // A PrinterException from the handshake becomes a disconnect with -1.
            callback.onDisConnect();
            return -1;
        }
    }

    /**
     * 动态创建打印机适配
     *
     * @param protocolVersion
     * @return
     */
    public final PrinterDriver createPrinterAdapter(int protocolVersion) {
        // The raw type is saved before any rewrite below, so getPrinterModel can still report it.
        lastPrinterType = printerType;
        // Exact types map directly to their adapter. Unknown types fall back to a family chosen
        // from their upper byte.
        switch (printerType) {
            case 775:
                return new NamedPrinterAdapter(protocolVersion);
            case 776:
            case 771:
            case 772:
                return new DefaultPrinterAdapter(protocolVersion);
            case 256:
            case 257:
            case 258:
                return new PrinterAdapter256(protocolVersion);
            case 260:
            case 262:
                return new PrinterAdapter260(protocolVersion);
            case 1025:
                return new PrinterAdapter1025(protocolVersion);
            case 512:
            case 514:
            case 1536:
                return new PrinterModelFactory(protocolVersion);
            case 513:
                return new PrinterAdapter513(protocolVersion);
            case 1792:
                return new PrinterFactory(protocolVersion);
            case 2304:
                return new PrinterAdapter2304(protocolVersion);
            case 2560:
                return new PrinterAdapter2560(protocolVersion);
            case 2816:
                return new PrinterAdapter2816(protocolVersion);
            case 3584:
                return new SeriesPrinterFactory(protocolVersion);
            case 3840:
                return new PrinterSdkFactory(protocolVersion);
            case 4096:
                return new PrinterAdapter4096(protocolVersion);
            case 4352:
                return new PrinterAdapter4352(protocolVersion);
            case 4608:
                return new PrinterAdapter4608(protocolVersion);
            case 4864:
                return new PrinterAdapter4864(protocolVersion);
            case 5120:
                return new PrinterAdapter5120(protocolVersion);
            case 768:
            case 769:
            case 770:
                return new StandardPrinterAdapter(protocolVersion);
            case 2049:
            case 2050:
            case 2051:
            case 2052:
                return new PrinterAdapter2049(protocolVersion);
            // The default branch rewrites printerType, so later type checks see the family
            // default.
            default:
                SdkLogger.logDebug(PrintQueue.class.getSimpleName(), "conn", "走默认配置");
                // 按机型系列选择默认配置
                int series = printerType >> 8 << 8;
                if (series == 768) {
                    // In the 768 family, protocol 2 becomes type 775 with NamedPrinterAdapter, and
                    // other versions become 771 with DefaultPrinterAdapter. For example, type 790
                    // on protocol 1 ends up as 771.
                    if (protocolVersion == 2) {
                        printerType = 775;
                        return new NamedPrinterAdapter(protocolVersion);
                    }
                    printerType = 771;
                    return new DefaultPrinterAdapter(protocolVersion);
                }
                if (series == 256) {
                    if (protocolVersion == 2) {
                        printerType = 260;
                        return new PrinterAdapter260(protocolVersion);
                    }
                    printerType = 256;
                    return new PrinterAdapter256(protocolVersion);
                }
                if (series == 512 || series == 1536) {
                    printerType = 512;
                    return new PrinterModelFactory(protocolVersion);
                }
                // Unknown types in the 1024 family become 1024 but use PrinterAdapter1025.
                if (series == 1024) {
                    printerType = 1024;
                    return new PrinterAdapter1025(protocolVersion);
                }
                if (series == 1792) {
                    printerType = 1792;
                    return new PrinterFactory(protocolVersion);
                }
                if (series == 2048) {
                    printerType = 2049;
                    return new PrinterAdapter2049(protocolVersion);
                }
                if (series == 2304) {
                    printerType = 2304;
                    return new PrinterAdapter2304(protocolVersion);
                }
                if (series == 2560) {
                    printerType = 2560;
                    return new PrinterAdapter2560(protocolVersion);
                }
                // Unknown types in the 4096 family use NamedPrinterAdapter, while the exact type
                // 4096 uses PrinterAdapter4096.
                if (series == 4096) {
                    printerType = 4096;
                    return new NamedPrinterAdapter(protocolVersion);
                }
                if (series == 2816) {
                    printerType = 2816;
                    return new PrinterAdapter2816(protocolVersion);
                }
                if (series == 4608) {
                    printerType = 4608;
                    return new PrinterAdapter4608(protocolVersion);
                }
                if (series == 3584) {
                    printerType = 3584;
                    return new SeriesPrinterFactory(protocolVersion);
                }
                if (series == 5120) {
                    printerType = 5120;
                    return new PrinterAdapter5120(protocolVersion);
                }
                if (series == 3840) {
                    printerType = 3840;
                    return new PrinterSdkFactory(protocolVersion);
                }
                if (series == 4352) {
                    printerType = 4352;
                    return new PrinterAdapter4352(protocolVersion);
                }
                if (series == 4864) {
                    printerType = 4864;
                    return new PrinterAdapter4864(protocolVersion);
                }
                // An unknown family gives null. For example 6000 >> 8 << 8 = 5888, which matches
                // none of the families.
                return null;
        }
    }

    /**
     * Expects connection to be set. Returns -1 when the reply has no matching head, otherwise
     * DataCheck's parsed type.
     */
    public final int queryPrinterType() {
        OutputStream outputStream = connection.getOutputStream();
        InputStream inputStream = connection.getInputStream();
        byte[] command = CommandConstants.PRINTER_TYPE_COMMAND;
        // The reply is filtered to the part that starts with the command's own head before it is
        // parsed.
        byte[] typeReturn = DataCheck.parseContainHeadData(DataSend.printerTypeGetterInstructionSend(outputStream, inputStream, command, callback,false), command);
        // -1 is what checkPrinterConnect treats as an unknown printer.
        if (typeReturn == null) return -1;
        int type = DataCheck.checkPrinterType(typeReturn);
        return type;
    }

    public final OutputStream getOutputStream() {
        return connection == null ? null : connection.getOutputStream();
    }

    public final InputStream getInputStream() {
        return connection == null ? null : connection.getInputStream();
    }

    /**
     * Starts the older heartbeat with firmware version 0 for every listed type. Any other type
     * runs without a heartbeat.
     */
    public final void startStatusTask(Callback callback) {
        switch (printerType) {
            case 256:
            case 257:
            case 258:
            case 260:
            case 262:
            case 512:
            case 513:
            case 514:
            case 768:
            case 769:
            case 770:
            case 771:
            case 772:
            case 775:
            case 776:
            case 1024:
            case 1025:
            case 1536:
            case 1792:
            case 2049:
            case 2050:
            case 2051:
            case 2052:
            case 2304:
            case 2560:
            case 2816:
            case 3584:
            case 3840:
            case 4096:
            case 4352:
            case 4608:
            case 4864:
            case 5120:
                // Every type that createPrinterAdapter can leave in printerType appears in this
                // list.
                startJobRunner(connection, callback, CommandConstants.HEARTBEAT_COMMAND, printerType, 0);
                break;
            // Unlisted types get no heartbeat, so isSocketConnected cannot rely on currentJob for
            // them.
            default:
                break;
        }
    }

    /**
     * Replaces the shared heartbeat thread and status record, then runs the new thread on
     * ThreadUtil's single-thread pool.
     */
    public final void startJobRunner(PrinterConnection connection, Callback callback, byte[] type, int printerModel, int firmVersion) {
        // The old job reference is simply dropped here. close and closeGenericPrinter are the
        // methods that call setRunning(false).
        if (currentJob != null) {
            currentJob = null;
        }
        // Each new heartbeat starts with a fresh status record in CommandConstants.
        CommandConstants.heartStatus = new HeartStatus();
        currentJob = new HeartbeatThread(connection, callback, type, printerModel, firmVersion);
        currentJob.setRunning(true);
        // Re-enables the heartbeat in case a setting call left it paused.
        NetworkState.getInstance().setEnabled(true);
        ThreadUtil.getSingleThreadPool().execute(currentJob);

    }

    /**
     * Listens for discovery start, ACL disconnect and adapter state change. bluetoothReceiver acts
     * only on the last of these.
     */
    public final void registerBluetoothReceiver(Application application) {
        IntentFilter filter = new IntentFilter("android.bluetooth.adapter.action.DISCOVERY_STARTED");
        filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        filter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        // Each call registers the same receiver object on the Application.
        application.registerReceiver(bluetoothReceiver, filter);
    }

    /**
     * 标题：setCallback()
     * <p>
     * 功能描述：设置打印的回调方法
     *
     * @param callback 打印机回调
     */
    public void setCallback(Callback callback) {
        // A null callback is ignored. Otherwise the new callback is also given to the running
        // heartbeat.
        if (callback == null) return;
        this.callback = callback;
        // The heartbeat reports through its own callback reference, so it must be updated here
        // too.
        if (currentJob != null) {
            currentJob.setCallback(callback);
        }
        // An Lpapi driver is bound to its callback when it is built. The open printer is therefore
        // closed and the driver rebuilt with the new callback, so it must be opened again.
        if (printerDriver instanceof LpapiPrintTask) {
            SdkLogger.logInfo("JCPrinter","setCallBack","关闭德通打印机");
            if (((LpapiPrintTask) printerDriver).getLpapi().isPrinterOpened()) {
                ((LpapiPrintTask) printerDriver).getLpapi().closePrinter();
            }
            // printerType stays 99, so later calls still cast the new driver as an LpapiPrintTask.
            printerDriver = new LpapiPrintTask(this.callback);
        }
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    /**
     * Same as cancelJob.
     */
    public boolean cancelPrint() {
        return cancelJob();
    }

    /**
     * printState is reset to 0 in the finally block, whatever the queue returned.
     */
    public boolean cancelJob() {
        try {
            PrintQueue queue = printQueue;
            if (queue == null) {
                return false;
            }
            return queue.cancelPrint();
        } finally {
            // This runs after PrintQueue.cancelPrint has already set the state itself.
            printState = 0;
        }
    }

    /**
     * endPrintJob sets state 3, then this finally block sets it to 0.
     */
    public boolean endPrint() {
        try {
            PrintQueue queue = printQueue;
            if (queue == null) {
                return false;
            }
            return queue.endPrintJob();
        } finally {
            printState = 0;
        }
    }


    /**
     * 标题：startJob2()
     * <p>
     * 功能描述：准备打印
     *
     * @param density      打印浓度
     * @param labelType    纸张类型
     * @param printMode    打印模式
     * @param isSetDensity 是否设置浓度
     * @param color        打印颜色
     */

    public void startJob2(int density, int labelType, int printMode, boolean isSetDensity, int color, PrintCallback callback) {
        // Each failure goes through handleErrorCode, which resets printState, resumes the
        // heartbeat and reports errorCode >> 8; for example 5888 becomes 23.
        if (printerDriver == null){
            handleErrorCode(5888, callback);
            return;
        }
        SdkLogger.logInfo("JCPrinter", "startJob", "SDK测试-进入方法");
        // The heartbeat stays paused for the whole preparation. The success path leaves it paused
        // when the queue starts.
        NetworkState.getInstance().setEnabled(false);
        SdkLogger.logInfo("JCPrinter", "startJob", "SDK测试-判断打印状态:"+printState);
        // A job already in progress is rejected with 2304 (9 after the shift).
        if (printState != 0) {
            SdkLogger.logInfo("JCPrinter", "startJob", "failed to start job cause of wrong state:" + printState);
            handleErrorCode(2304, callback);
            return;
        }
        // State 1 is what commitData and commitImageData require before they accept pages.
        printState = 1;
        this.printCallback = callback;
        //设置标签类型
        int result = 0;
        // The three external drivers set the label type on their own print task. The built-in
        // protocol goes through applyLabelType.
        if(printerType == 99){
            this.printCopies = labelType;
            result = ((DetongPrintTask)printerDriver.getPrintTask()).setLabelType(labelType);
        }else if(printerType == 52993){
            this.printCopies = labelType;
            result = ((BitmapPrintJob) printerDriver.getPrintTask()).setLabelType(labelType);
        }else if (printerType == 53249) {
            result = ((T2sPrintTask) printerDriver.getPrintTask()).setLabelType(labelType);
        }else {
            // An exception while writing the label type ends the job with 5888 (23 after the
            // shift).
            try {
                result = applyLabelType(labelType);
            } catch (Exception e) {
                SdkLogger.logInfo("JCPrinter", "startJob", "SDK测试-判断打印状态:"+e.getMessage());
                handleErrorCode(5888, callback);
                return;
            }

            // After a -1, the recover command is written. If the write fails or the socket is then
            // down, the job ends with 5888. If not, result stays -1 and the checks below end the
            // job with 2304.
            if (result == -1) {
                try {
                    // getOutputStream returns null without a connection, so the write then throws
                    // and ends in the 5888 branch.
                    getOutputStream().write(CommandConstants.RECOVER_COMMAND);
                } catch (Exception e) {
                    handleErrorCode(5888, callback);
                    return;
                }
                // Whether or not the socket is still alive, a -1 result leads to the 2304 error
                // below.
                if (!isSocketConnected()) {
                    handleErrorCode(5888, callback);
                    return;
                }
            }
        }
        // Label-type results map as follows: -4 gives 4352 (17), -3 gives 4096 (16), and -2 or -1
        // give 2304 (9).
        if (result == -4) {
            handleErrorCode(4352, callback);
            return;
        }else if(result == -3){
            handleErrorCode(4096, callback);
            return;
        }else if(result == -2 || result == -1){
            handleErrorCode(2304, callback);
            return;
        }
        //设置打印模式
        if(printerType == 99
                || printerType == 52993){
            // The two Lpapi- and Zicox-based types skip the print-mode step and count it as
            // successful.
            result = 0;
        }else if (printerType == 53249) {
            if (!((T2sConnection) printerDriver).setPrintMode(printMode)) {
                result = -1;
            } else {
                result = 0;
            }
        } else {
            result = setPrintMode2(printMode);
        }
        // Mode results map as follows: -3 gives 7936 (31), -2 gives 2304 (9), and -1 gives 4608
        // (18).
        if (result == -3) {
            handleErrorCode(7936, callback);
            return;
        }else if(result == -2) {
            handleErrorCode(2304, callback);
            return;
        }
        else if(result == -1) {
            handleErrorCode(4608, callback);
            return;
        }
        //设置打印机浓度
        NetworkState.getInstance().setEnabled(false);
        // -3 stays as the result when density is requested for type 53249 outside 0 to 30. In that
        // case onError(30) is reported and the job goes on.
        result = -3;
        // When isSetDensity is false, result becomes 0 and no density is sent.
        if (isSetDensity) {
            if (printerType == 99) {
                ((DetongPrintTask) printerDriver.getPrintTask()).setDensity(density);
                result = 0;
            } else if (printerType == 52993) {
                density = density > 5 ? 5 : density;
                density = density < 1 ? 1 : density;
                ((ZicoxConnection) printerDriver).getPrinter().settingblackness(density);
                result = 0;
            } else if (printerType == 53249) {
                // Density values outside 0 to 30 are not sent to the T2s task.
                if (density >= 0 && density <= 30) {
                    if (!((T2sPrintTask) printerDriver.getPrintTask()).setDensity(density)) {
                        result = -1;
                    } else {
                        result = 0;
                    }
                }
            } else {
                // Uses the hardware version that applyLabelType cached earlier in this method.
                result = printerDriver.getSettingWriter().setPrinterDensity(printerInfo.getPrinterHardwareVersion(), density, connection.getOutputStream(), connection.getInputStream(),this.callback);
            }
        } else {
            result = 0;
        }

        // -4 and -3 are reported to the app with the current printState, but the job continues.
        // Only -2 and -1 end it.
        if (result == -4) {
            callback.onError(19, printState);
        } else if (result == -3) {
            callback.onError(30, printState);
        } else if (result == -2 || result == -1) {
            handleErrorCode(2304, callback);
            return;
        }
        //把打印状态回调给上层应用
        int workState = printerDriver.getWorkState();
        // Only V4 tasks take a colour. Without colour support, a request for colour 1 is turned
        // into 0 first.
        if(printerDriver.getPrintTask() instanceof ProtocolV4PrinterTask){
            if(supportColor == 0 && color == 1){
                SdkLogger.logInfo("JCPrinter","startJob","不支持双色打印设置为单色打印color:"+color);
                color = 0;
            }
            //设置打印颜色，只有V4打印机会设置颜色
            ((ProtocolV4PrinterTask)printerDriver.getPrintTask()).setPrintMode(color);
        }
        if(workState == 0 || workState == 1){
            printQueue.waitDataCommit();
            printQueue.startPrinting();
        }else if(workState == 2){
            // No startPrinting call is needed here, because waitDataCommitNew starts printing
            // itself.
            printQueue.waitDataCommitNew();
        }else if(workState == 3){
            printQueue.waitDataCommitNew();
        }else{
            printQueue.waitDataCommit();
            printQueue.startPrinting();
        }
    }

    /**
     * Clears the job state and resumes the heartbeat synchronously, then posts the callback to the
     * main thread.
     */
    public final void handleErrorCode(int errorCode, PrintCallback callback) {
        SdkLogger.logDebug("JCPrinter", "handleErrorCode", errorCode);
        printState = 0;
        NetworkState.getInstance().setEnabled(true);
        // The PrintCallback passed by the caller is captured, not the printCallback field.
        callbackHandler.post(new Runnable() {
            @Override
            public void run() {
                PrintCallback printCallback = callback;
                if (printCallback != null) {
                    // The upper byte of the code is sent with 3 as the second argument. For
                    // example 4608 >> 8 = 18.
                    printCallback.onError(errorCode >> 8, 3);
                }
            }
        });
    }

    /**
     * Same as commitData.
     */
    public void commitData2(List<String> pageDataList, List<String> jsonDataList, List<String> epcList) {
        commitData(pageDataList, jsonDataList, epcList);
    }

    /**
     * Pages are accepted only while the job is running (1) or paused (2). Empty page or JSON lists
     * are ignored without any callback.
     */
    public void commitData(List<String> pageDataList, List<String> jsonDataList, List<String> epcList) {
        SdkLogger.logDebug("JCPrinter", "commitData", "print size " + pageDataList.size());
        // In state 2, the pages are still queued and the loop picks them up after the pause ends.
        if (printState == 2) {
            SdkLogger.logDebug("JCPrinter", "commitData", "点击了pause正在提交数据");
        } else if (printState != 1) {
            return;
        }
        // The page and JSON lists must have equal sizes. The EPC list may be empty, or must match
        // them.
        if (!pageDataList.isEmpty() && !jsonDataList.isEmpty()) {
            int result = 0;
            // A mismatch reports error 6 and queues nothing. 1541 only marks the failure locally.
            if (pageDataList.size() != jsonDataList.size()) {
                if (printCallback != null) {
                    printCallback.onError(6, 0);
                }
                result = 1541;
            }
            // For example 3 pages, 3 JSON strings and 0 EPCs are accepted, but 3 pages with 2 EPCs
            // are rejected.
            if (!epcList.isEmpty() && pageDataList.size() != epcList.size()) {
                if (printCallback != null) {
                    printCallback.onError(6, 0);
                }
                result = 1541;
            }
            if (result != 0) {
                return;
            }
            // The lists are turned into arrays. An empty EPC list becomes an empty array, which
            // commitPageData treats as "no RFID".
            printQueue.commitPageData(pageDataList.toArray(new String[0]), jsonDataList.toArray(new String[0]), epcList.toArray(new String[0]));
        }
    }

    /**
     * Only a running job (state 1) with a bitmap is accepted. A paused job drops the image, unlike
     * commitData.
     */
    public void commitImageData(int code, Bitmap bitmap, int printerHRti, int imageKeepAspectRatio, int printQuantity, int backgroundColor, int corpping, int backgroundPrinting, int cuttingMethods, String epc) {
        SdkLogger.logDebug("JCPrinter", "commitData", "");
        // The state check happens here because commitBitmapData has none of its own.
        if (printState != 1) {
            return;
        }
        if (bitmap == null) {
            return;
        }
        printQueue.commitBitmapData(code, bitmap, printerHRti, imageKeepAspectRatio, printQuantity, backgroundColor, corpping, backgroundPrinting, cuttingMethods, epc);
    }

    /**
     * 标题：PrintQueue()
     * <p>
     * 功能描述：针对Beginjob()函数调用后的数据队列
     */
    public class PrintQueue {
        /**
         * Holds the pages waiting to print. Unfinished pages go back to the head with addFirst so
         * they are retried before newer ones.
         */
        public final LinkedBlockingDeque<PagePrintTask> taskQueue = new LinkedBlockingDeque<>();
        /**
         * The polling loop waits on this lock while paused. cancelPrint and the start of a new
         * queue wake it.
         */
        public final Object queueLock = new Object();
        /**
         * Reset to 1 when a job starts. Each queued page takes the next id, and the current value
         * is reported through onBufferFree.
         */
        public final AtomicInteger taskIdCounter = new AtomicInteger();

        /**
         * 标题：waitDataCommitNew
         * <p>
         * 功能描述：启动按需提交页数据的打印队列
         * <p>
         * 异常列表: 无
         */
        public void waitDataCommitNew() {
            // Sets up a job driven by the print task's requests for more data. Each need() request
            // sends one queued page.
            SdkLogger.logDebug(PrintQueue.class.getSimpleName(), "waitDataCommitNew", "start waitDataCommitNew");
            // The id counter and the queue are reset before the old executor is stopped, so a late
            // page from the old loop could land in the new queue.
            taskIdCounter.set(1);
            taskQueue.clear();
            // Waiters on queueLock are woken and the previous executor is interrupted. The loop
            // then spins in 10 ms steps until termination is reported, so two page loops never feed
            // the printer at once.
            if (printExecutor != null) {
                // Waking the lock lets a paused loop return from wait and notice the interrupt
                // from shutdownNow.
                synchronized (queueLock) {
                    queueLock.notifyAll();
                }
                printExecutor.shutdownNow();
                while (!printExecutor.isTerminated()) SystemClock.sleep(10);
            }
            // Each job gets its own single-thread pool, so page sends run one at a time and in
            // order.
            printExecutor = ThreadUtil.getSingleThreadPool("PrintQueue-" + UUID.randomUUID());
            ProtocolV3PrinterTask protocolV3PrinterTask = null;
            // A driver whose task is not a ProtocolV3PrinterTask ends this method with no executor
            // work and no error callback.
            try {
                protocolV3PrinterTask = (ProtocolV3PrinterTask) printerDriver.getPrintTask();
            }catch (Exception e){
                return;
            }
            final ProtocolV3PrinterTask protocolV3PrinterTask_ = protocolV3PrinterTask;
            //每次触发need()时，提交下一页数据
            protocolV3PrinterTask.setNeedDataCallBack(new NeedDataCallBack() {
                @Override
                public void need() {

                    // Each request runs on the job's executor: a low-buffer notice if at most 4
                    // pages are queued and the job is not cancelled, then up to a 2 s wait for the
                    // next page.
                    printExecutor.execute(() -> {
                        // Unlike waitDataCommit, this check does not hold queueLock.
                        if (taskQueue.size() <= 4 && (printState != 3)) {
                            printCallback.onBufferFree(taskIdCounter.get(), 4);
                        }
                        try {
                            SdkLogger.logDebug(PrintQueue.class.getSimpleName(), "need()", "pageTaskQueue.size:" + taskQueue.size());
                            // poll returns null after 2 s with no page, and that null is passed to
                            // sendPage.
                            PagePrintTask pagePrintTask = taskQueue.poll(2, TimeUnit.SECONDS);
                            protocolV3PrinterTask_.sendPage(pagePrintTask);
                        }catch (Exception e){
                            e.printStackTrace();
                            SdkLogger.logDebug(PrintQueue.class.getSimpleName(), "need()", "error:"+e.getMessage());
                        }

                    });
                }

                @Override
                public synchronized void onError(ArrayList<PagePrintTask> pageTaskQueue) {
                    // Pages that failed are put back at the head from the last to the first. For
                    // example, failures [p3, p4] give a queue starting p3, p4. Pages already
                    // queued are skipped.
                    if(pageTaskQueue != null && pageTaskQueue.size() >0){
                        PagePrintTask pagePrintTask = null;
                        // Iterating backwards with addFirst keeps the original page order at the
                        // front of the queue.
                        for(int i = pageTaskQueue.size() - 1; i >= 0; i--){
                            pagePrintTask = pageTaskQueue.get(i);

                            SdkLogger.logDebug(PrintQueue.class.getSimpleName(), "onError", "PagePrintTask    pagePrintTask.isFinish():" + pagePrintTask == null ? "" : pagePrintTask.toString() + "    taskSize:" + taskQueue.size());

                            // contains stops a page from being queued twice when the same failure
                            // is reported again.
                            if(!taskQueue.contains(pagePrintTask)){
                                taskQueue.addFirst(pagePrintTask);
                            }
                        }
                    }
                }
            });

            // The job is started on the printer before the page loop is submitted.
            startPrinting();
            SdkLogger.logInfo("JCPrinter","waitDataCommitNew", "outputStrem:"+protocolV3PrinterTask.inputStream+"    outputStrem2:"+((BasePrintTask)printerDriver.getPrintTask()).inputStream);

            // printPage runs on the job's single thread. An exception clears printExecutor, so
            // later need() requests would find it null.
            printExecutor.execute(() -> {
                try {
                    protocolV3PrinterTask_.printPage();
                }catch (Exception e){
                    e.printStackTrace();
                    printExecutor = null;
                    SdkLogger.logDebug(PrintQueue.class.getSimpleName(), "waitDataCommitNew#run", "Exception:"+e.getMessage());
                }
                SdkLogger.logDebug(PrintQueue.class.getSimpleName(), "waitDataCommitNew#run", "exit print loop");
            });
        }

        /**
         * 标题：waitDataCommit
         * <p>
         * 功能描述：启动循环提交页数据的打印队列
         * <p>
         * 异常列表: 无
         */
        public void waitDataCommit() {
            // Sets up a job driven by polling: a loop on the job's single thread takes pages and
            // commits them until the state becomes 0 or 3 or the thread is interrupted.
            SdkLogger.logDebug(PrintQueue.class.getSimpleName(), "waitDataCommit", "start waitDataCommit");
            taskIdCounter.set(1);
            taskQueue.clear();
            // The old loop is woken and interrupted, then the method waits in 10 ms steps until it
            // has ended, so two loops never feed the printer at once.
            if (printExecutor != null) {
                synchronized (queueLock) {
                    queueLock.notifyAll();
                }
                printExecutor.shutdownNow();
                while (!printExecutor.isTerminated()) SystemClock.sleep(10);
            }
            printExecutor = ThreadUtil.getSingleThreadPool("PrintQueue-" + UUID.randomUUID());//单线程线程池
            // An InterruptedException from wait or poll after shutdownNow lands in the catch below
            // and ends the loop.
            printExecutor.execute(() -> {
                try {
                    while (!Thread.currentThread().isInterrupted()) {

                        // State 2 blocks here until queueLock is notified. The state is checked
                        // again after waking.
                        if (printState == 2) {
                            synchronized (queueLock) {
                                queueLock.wait();
                            }
                        }
                        SdkLogger.logInfo("JCPrinter","startJob","判断printState：" + printState);
                        // 0 and 3 both end the loop, so cancel and end stop further sends.
                        if (printState == 0 || printState == 3) {
                            break;
                        }
                        synchronized (queueLock) {
                            // With 4 or fewer pages queued, the app is told the next id and a
                            // buffer count of 4. For example, after pages 1 and 2 are queued the
                            // counter is 3, and onBufferFree(3, 4) is sent.
                            if (taskQueue.size() <= 4 && (printState != 3)) {
                                printCallback.onBufferFree(taskIdCounter.get(), 4);
                            }
                        }

                        // Waits up to 2 s for a page. With none, the loop goes round and checks
                        // the state again.
                        PagePrintTask pagePrintTask = taskQueue.poll(2, TimeUnit.SECONDS);
                        if (pagePrintTask == null) continue;

                        // Pages already marked finished are skipped. Another 2 s wait is allowed
                        // for each one skipped.
                        while (pagePrintTask != null && pagePrintTask.isFinish()) {
                            pagePrintTask = taskQueue.poll(2, TimeUnit.SECONDS);
                        }
                        if (pagePrintTask == null) continue;

                        // The version getters return cached values here unless the cache holds
                        // "-1" or "-2".
                        printerDriver.getPrintTask().commitData(pagePrintTask, getSoftwareVersion(), getHardwareVersion());
                        SdkLogger.logDebug(PrintQueue.class.getSimpleName(), "execute", "commitData finish    pagePrintTask.isFinish():" + pagePrintTask.isFinish() + "taskSize:" + taskQueue.size());

                        // A page not yet finished goes back to the head, so it is committed again
                        // on the next pass.
                        if (!pagePrintTask.isFinish()) {
                            taskQueue.addFirst(pagePrintTask);
                        }
                    }
                } catch (Exception e) {
                    // Any exception ends the loop and clears printExecutor.
                    e.printStackTrace();
                    printExecutor = null;
                }
                SdkLogger.logDebug(PrintQueue.class.getSimpleName(), "waitDataCommit#run", "exit print loop");
            });
        }

        /**
         * 标题：startPrinting
         * <p>
         * 功能描述：开始执行打印任务
         * <p>
         * 异常列表: 无
         */
        public void startPrinting() {
            // Without a driver, the app gets error 23 with 2, the same code that 5888 >> 8 gives
            // elsewhere.
            if (printerDriver == null) {
                if (printCallback != null) {
                    printCallback.onError(23, 2);
                }
                return;
            }
            // The task reports through printCallbackProxy, so its errors pass through the proxy's
            // state handling before reaching the app.
            printerDriver.getPrintTask().startJob(printCallbackProxy, getInputStream(), getOutputStream());
        }

        /**
         * Builds one PagePrintTask per page and appends it to the queue. It stops at the first bad
         * page, leaving earlier pages queued.
         */
        public void commitPageData(String[] pageData, String[] jsonData, String[] epcData) {
            SdkLogger.logDebug("JCPrinter", "commitData", "进入commitData " + pageData);
            // Unequal lengths are dropped without a callback. commitData has already reported that
            // case.
            if (pageData.length != jsonData.length) {
                return;
            }
            for (int i = 0; i < pageData.length; i++) {
                // Cancel (3), an error (4) or a missing driver stops queuing partway through the
                // batch.
                if (printState == 4 || printState == 3 || printerDriver == null)
                    return;
                // printCopies carries the label type set in startJob2 or applyLabelType.
                Object pageInfo = printerDriver.getPrintTask().generatePageData(pageData[i], jsonData[i],printCopies);
                // Each page takes the next id, and its quantity comes from
                // printerImageProcessingInfo.printQuantity in the JSON.
                PagePrintTask pagePrintTask = new PagePrintTask(taskIdCounter.getAndAdd(1), pageInfo,getPrintQuantity(jsonData[i]));
                try {
                    // The JSON must have a printerImageProcessingInfo object with integer width
                    // and height. Only height is kept.
                    JSONObject jsonObject = new JSONObject(jsonData[i]);
                    JSONObject imageObject = jsonObject.getJSONObject("printerImageProcessingInfo");
                    imageObject.getInt("width");
                    pagePrintTask.height = imageObject.getInt("height");
                } catch (JSONException | NullPointerException ignore) {
                    // Goes through the proxy, so the app receives 1540 >> 8 = 6 and the job is
                    // stopped.
                    printCallbackProxy.onError(1540);
                    return;
                }
                // EPC data is attached only if the printer supports RFID writing. An empty EPC
                // array leaves the page without RFID data.
                if(isSupportWriteRfid()) {
                    try {
                        // epcData[i] relies on the EPC array matching the page count, which
                        // commitData checks when it is non-empty.
                        if (epcData.length != 0) {
                            SdkLogger.logDebug("JCPrinter", "commitData", "epc: " + epcData[i]);
                            pagePrintTask.rfidData = ByteUtil.convertRFIDStringToBytes(epcData[i]);
                        }
                    } catch (NumberFormatException numberFormatException) {
                        printCallbackProxy.onError(1543);
                        return;
                    }
                }
                try {
                    SdkLogger.logDebug("JCPrinter", "commitData", "printTask is " + pagePrintTask);
                    // LinkedBlockingDeque has no size limit here, so add only fails on a null. Any
                    // exception is logged.
                    taskQueue.add(pagePrintTask);
                } catch (Exception e) {
                    SdkLogger.logException(PrintQueue.class.getSimpleName(), "commitData", e);
                }
            }
        }

        /**
         * Builds a single page from a bitmap and appends it. It does not check printState, so
         * commitImageData guards it.
         */
        public void commitBitmapData(int code, Bitmap bitmap, int printerHRti, int imageKeepAspectRatio, int printQuantity, int backgroundColor, int corpping, int backgroundPrinting, int cuttingMethods,String epc) {
            if (bitmap == null) return;
            // Relies on printerDriver being set; only the bitmap is checked for null.
            Object pageInfo = printerDriver.getPrintTask().generatePageData(code, bitmap, printerHRti,  imageKeepAspectRatio,  printQuantity,  backgroundColor,  corpping,  backgroundPrinting, cuttingMethods);
            PagePrintTask pagePrintTask = new PagePrintTask(taskIdCounter.getAndAdd(1), pageInfo,printQuantity);
            pagePrintTask.height = imageKeepAspectRatio;
            // Same RFID rule as commitPageData: the EPC is attached only when supported and
            // non-empty. A malformed EPC sends 1543 (6 after the shift) through the proxy.
            if(isSupportWriteRfid()) {
                try {
                    if (epc != null && epc.length() != 0) {
                        SdkLogger.logDebug("JCPrinter", "commitData", "epc: " + epc);
                        pagePrintTask.rfidData = ByteUtil.convertRFIDStringToBytes(epc);
                    }
                } catch (NumberFormatException numberFormatException) {
                    printCallbackProxy.onError(1543);
                    return;
                }
            }
            try {
                SdkLogger.logDebug("JCPrinter", "commitData", "printTask is " + pagePrintTask);
                taskQueue.add(pagePrintTask);
            } catch (Exception e) {
                SdkLogger.logException(PrintQueue.class.getSimpleName(), "commitData", e);
            }
        }

        /**
         * 0 when the JSON cannot be parsed or lacks the object or key, because org.json's
         * getJSONObject and getInt throw JSONException for missing entries.
         */
        public final int getPrintQuantity(String jsonData) {
            int mPrintQuantity = 0;
            try {
                JSONObject jsonObject = new JSONObject(jsonData);
                JSONObject imageObject = jsonObject.getJSONObject("printerImageProcessingInfo");
                // Only the printQuantity key inside printerImageProcessingInfo is read.
                mPrintQuantity = imageObject.getInt("printQuantity");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A quantity of 0 is passed on to PagePrintTask as it is.
            return mPrintQuantity;
        }

        /**
         * 标题：cancelPrint()
         * <p>
         * 功能描述：取消打印
         *
         * @return
         */
        public boolean cancelPrint() {
            // Returns the task's cancel result. The app hears onCancelJob in every path, except
            // the early return for a cancel that is already in progress.
            SdkLogger.logDebug(PrintQueue.class.getSimpleName(), "cancelPrint", "begin");
            boolean cancelResult = false;
            // State 3 means a cancel or end is already under way, so repeat calls return true
            // without reporting again.
            if (printState == 3) {
                SdkLogger.logDebug(PrintQueue.class.getSimpleName(), "cancelPrint", "end");
                return true;
            }
            // Without a driver, error 23 is reported and the cancel counts as failed.
            if (printerDriver == null) {
                if (printCallback != null) {
                    printCallback.onError(23, 2);
                }
                printCallbackProxy.onCancelJob(false);
                return false;
            }

            // Setting 3 before the send stops commitPageData and makes the polling loop exit.
            printState = 3;

            // A PrinterException counts as a failed cancel. Any other Throwable resets the state,
            // reports failure, and is rethrown.
            try {
                try {
                    cancelResult = printerDriver.getPrintTask().cancelJob(getOutputStream(), getInputStream(), printCallbackProxy);
                } catch (PrinterException e) {
                    SdkLogger.logException(JCPrinter.class.getSimpleName(), "cancelPrint", e);
                    cancelResult = false;
                }
            } catch (Throwable e) {
                // The state is reset to 0 before the report so the app can start a new job from
                // its callback.
                printState = 0;
                printCallbackProxy.onCancelJob(false);
                throw e;
            }
            // The state is cleared before the queue is stopped.
            printState = 0;

            printCallbackProxy.onCancelJob(cancelResult);
            // Wakes a loop paused in state 2. It then sees state 0 and exits.
            synchronized (queueLock) {
                queueLock.notify();
            }

            // shutdownNow interrupts the page thread. The loop waits for shutdown, not for the
            // thread to finish.
            if (printExecutor != null) {
                printExecutor.shutdownNow();
                while (!printExecutor.isShutdown()) SystemClock.sleep(10);
            }
            printExecutor = null;
            SdkLogger.logDebug(PrintQueue.class.getSimpleName(), "cancelPrint", "end");
            return cancelResult;
        }

        /**
         * 标题：endPrint()
         * <p>
         * 功能描述：结束打印
         *
         * @return
         */

        public boolean endPrintJob() {
            // Unlike cancelPrint, this first asks the task to finish normally and only then stops
            // the feed.
            SdkLogger.logDebug(PrintQueue.class.getSimpleName(), "endPrint", "begin");
            if (printerDriver == null) {
                if (printCallback != null) {
                    printCallback.onError(23, 2);
                }
                printCallbackProxy.onCancelJob(false);
                return false;
            }
            // endJob runs while the page thread may still be sending.
            boolean result = printerDriver.getPrintTask().endJob(getOutputStream(), getInputStream(), printCallbackProxy);
            // State 3 makes the polling loop and commitPageData stop. JCPrinter.endPrint then sets
            // 0 in its finally block.
            printState = 3;

            // The executor is copied to a local so the shutdown works on one object even if the
            // field changes meanwhile.
            ExecutorService toShutdown = printExecutor;
            if (toShutdown != null) {
                toShutdown.shutdownNow();
                while (!toShutdown.isShutdown()) SystemClock.sleep(10);
            }
            printExecutor = null;

            SdkLogger.logDebug(PrintQueue.class.getSimpleName(), "endPrint", "end");
            return result;
        }

        /**
         * 标题：printCallbackProxy
         * <p>
         * 功能描述：数据提交后的回调，检测是否存在异常等参数
         */
        public final PrintCallback printCallbackProxy = new PrintCallback() {
            // Passes progress straight to the app's printCallback. These methods expect that field
            // to be set, which startJob2 does.
            public void onProgress(int code, int currentCount, HashMap<String, Object> data) {
                printCallback.onProgress(code, currentCount, data);
            }

            // Handles a task error. The state becomes 4 so queuing stops, unrecoverable codes
            // trigger a cancel, the feed is stopped, and the app gets the upper byte on the main
            // thread.
            public void onError(int errorCode) {
                SdkLogger.logError(PrintQueue.class.getSimpleName(), "onError", "error code " + Integer.toHexString(errorCode));
                // State 4 makes commitPageData stop queuing while the error is handled.
                printState = 4;
                // A cancel run from here sets the state to 3 and then 0. Its onCancelJob report
                // reaches the app before the error does.
                if (!CommandConstants.ErrorCodeChecker.isRecoverable(errorCode)) {
                    //取消打印
                    cancelPrint();
                }
                // Set to 0 so the app can start a new job after the error.
                printState = 0;
                if (printExecutor != null) {
                    printExecutor.shutdownNow();
                }
                // For example 1543 >> 8 = 6, posted with 3 as the second argument.
                callbackHandler.post(() -> printCallback.onError(errorCode >> 8, 3));
            }

            // Errors tied to a task id are ignored.
            public void onError(int errorCode, int taskId) {
            }

            public void onCancelJob(boolean success) {
                printCallback.onCancelJob(success);
            }

            public void onBufferFree(int leftBufferNumber, int bufferCount) {
                printCallback.onBufferFree(leftBufferNumber, bufferCount);
            }

        };

    }

    /**
     * 标题：initialize
     * <p>
     * 功能描述：初始化sdk,复制字体资源到本地
     *
     * @param application
     * @return
     */
    public boolean initialize(Application application) {
        // Records the Application, creates the font folder under the app's external files
        // directory, and copies two font assets into it. It returns true only if every step
        // succeeds.
        if (application == null) {
            return false;
        }
        try {
            this.application = application;
            // getExternalFilesDir may return null when the storage is unavailable. The resulting
            // exception is caught below and gives false.
            fontPath = application.getExternalFilesDir(null).getPath() + File.separator + "font";
            File file = new File(fontPath);
            // mkdir creates only the last folder, so the external files directory must already
            // exist.
            if (!file.exists() && !file.mkdir()) {
                return false;
            }
            //复制assets/font下的language.json到本地
            if (!FileUtil.copyAssetFile(application.getApplicationContext(), "font", "language.json", fontPath)) {
                // If the JSON asset fails to copy, the font file is not copied either.
                return false;
            }
            //复制字体文件
            return FileUtil.copyAssetFile(application.getApplicationContext(), "font", "ZT001.ttf", fontPath);
        } catch (Exception ex) {
            // Any exception, including a failed asset copy that throws, gives false.
            return false;
        }
    }

    /**
     * 标题：initImageProcessing
     * <p>
     * 功能描述：初始化影像处理模块, id为空时使用本地字体目录
     *
     * @param key
     * @param id
     * @return 返回 0 即成功
     */
    public int initImageProcessing(String key, String id) {
        // With an empty id the local font folder is passed under the key "fontFamilyPath", so
        // initialize must run first or the path is "". Otherwise key and id are passed through
        // unchanged.
        return (TextUtils.isEmpty(id)) ? JcImageSdkApi.initImageProcessingDefault("fontFamilyPath", fontPath)
                : JcImageSdkApi.initImageProcessingDefault(key, id);
    }

    //设置暂停打印,true为暂停
    public void setPaused(boolean isPause) {
        // Only BasePrintTask tasks can be paused. This does not change printState, so the polling
        // loop's own pause in state 2 is separate.
        if (printerDriver != null) {
            PrintTask task = printerDriver.getPrintTask();
            // Without a driver or a matching task, the call does nothing.
            if (task != null && task instanceof BasePrintTask) {
                ((BasePrintTask) task).setPending(isPause);
            }
        }

    }

    /**
     * Unchecked, so it can pass through the stream helpers. checkPrinterConnect turns it into a
     * disconnect, and cancelPrint counts it as a failed cancel.
     */
    public static class PrinterException extends RuntimeException {
        public int errorCode;

        /**
         * The error code is stored for the catcher. No message is set.
         */
        public PrinterException(int errorCode) {
            super();
            this.errorCode = errorCode;
        }
    }


}
