package com.melbebex.www.jcprintersdk;

/**
 * 指令集打印机的状态观察者（各指令集均无需回调）
 */
public interface BlockObserver {
}
