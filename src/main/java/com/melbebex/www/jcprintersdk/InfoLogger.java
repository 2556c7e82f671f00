/*
 * Static logging helper that formats INFO lines with a timestamp, thread name, tag and method, and
 * sends each line to a file writer and a console writer. Output happens only when both boolean
 * switches are true.
 */
package com.melbebex.www.jcprintersdk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @Description:打印机SDK日志显示工具
 */
public class InfoLogger {

    public static ThreadLocal<SimpleDateFormat> dateFormatCache = new ThreadLocal<>();
    public static boolean verboseEnabled = false;//记录日志
    /**
     * Copies the value of verboseEnabled once, at class initialisation, so later changes to
     * verboseEnabled do not update this flag; each flag must be set on its own.
     */
    public static boolean logEnabled = verboseEnabled;//日志总开关默认关闭
    public static LogWriter fileWriter;
    public static LogWriter consoleWriter;

    public static void logInfo(String tag, String methodName, String log) {
        if (!verboseEnabled) {
            return;
        }
        if (!logEnabled){
            return;
        }
        // Both writers must be assigned before logging is switched on, or this call throws
        // NullPointerException.
        fileWriter.write("INFO",formatLog("INFO", tag, methodName, log));
        consoleWriter.write("INFO",formatLog("INFO", tag, methodName, log));
    }

    @SuppressWarnings("StringBufferReplaceableByString")
    public static String formatLog(String level, String tag, String methodName, String msg) {
        // msg有可能大于一行
        if (msg == null) {
            return "";
        }
        // Output looks like "PrintSDK: INFO: <time>: main: Tag#method(): text", with a null
        // message giving "" and surrounding whitespace trimmed.
        msg = msg.trim();
        Date date = new Date();
        // SimpleDateFormat is not thread-safe, so each thread lazily creates and keeps its own
        // instance in the ThreadLocal.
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
}
