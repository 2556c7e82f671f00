/*
 * Plain holder; nothing here checks that data.length equals width × height.
 */
package com.melbebex.www.jcprintersdk.bean;

/**
 * 图像数据：宽、高（点）与一字节一像素的数据
 */
public class ImageParam {
    public int width;
    public int height;
    public byte[] data;
}
