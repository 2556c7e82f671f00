/*
 * Holds one region's counts in three grades plus a total, as plain mutable fields behind getters
 * and setters, and serves as the row type of ScreenDto's per-region list. No code here checks that
 * total matches the three grades.
 */
package com.gartavex.data.domain;

public class ScreenDataDto {
    /**
     * 地区
     */
    private String region;
    /**
     * 重
     */
    private Integer heavy;
    /**
     * 中
     */
    private Integer roughly;
    /**
     * 轻
     */
    private Integer slight;
    /**
     * 总
     */
    private Integer total;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Integer getHeavy() {
        return heavy;
    }

    public void setHeavy(Integer heavy) {
        this.heavy = heavy;
    }

    public Integer getRoughly() {
        return roughly;
    }

    public void setRoughly(Integer roughly) {
        this.roughly = roughly;
    }

    public Integer getSlight() {
        return slight;
    }

    public void setSlight(Integer slight) {
        this.slight = slight;
    }

    /**
     * Being an Integer, total is null until setTotal runs, so callers that unbox it need a null
     * check first.
     */
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
