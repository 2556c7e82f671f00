/*
 * A serializable thermal-imaging report. Its header copies ReportOneDto's owner, location, area
 * and timing fields, and its problems reuse the house report's ProblemListOne and PicListOne
 * classes, grouped by area. All fields start null and change only through their setters. Nothing
 * here derives totalProblem from the grouped list.
 */
package com.gartavex.data.vo.heat;

import com.gartavex.data.vo.house.ProblemListOne;
import java.io.Serializable;
import java.util.List;

/**
 * 热成像报告
 */
public class ReportHeatDto implements Serializable {
    /**
     * 委托编号
     */
    private String nusend;
    /**
     * 业主姓名
     */
    private String name;
    /**
     * 业主电话
     */
    private String phone;
    /**
     * 检测师
     */
    private String creatorName;
    /**
     * 城市
     */
    private String city;
    /**
     * 地址
     */
    private String buildName;
    /**
     * 房号
     */
    private String houseNum;
    /**
     * 面积
     */
    private String area;
    /**
     * 房屋类型
     */
    private String houseType;
    /**
     * 开始时间
     */
    private String startDate;
    /**
     * 结束时间
     */
    private String endDate;
    /**
     * 重点问题
     */
    private String textarea;
    /**
     * 问题总数
     */
    private Integer totalProblem;
    /**
     * 按区域分组的问题
     */
    private List<ProblemListOne> problemListOne;

    public String getNusend() {
        return nusend;
    }

    public void setNusend(String nusend) {
        this.nusend = nusend;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    /**
     * Dates stay as the strings they were given; nothing here parses them or checks their order.
     */
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTextarea() {
        return textarea;
    }

    public void setTextarea(String textarea) {
        this.textarea = textarea;
    }

    /**
     * A boxed Integer: it is null when unset, so unboxing it into an int throws
     * NullPointerException.
     */
    public Integer getTotalProblem() {
        return totalProblem;
    }

    /**
     * Not computed from problemListOne. For example, if three areas hold 2, 1 and 4 pictures,
     * totalProblem stays at whatever was last set here, not 7.
     */
    public void setTotalProblem(Integer totalProblem) {
        this.totalProblem = totalProblem;
    }

    public List<ProblemListOne> getProblemListOne() {
        return problemListOne;
    }

    /**
     * Keeps the caller's list reference; serializing the report needs that list instance and its
     * elements to be serializable.
     */
    public void setProblemListOne(List<ProblemListOne> problemListOne) {
        this.problemListOne = problemListOne;
    }
}
