/*
 * Holds the last reported value of each heartbeat field, so DataCheck.notifyStatus can fire a
 * callback only on a change. lastFreeOrBusy is static and shared by all instances.
 */
package com.melbebex.www.jcprintersdk.bean;

/**
 * 心跳上报的最近一次状态，只在变化时回调；-1 表示尚未收到
 */
public class HeartStatus {
    public static int lastFreeOrBusy = -1;
    public int coverStatus = -1;
    public int electricity = -1;
    public int paperStatus = -1;
    public int rfidStatus = -1;
}
