/*
 * A serializable house-inspection report. It has header strings for the commission, owner,
 * inspector, location, area, type and timing; Integer severity counts; meter and signature
 * strings; an Integer mode; and the problems grouped by area through ProblemListOne and
 * PicListOne. Every field starts null and is set on its own. The class holds whatever its caller
 * writes and computes no totals from the lists.
 */
package com.gartavex.data.vo.house;

import java.io.Serializable;
import java.util.List;

/**
 * 验房报告
 */
public class ReportOneDto implements Serializable {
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
     * 验房师
     */
    private String creatorName;
    /**
     * 城市
     */
    private String city;
    /**
     * 楼盘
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
     * 验房类型
     */
    private String checkType;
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
     * 开进净深
     */
    private String size;
    /**
     * 问题总数
     */
    private Integer totalProblem;
    /**
     * 重要问题数
     */
    private Integer heavyProblem;
    /**
     * 次要问题数
     */
    private Integer secondProblem;
    /**
     * 轻微问题数
     */
    private Integer tinyProblem;
    /**
     * 水闸
     */
    private String water;
    /**
     * 电闸
     */
    private String cable;
    /**
     * 签名图片
     */
    private String signature;
    /**
     * 1验房 2主验 3辅验
     */
    private Integer modeType;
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

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    /**
     * Dates are raw strings: neither their format nor the start-before-end order is checked here.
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
     * Free text held as a String, so any units come inside the value itself.
     */
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Null until set, and unboxing a null Integer into an int throws NullPointerException; the
     * same holds for all four counts.
     */
    public Integer getTotalProblem() {
        return totalProblem;
    }

    /**
     * Not derived from the three severity counts: setting heavy 2, second 3 and tiny 1 leaves
     * totalProblem unchanged rather than making it 6.
     */
    public void setTotalProblem(Integer totalProblem) {
        this.totalProblem = totalProblem;
    }

    public Integer getHeavyProblem() {
        return heavyProblem;
    }

    public void setHeavyProblem(Integer heavyProblem) {
        this.heavyProblem = heavyProblem;
    }

    public Integer getSecondProblem() {
        return secondProblem;
    }

    public void setSecondProblem(Integer secondProblem) {
        this.secondProblem = secondProblem;
    }

    public Integer getTinyProblem() {
        return tinyProblem;
    }

    public void setTinyProblem(Integer tinyProblem) {
        this.tinyProblem = tinyProblem;
    }

    public String getWater() {
        return water;
    }

    /**
     * water and cable are free-text strings, each set on its own.
     */
    public void setWater(String water) {
        this.water = water;
    }

    public String getCable() {
        return cable;
    }

    public void setCable(String cable) {
        this.cable = cable;
    }

    /**
     * Stores the signature picture reference as text; this class offers no getter for it or for
     * modeType.
     */
    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * An Integer, so null remains possible, and no check limits the value to the listed mode
     * codes.
     */
    public void setModeType(Integer modeType) {
        this.modeType = modeType;
    }

    public List<ProblemListOne> getProblemListOne() {
        return problemListOne;
    }

    /**
     * Keeps the caller's list. For the report to serialize, this list and the PicListOne lists
     * nested in it must be serializable instances, and nothing here counts their entries into
     * totalProblem.
     */
    public void setProblemListOne(List<ProblemListOne> problemListOne) {
        this.problemListOne = problemListOne;
    }
}
