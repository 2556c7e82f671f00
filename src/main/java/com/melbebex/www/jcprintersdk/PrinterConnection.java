/*
 * Defines the contract for a printer byte channel: subclasses implement connecting, liveness
 * checks, the two streams and closing. getOutput and getInput are alias names that only forward to
 * the abstract stream getters.
 */
package com.melbebex.www.jcprintersdk;

import android.content.Context;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * 与打印机的字节通道
 */
public abstract class PrinterConnection {

    public abstract boolean connect();

    public abstract boolean isConnected();

    /** 通道已连接且蓝牙仍开启 */
    public abstract boolean isAlive(Context context);

    public abstract OutputStream getOutputStream();

    public abstract InputStream getInputStream();

    public abstract void close();

    public OutputStream getOutput() {
        return getOutputStream();
    }

    public InputStream getInput() {
        return getInputStream();
    }
}
