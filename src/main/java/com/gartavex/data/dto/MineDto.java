/*
 * An immutable menu entry: only the constructor assigns the title and the Integer icon type, and
 * either may be null.
 */
package com.gartavex.data.dto;

/**
 * 我的 菜单项
 */
public class MineDto {
    /**
     * 标题
     */
    private String title;
    /**
     * 图标类型
     */
    private Integer colour;

    public MineDto(String title, Integer colour) {
        this.title = title;
        this.colour = colour;
    }

    public String getTitle() {
        return title;
    }

    public Integer getColour() {
        return colour;
    }
}
