/*
 * Switches SDK logging and supplies two sinks: logcat, and an in-memory buffer. logSwitch installs
 * both sinks in SdkLogger and InfoLogger and sets their flags. flush appends the buffer to
 * printsdk.log and empties it. The buffer is the lock that file and flush share.
 */
package com.melbebex.www.jcprintersdk.util;

import android.util.Log;

import com.melbebex.www.jcprintersdk.InfoLogger;
import com.melbebex.www.jcprintersdk.LogWriter;
import com.melbebex.www.jcprintersdk.SdkLogger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * SDK 日志开关：打开后日志输出到 logcat，并缓存在内存中，flush 时追加写入临时目录下的 printsdk.log
 */
public class LogFileUtils {
    private static final StringBuilder buffer = new StringBuilder();
    /**
     * Only the level ERROR is logged to logcat as an error; every other level goes out at DEBUG
     * under the tag PrintSDK.
     */
    private static final LogWriter console = (level, message) -> Log.println("ERROR".equals(level) ? Log.ERROR : Log.DEBUG, "PrintSDK", message);
    private static final LogWriter file = (level, message) -> {
        synchronized (buffer) {
            buffer.append(message).append('\n');
        }
    };

    public static void logSwitch(boolean on) {
        // The writers are installed on every call, even when turning logging off; only the flags
        // follow the argument.
        SdkLogger.consoleWriter = InfoLogger.consoleWriter = console;
        SdkLogger.fileWriter = InfoLogger.fileWriter = file;
        SdkLogger.verboseEnabled = SdkLogger.logEnabled = on;
        InfoLogger.verboseEnabled = InfoLogger.logEnabled = on;
    }

    public static void d(String tag, String message) {
        if (SdkLogger.logEnabled) {
            // The buffer gets the formatted line, while logcat gets only the tag and message.
            file.write("DEBUG", SdkLogger.formatLog("DEBUG", tag, "d", message));
            console.write("DEBUG", tag + ": " + message);
        }
    }

    public static void flush() {
        synchronized (buffer) {
            if (buffer.length() == 0) {
                return;
            }
            try (FileWriter writer = new FileWriter(new File(System.getProperty("java.io.tmpdir"), "printsdk.log"), true)) {
                writer.write(buffer.toString());
                // The buffer is cleared only after the write succeeds, so a failed flush keeps its
                // lines for the next attempt. The true argument appends rather than replacing the
                // file.
                buffer.setLength(0);
            } catch (IOException e) {
                Log.e("PrintSDK", "flush log failed", e);
            }
        }
    }
}
