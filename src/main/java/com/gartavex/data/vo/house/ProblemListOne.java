/*
 * A serializable area group that pairs an area label with its problem entries; both ReportOneDto
 * and ReportHeatDto hold lists of it.
 */
package com.gartavex.data.vo.house;

import java.io.Serializable;
import java.util.List;

/**
 * 区域问题
 */
public class ProblemListOne implements Serializable {
    /**
     * 区域
     */
    private String value;
    /**
     * 问题图片
     */
    private List<PicListOne> picListOne;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<PicListOne> getPicListOne() {
        return picListOne;
    }

    /**
     * Stores the list reference as passed, so the caller's later edits show through getPicListOne.
     */
    public void setPicListOne(List<PicListOne> picListOne) {
        this.picListOne = picListOne;
    }
}
