/*
 * Pairs a picture's local file path with the address it gets after upload; src stays null until
 * setSrc is called.
 */
package com.gartavex.data.dto.air;

/**
 * 空气检测图片
 */
public class AirPicDto {
    /**
     * 本地路径
     */
    private String path;
    /**
     * 上传后的地址
     */
    private String src;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
