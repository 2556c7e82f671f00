/*
 * Re-exposes the CommandConstants status frame headers. deviceAbnormal is a process-wide volatile
 * flag, so a write on one thread is seen by readers on other threads.
 */
package com.melbebex.www.jcprintersdk;

/**
 * 打印状态帧头与异常标记在 B32 任务中的名字
 */
public class PrinterProtocol {
    public static final byte[] PROGRESS_HEADER = CommandConstants.PAGE_STATUS_HEADER;
    public static final byte[] ERROR_HEADER = CommandConstants.ERROR_STATUS_HEADER;
    public static volatile boolean deviceAbnormal;
}
