/*
 * One joint-inspection entry: read-only fields plus a selection flag that can be changed.
 */
package com.gartavex.data.domain;

/**
 * 合验
 */
public class ReportCooperate {
    private Long id;
    /**
     * 业主姓名
     */
    private String name;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 2主验 3辅验
     */
    private Integer type;
    /**
     * 是否选中（仅本地）
     */
    private boolean select;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getType() {
        return type;
    }

    /**
     * The flag is a primitive boolean, so it starts false and is never null.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
