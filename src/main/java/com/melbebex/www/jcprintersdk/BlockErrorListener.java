package com.melbebex.www.jcprintersdk;

/**
 * 指令集打印机的异常监听（各指令集均无需回调）
 */
public interface BlockErrorListener {
}
