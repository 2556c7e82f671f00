/*
 * Static SDK logger offering DEBUG, ERROR and INFO levels, plus helpers for error codes and
 * exceptions, all built on one line format. Output goes to a console writer and a file writer that
 * callers assign. Every level method writes only when both verboseEnabled and logEnabled are true.
 * logEnabled starts as a copy of verboseEnabled and is afterwards independent of it.
 */
package com.melbebex.www.jcprintersdk;

import android.util.Log;

import com.melbebex.www.jcprintersdk.util.ErrorCodeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @Description:打印机SDK日志显示工具
 */
public class SdkLogger {

    public static ThreadLocal<SimpleDateFormat> dateFormatCache = new ThreadLocal<>();
    public static boolean verboseEnabled = false;//记录所有日志
    public static boolean logEnabled = verboseEnabled;//日志总开关
    public static LogWriter fileWriter;
    public static LogWriter consoleWriter;

    public static void logDebug(String tag, String methodName, String log) {
        if (!verboseEnabled) {
            return;
        }
        if (!logEnabled){
            return;
        }
        // Each writer is wrapped in its own try, so an IllegalArgumentException from the console
        // write still lets the file write run. DEBUG writes to the console first, while ERROR
        // writes to the file first.
        try {
            consoleWriter.write("DEBUG",formatLog("DEBUG", tag, methodName, log));
        } catch (IllegalArgumentException ignored) {
            ignored.getMessage();
        }
        try {
            fileWriter.write("DEBUG",formatLog("DEBUG", tag, methodName, log));
        } catch (IllegalArgumentException ignored) {
            ignored.getMessage();
        }
    }

    public static void logDebug(String tag, String methodName, int code) {
        logDebug(tag, methodName, String.valueOf(code));
    }

    public static void logError(String tag, String methodName, String log) {
        if (!verboseEnabled) {
            return;
        }
        if (!logEnabled){
            return;
        }
        try {
            fileWriter.write("ERROR",formatLog("ERROR", tag, methodName, log));
        } catch (IllegalArgumentException ignored) {
            ignored.getMessage();
        }
        try {
            consoleWriter.write("ERROR",formatLog("ERROR", tag, methodName, log));
        } catch (IllegalArgumentException ignored) {
            ignored.getMessage();
        }
    }

    public static void logInfo(String tag, String methodName, String log) {
        if (!verboseEnabled) {
            return;
        }
        if (!logEnabled){
            return;
        }
        // Unlike the other levels, an exception thrown by either writer here propagates to the
        // caller.
        fileWriter.write("INFO",formatLog("INFO", tag, methodName, log));
        consoleWriter.write("INFO",formatLog("INFO", tag, methodName, log));
    }

    public static void logErrorCode(String tag, String methodName, int code) {
        if (logEnabled) {
            // A fresh Throwable records the caller's stack, and it is logged only when logEnabled
            // is true; logError still also requires verboseEnabled.
            String stackTrace = Log.getStackTraceString(new Throwable());
            logError(tag, methodName, stackTrace);
        }
        // For example, code 0x1234 is printed as "0x1234", and its message is looked up with
        // 0x1234 >> 8 = 0x12, so only the bits above the low byte choose the message.
        String errorCode = "0x" + Integer.toHexString(code);
        String errorMessage = ErrorCodeUtil.errorCodeToMsg(code >> 8);
        logError(tag, methodName, String.format(Locale.getDefault(), "onError code: %s, msg: %s", errorCode, errorMessage));
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    public static String formatLog(String level, String tag, String methodName, String msg) {
        // msg有可能大于一行
        if (msg == null) {
            return "";
        }
        msg = msg.trim();
        Date date = new Date();
        // Per-thread cached formatter, created on first use, because SimpleDateFormat is not
        // thread-safe.
        SimpleDateFormat dateFormat = dateFormatCache.get();
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US);
            dateFormatCache.set(dateFormat);
        }
        String time = dateFormat.format(date);
        StringBuilder sb = new StringBuilder();
        sb.append("PrintSDK").append(": ").append(level).append(": ").append(time).append(": ").append(Thread.currentThread().getName()).append(": ").append(tag).append("#").append(methodName).append("(): ").append(msg);
        return sb.toString();
    }

    public static void logException(String tag, String methodName, Exception e) {
        if (logEnabled) {
            // Logs the full stack trace of the exception at ERROR level, subject to the same two
            // switches as logError.
            String stackTrace = Log.getStackTraceString(e);
            logError(tag, methodName, stackTrace);
        }
    }
}
