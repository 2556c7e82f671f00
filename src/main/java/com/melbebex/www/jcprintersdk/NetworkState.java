/*
 * A process-wide singleton of volatile flags that tasks write and the heartbeat reads through
 * isConnected. setActive and clear both write the idle flag, so passing true means idle, whichever
 * name is used. Each flag is written on its own, with no lock tying them together.
 */
package com.melbebex.www.jcprintersdk;

/**
 * 打印机通道的共享状态。心跳只在 enabled（无查询在进行）且 idle（无打印作业）时发送。
 * 各任务以不同名字改同一开关：setActive、clear 即 setIdle，setLabelTypeDefault 即 setState。
 */
public class NetworkState {
    private static final NetworkState instance = new NetworkState();
    private volatile boolean enabled = true;
    private volatile boolean idle = true;
    /** 标签类型取默认值（打印机不支持查询标签类型） */
    private volatile boolean state;

    public static NetworkState getInstance() {
        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setIdle(boolean idle) {
        this.idle = idle;
    }

    public void setActive(boolean active) {
        // The argument lands in idle unchanged, so setActive(false) marks a print job as running
        // and blocks the heartbeat.
        setIdle(active);
    }

    public void clear(boolean idle) {
        setIdle(idle);
    }

    /** 心跳可以使用通道 */
    public boolean isConnected() {
        return enabled && idle;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setLabelTypeDefault(boolean state) {
        setState(state);
    }
}
