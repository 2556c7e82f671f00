/*
 * Read-only summary of one report file: owner, report type, state, master, city, and house and
 * inspection types, with no setter in this class.
 */
package com.gartavex.data.domain;

/**
 * 报告文件
 */
public class ReportFile {
    private Long id;
    /**
     * 业主姓名
     */
    private String name;
    /**
     * 1验房 2热成像 3空气检测
     */
    private String reportType;
    /**
     * 2 已生成
     */
    private String state;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 师傅
     */
    private String master;
    /**
     * 城市
     */
    private String city;
    /**
     * 房屋类型
     */
    private String houseType;
    /**
     * 验房类型
     */
    private String checkType;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getReportType() {
        return reportType;
    }

    /**
     * This returns a string code, so a check for the generated state compares with "2", not the
     * number 2.
     */
    public String getState() {
        return state;
    }

    /**
     * The creation time stays as the text received.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getMaster() {
        return master;
    }

    public String getCity() {
        return city;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getCheckType() {
        return checkType;
    }
}
