/*
 * A serializable room entry of the air report that pairs a room name with that room's measurement
 * lines.
 */
package com.gartavex.data.vo.air;

import java.io.Serializable;
import java.util.List;

/**
 * 房间检测结果
 */
public class ProblemListFour implements Serializable {
    /**
     * 房间
     */
    private String region;
    /**
     * 六项检测结果
     */
    private List<PicListFour> picListfour;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public List<PicListFour> getPicListfour() {
        return picListfour;
    }

    /**
     * Keeps the caller's list reference. For Java serialization to succeed, that list instance
     * must itself be serializable, as an ArrayList is.
     */
    public void setPicListfour(List<PicListFour> picListfour) {
        this.picListfour = picListfour;
    }
}
