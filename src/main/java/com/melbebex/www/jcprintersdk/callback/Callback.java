/*
 * Receives connection events and heartbeat status. DataCheck.notifyStatus calls the cover,
 * electricity, paper and RFID methods only when a value differs from the one last stored in
 * HeartStatus.
 */
package com.melbebex.www.jcprintersdk.callback;

/**
 * 打印机连接与状态回调
 */
public interface Callback {
    void onConnectSuccess(String address);

    void onDisConnect();

    void onElectricityChange(int state);

    void onCoverStatus(int status);

    void onPaperStatus(int paperStatus);

    void onRfidReadStatus(int status);

    void onPrinterIsFree(int state);

    void onHeartDisConnect();

    void onFirmErrors();
}
