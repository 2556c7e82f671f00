// Stand-in for the JingChen image SDK (com.jingchen.jcimagesdk), which no registry serves: only the members this app calls.
package com.jingchen.jcimagesdk;

/** 渲染结果：宽、高（点）与像素数据 */
public class ImageParam {
    public int width;
    public int height;
    public byte[] data;
}
