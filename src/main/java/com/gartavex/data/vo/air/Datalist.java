/*
 * A serializable pair of a room name and that room's picture addresses, packed into one string.
 */
package com.gartavex.data.vo.air;

import java.io.Serializable;

/**
 * 房间图片
 */
public class Datalist implements Serializable {
    /**
     * 房间
     */
    private String region;
    /**
     * 图片地址，多张以逗号分隔
     */
    private String src;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getSrc() {
        return src;
    }

    /**
     * This class never splits src, so a caller that needs the separate addresses has to split the
     * string itself.
     */
    public void setSrc(String src) {
        this.src = src;
    }
}
