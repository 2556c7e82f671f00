/*
 * Carries one entry for a left-side panel: a title, an Integer colour code and a Boolean selection
 * flag, filled either by the three-argument constructor or by setters.
 */
package com.gartavex.data.dto;

/**
 * 信息提交首页 左侧数据
 */
public class PlaceLeftDto {
    /**
     * 标题名称
     */
    private String title;
    /**
     * 颜色
     */
    private Integer colour;
    /**
     * 是否选中
     */
    private Boolean show;

    public PlaceLeftDto(String title, Integer colour, Boolean show) {
        this.title = title;
        this.colour = colour;
        this.show = show;
    }
    /**
     * Leaves every field null, so unboxing getShow or getColour without a check throws
     * NullPointerException.
     */
    public PlaceLeftDto() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getColour() {
        return colour;
    }

    public void setColour(Integer colour) {
        this.colour = colour;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }
}
