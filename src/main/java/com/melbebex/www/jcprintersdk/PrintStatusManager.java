/*
 * Hands out the shared NetworkState singleton under this class name; it holds no state of its own.
 */
package com.melbebex.www.jcprintersdk;

/**
 * 通道共享状态在部分任务中的名字，即 NetworkState
 */
public class PrintStatusManager {
    public static NetworkState getInstance() {
        return NetworkState.getInstance();
    }
}
