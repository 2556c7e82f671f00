package com.melbebex.www.jcprintersdk;

/**
 * 日志输出
 */
public interface LogWriter {
    /**
     * Single-method callback taking a level string and a message; implementations decide where the
     * text goes.
     */
    void write(String level, String message);
}
