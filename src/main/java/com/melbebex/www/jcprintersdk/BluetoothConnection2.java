/*
 * Opens an RFCOMM socket to the device at address using BluetoothConnection.SPP_UUID, then moves
 * command text and raw bytes over that socket's streams. open must run first: writeBytes and
 * readUntil throw "not open" while their stream field is still null. Outgoing strings are encoded
 * with the encoding field, and readUntil decodes its terminator with the same field. As a result,
 * both directions must use the printer's charset. readUntil polls with a time limit instead of
 * blocking on read.
 */
package com.melbebex.www.jcprintersdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 指令集打印机（新北洋）的蓝牙串口通道
 */
public class BluetoothConnection2 implements BlockConfig {
    public final BluetoothAdapter adapter;
    public final String address;
    public String encoding = "UTF-8";
    public int timeout = 2000;
    public BluetoothSocket socket;
    public InputStream inputStream;
    public OutputStream outputStream;

    public BluetoothConnection2(BluetoothAdapter adapter, String address) {
        this.adapter = adapter;
        this.address = address;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void open() throws IOException {
        try {
            // getRemoteDevice rejects a malformed address with IllegalArgumentException. Wrapping
            // it means callers handle every open failure as IOException.
            socket = adapter.getRemoteDevice(address).createRfcommSocketToServiceRecord(BluetoothConnection.SPP_UUID);
        } catch (IllegalArgumentException e) {
            throw new IOException(e);
        }
        // connect blocks until the link is up or fails, so the streams are only fetched from a
        // connected socket.
        socket.connect();
        inputStream = socket.getInputStream();
        outputStream = socket.getOutputStream();
    }

    public void close() throws IOException {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    public void disconnect() throws IOException {
        close();
    }

    public void write(String command) throws IOException {
        writeString(command);
    }

    @Override
    public void writeString(String command) throws IOException {
        writeBytes(command.getBytes(encoding));
    }

    @Override
    public void writeBytes(byte[] data) throws IOException {
        if (outputStream == null) {
            throw new IOException("not open");
        }
        outputStream.write(data);
        outputStream.flush();
    }

    @Override
    public int readUntil(byte[] buffer, String terminator) throws IOException {
        if (inputStream == null) {
            throw new IOException("not open");
        }
        byte[] end = terminator.getBytes(encoding);
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        long deadline = System.currentTimeMillis() + timeout;
        // Stops at the deadline, when the buffer is full, or on the terminator. The size check
        // also keeps the arraycopy below inside the buffer.
        while (System.currentTimeMillis() < deadline && read.size() < buffer.length) {
            // Checking available first keeps read from blocking past the deadline. An empty stream
            // sleeps 5 ms and checks again.
            if (inputStream.available() <= 0) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                continue;
            }
            read.write(inputStream.read());
            byte[] bytes = read.toByteArray();
            // Decodes the last end.length bytes and compares them with the terminator. For
            // example, a two-character ASCII terminator matches once the final two bytes received
            // equal its encoding.
            if (bytes.length >= end.length && new String(bytes, bytes.length - end.length, end.length, encoding).equals(terminator)) {
                break;
            }
        }
        // On timeout it returns whatever arrived, possibly zero bytes and no terminator, so
        // callers must inspect the content and not just the count.
        byte[] bytes = read.toByteArray();
        System.arraycopy(bytes, 0, buffer, 0, bytes.length);
        return bytes.length;
    }

    @Override
    public void clearInput() throws IOException {
        // Drops stale bytes until available reports zero, so the next reply is read from a clean
        // stream. It does nothing before open.
        while (inputStream != null && inputStream.available() > 0) {
            inputStream.read(new byte[inputStream.available()]);
        }
    }
}
