package com.melbebex.www.jcprintersdk;

/**
 * 带失败、不支持应答判断的信息查询基类，子类只重写与之不同的查询
 */
public abstract class PrinterInfoBase extends FullPrinterInfoGetter {
}
