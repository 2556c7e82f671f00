/*
 * A statistics filter with a date range, city, project and region, all held as strings and written
 * only through setters.
 */
package com.gartavex.data.vo;

/**
 * 统计查询条件
 */
public class ReportFileVo {
    /**
     * 开始日期 yyyy-MM-dd
     */
    private String startDate;
    /**
     * 结束日期 yyyy-MM-dd
     */
    private String endDate;
    /**
     * 城市
     */
    private String city;
    /**
     * 专项
     */
    private String project;
    /**
     * 区域
     */
    private String region;

    /**
     * Both dates are stored exactly as given: nothing here checks their format or that startDate
     * comes before endDate.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
