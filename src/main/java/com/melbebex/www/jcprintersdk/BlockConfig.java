/*
 * Byte channel for command-set printers: it writes text or raw bytes, reads up to a terminator and
 * drops pending input.
 */
package com.melbebex.www.jcprintersdk;

import java.io.IOException;

/**
 * 指令集打印机的字节通道。sendCommand、sendData、readResponse 是 writeString、writeBytes、readUntil 在部分指令集中的名字
 */
public interface BlockConfig {
    void writeString(String command) throws IOException;

    void writeBytes(byte[] data) throws IOException;

    /** 读到 terminator 为止（含），返回读到的字节数 */
    int readUntil(byte[] buffer, String terminator) throws IOException;

    /** 丢弃未读数据 */
    void clearInput() throws IOException;

    /**
     * The three aliases only forward, so an implementation supplies just the four abstract
     * methods.
     */
    default void sendCommand(String command) throws IOException {
        writeString(command);
    }

    default void sendData(byte[] data) throws IOException {
        writeBytes(data);
    }

    default int readResponse(byte[] buffer, String terminator) throws IOException {
        return readUntil(buffer, terminator);
    }
}
