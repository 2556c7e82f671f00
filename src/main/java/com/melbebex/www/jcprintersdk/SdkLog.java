package com.melbebex.www.jcprintersdk;

/**
 * SdkLogger 在部分任务中的名字
 */
public class SdkLog extends SdkLogger {
}
