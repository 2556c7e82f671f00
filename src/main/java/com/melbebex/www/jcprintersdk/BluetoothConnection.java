/*
 * Opens an RFCOMM socket to the printer at a fixed Bluetooth address and exposes its streams.
 * connect fills both stream fields before it publishes socket, and isConnected reads only socket.
 * A connection therefore counts as open only once both streams are set. close clears all three
 * fields before closing the old socket, and the fields are volatile so other threads see these
 * changes.
 */
package com.melbebex.www.jcprintersdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 经蓝牙串口（SPP）连接打印机
 */
public class BluetoothConnection extends PrinterConnection {
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public final String address;
    public volatile BluetoothSocket socket;
    public volatile InputStream inputStream;
    public volatile OutputStream outputStream;

    public BluetoothConnection(String address) {
        this.address = address;
    }

    @Override
    public boolean connect() {
        try {
            // getRemoteDevice throws IllegalArgumentException for a malformed address, which is
            // why that type is caught alongside IOException.
            BluetoothSocket newSocket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address).createRfcommSocketToServiceRecord(SPP_UUID);
            newSocket.connect();
            inputStream = newSocket.getInputStream();
            outputStream = newSocket.getOutputStream();
            socket = newSocket;
            return true;
        } catch (IOException | IllegalArgumentException e) {
            SdkLogger.logError("BluetoothConnection", "connect", "连接失败:" + e.getMessage());
            // close() nulls every field, so after a failed attempt the object reports itself as
            // disconnected.
            close();
            return false;
        }
    }

    @Override
    public boolean isConnected() {
        BluetoothSocket current = socket;
        return current != null && current.isConnected();
    }

    @Override
    public boolean isAlive(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // Also false when the adapter is switched off, even if the socket still reports connected.
        return isConnected() && manager != null && manager.getAdapter() != null && manager.getAdapter().isEnabled();
    }

    @Override
    public OutputStream getOutputStream() {
        return outputStream;
    }

    @Override
    public InputStream getInputStream() {
        return inputStream;
    }

    @Override
    public void close() {
        // The socket is copied and the fields nulled first, so concurrent callers stop getting the
        // streams before the socket closes. A second close finds null and does nothing.
        BluetoothSocket current = socket;
        socket = null;
        inputStream = null;
        outputStream = null;
        if (current != null) {
            try {
                current.close();
            } catch (IOException e) {
                SdkLogger.logError("BluetoothConnection", "close", e.getMessage());
            }
        }
    }
}
