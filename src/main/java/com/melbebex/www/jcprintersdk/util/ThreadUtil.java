/*
 * Creates a new single-thread executor on every call; tasks on it run one at a time, in the order
 * submitted.
 */
package com.melbebex.www.jcprintersdk.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池工具：每次调用新建一个单线程池
 */
public class ThreadUtil {

    public static ThreadPoolExecutor getSingleThreadPool() {
        return getSingleThreadPool("PrinterSDK");
    }

    public static ThreadPoolExecutor getSingleThreadPool(String name) {
        // The unbounded queue never rejects a task. With core and maximum size both 1, the zero
        // keep-alive has no effect, and the thread stays until the executor is shut down.
        return new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), runnable -> {
            Thread thread = new Thread(runnable, name);
            // Daemon threads do not keep the JVM running after the other threads end.
            thread.setDaemon(true);
            return thread;
        });
    }
}
