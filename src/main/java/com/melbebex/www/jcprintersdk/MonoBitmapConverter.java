package com.melbebex.www.jcprintersdk;

/**
 * BPLC、BPLE 指令集使用的单色转换，同 BitmapConverter
 */
public class MonoBitmapConverter extends BitmapConverter {
}
