/*
 * Polls a printer over a PrinterConnection on a background thread and reports through a Callback
 * when the link drops or stops answering. run hands off to sendHeartbeat, which picks one of two
 * loops. checkConnectionAlive only tests the link with a connect probe, while runHeartbeat sends
 * statusRequest, scans replies for framed packets and forwards status to DataCheck. Both loops
 * repeat every two seconds while the shared running flag is true, and every stop path clears it,
 * so setRunning(true) must be called before start or the loops exit at once.
 */
package com.melbebex.www.jcprintersdk;

import android.os.SystemClock;

import com.melbebex.www.jcprintersdk.bean.HeartStatus;
import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.data.DataCheck;
import com.melbebex.www.jcprintersdk.data.DataSend;
import com.melbebex.www.jcprintersdk.printer.JCPrinter;

import java.io.IOException;
import java.util.Arrays;

public class HeartbeatThread extends Thread {

    public PrinterConnection link; // 外部链路
    public Callback callback; // 回调接口
    /**
     * Its first two and last two bytes also serve as the frame markers expected in replies.
     */
    public byte[] statusRequest; // 状态请求封包
    public int printerType;
    public int retryCount;
    /**
     * Counts consecutive rounds with no usable reply; it resets on a valid packet or any nonzero
     * reply.
     */
    public int noResponseCount = 0;
    public boolean running;

    public HeartbeatThread(PrinterConnection connection, Callback callback, byte[] statusRequest,
                           int printerType, int retryCount) {
        super();
        this.callback = callback;
        this.link = connection;
        this.statusRequest = statusRequest;
        this.printerType = printerType;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        // If the link is already down, the thread ends without calling back.
        if (link.isConnected()) {
            sendHeartbeat(callback);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * 发送心跳包帮助设备在线检测
     */
    public final void sendHeartbeat(Callback callback) {

        try {
            // More than two retries forces the full status loop whatever the printer type.
            if (retryCount > 2) {
                runHeartbeat(callback);
            } else if (printerType == 256 ||
                    printerType == 260 ||
                    printerType == 262 ||
                    printerType == 257 ||
                    printerType == 258) {
                // 这些机型只判断连接是否断开
                checkConnectionAlive();
            } else {
                runHeartbeat(callback);
            }
            running = false;
        } catch (IOException | InterruptedException e) {
            running = false;
            SdkLogger.logInfo("HeartbeatThread", "sendHeartBeat", "回调onDisConnect");
            callback.onDisConnect();
        } catch (Exception e) {
            running = false;
            SdkLogger.logInfo("HeartbeatThread", "createHeartBeatSocket:", "exception:" + e.getMessage());
            if (callback != null) {
                callback.onDisConnect();
            }
        }
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * True only while a loop is active and the link reports connected.
     */
    public boolean isConnected() {
        return running && link.isConnected();
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public final void checkConnectionAlive() {

        while (running) {
            SystemClock.sleep(2000);
            // While the network is down the round is skipped and does not count as a failure.
            if (!NetworkState.getInstance().isConnected()) {
                continue;
            }
            if (this.link.isConnected()) {
                try {
                    // A reply made only of zero bytes is treated as no answer; it clears running,
                    // which ends the loop.
                    byte[] data = DataSend.getConnectData(this.link.getOutput(), this.link.getInput());
                    boolean isHaveData = false;
                    for (byte datum : data) {
                        if (datum != 0) {
                            isHaveData = true;
                            break;
                        }
                    }
                    if (!isHaveData) {
                        this.running = false;
                        SdkLogger.logDebug("e0", "listenSocketConnection", "onDisConnect for no response");
                        this.callback.onDisConnect();
                    }
                } catch (JCPrinter.PrinterException e) {
                    if (this.callback != null) {
                        this.running = false;
                        SdkLogger.logDebug("e0", "listenSocketConnection", "onDisConnect for exception");
                        this.callback.onDisConnect();
                    }
                }
            } else {
                this.running = false;
                SdkLogger.logInfo("HeartbeatThread", "sendHeartBeat", "回调onDisConnect");
                this.callback.onDisConnect();
                break;
            }
        }
    }

    // 循环发送心跳请求并解析响应，连续无有效响应达到 5 次时回调心跳断开
    public final void runHeartbeat(Callback callback) throws IOException, InterruptedException {

        while (running) {
            if (NetworkState.getInstance().isConnected()) {
                //是否成功连接
                if (!link.isConnected()) {
                    running = false;
                    SdkLogger.logInfo("HeartbeatThread", "sendHeartBeat", "回调onDisConnect");
                    callback.onDisConnect();
                    break;
                } else {
                    //发送状态请求包
                    byte lFdata[] = new byte[40];
                    byte lBuf[] = new byte[40];
                    // The reply is compared with 40 zero bytes, and an exact match counts as an
                    // empty reply.
                    byte data[] = DataSend.repeatRequestAndTimeoutProcessingForHeart(link.getOutput(), link.getInput(), lBuf, statusRequest);
                    int srcLen = data.length;
                    if (Arrays.equals(data, lFdata)) {
                        srcLen = 0;
                    }
                    boolean isContinue = false;
                    // Scans every offset rather than stepping packet by packet. Byte i+3 gives the
                    // payload length, and a packet at i is accepted when bytes i and i+1 match the
                    // request's first two bytes and bytes i+plen+5 and i+plen+6 match its last
                    // two; e.g. plen 4 at i=0 checks bytes 9 and 10.
                    for (int i = 0; i < srcLen; i++) {
                        if (i + 3 > srcLen) {
                            break;
                        }
                        // plen is read as an unsigned byte.
                        int plen = data[i + 3] & 0xFF;

                        if (i + plen + 6 > srcLen) {
                            break;
                        }
                        //判断该数据包是否合法
                        if (statusRequest[0] == data[i] && statusRequest[1] == data[i + 1] &&
                                statusRequest[statusRequest.length - 1] == data[i + plen + 6] &&
                                statusRequest[statusRequest.length - 2] == data[i + plen + 5]) {
                            noResponseCount = 0;
                            isContinue = true;
                            //DD 高级状态
                            if (data[i + 2] == (byte) 0xdd) {
                                DataCheck.parsePrinterAdvancedData(printerType, i, data, callback);
                            }
                            //C4 设备状态
                            if (data[i + 2] == (byte) 0xc4) {
                                // Reports free only on a change from a nonzero state, so repeated
                                // C4 packets do not repeat the callback.
                                if (HeartStatus.lastFreeOrBusy != 0) {
                                    HeartStatus.lastFreeOrBusy = 0;
                                    callback.onPrinterIsFree(HeartStatus.lastFreeOrBusy);
                                }
                            }
                            if (data[i + 2] == (byte) 0xD9) {
                                DataCheck.parsePrinterAdvancedDataV4(data, callback);
                            }
                        }
                    }
                    if (!isContinue) {
                        // A nonzero but unframed reply shows the printer is answering: the counter
                        // resets and an extra two seconds pass.
                        if (!Arrays.equals(data, lFdata)) {
                            for (byte s : data) {
                                if (s != 0) {
                                    noResponseCount = 0;
                                    Thread.sleep(2000);
                                    break;
                                }
                            }
                        }
                        // The check runs before the increment, so onHeartDisConnect fires on the
                        // sixth consecutive empty round, when the count stands at 5. It uses the
                        // callback field, not the parameter.
                        if (noResponseCount == 5) {
                            running = false;
                            SdkLogger.logInfo("HeartbeatThread", "sendHeartBeat", "SDK-功能测试-心跳断开");
                            this.callback.onHeartDisConnect();
                        }
                        noResponseCount += 1;
                    }
                }
            }
            // Two-second pause between rounds, also while the network is down.
            Thread.sleep(2000);
        }
    }
}
