/*
 * A serializable air-test report. Its header fields are all strings: the commission number, owner,
 * tester, location, times, notes, temperature and humidity, and several dates. It also holds two
 * nested lists: per-room measurement lines (ProblemListFour holding PicListFour) and per-room
 * picture strings (Datalist). Every field starts null and is read and written only through its own
 * getter and setter. There are no checks across fields, and nothing keeps the two room lists
 * aligned.
 */
package com.gartavex.data.vo.air;

import java.io.Serializable;
import java.util.List;

/**
 * 空气检测报告
 */
public class ReportAirDto implements Serializable {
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
    private String workerName;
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
     * 开始时间
     */
    private String startTime;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 备注
     */
    private String textarea;
    /**
     * 温度
     */
    private String warm;
    /**
     * 湿度
     */
    private String wet;
    /**
     * 装修时间
     */
    private String decoration;
    /**
     * 封闭时间
     */
    private String dressDate;
    /**
     * 采样时间
     */
    private String closeDate;
    /**
     * 各房间检测结果
     */
    private List<ProblemListFour> problemListFour;
    /**
     * 各房间图片
     */
    private List<Datalist> datalist;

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

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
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

    public String getStartTime() {
        return startTime;
    }

    /**
     * Times are plain strings: nothing here parses them or checks that startTime comes before
     * endTime.
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTextarea() {
        return textarea;
    }

    public void setTextarea(String textarea) {
        this.textarea = textarea;
    }

    public String getWarm() {
        return warm;
    }

    /**
     * Temperature and humidity are text too, so any unit or formatting travels inside the string
     * and nothing validates it.
     */
    public void setWarm(String warm) {
        this.warm = warm;
    }

    public String getWet() {
        return wet;
    }

    public void setWet(String wet) {
        this.wet = wet;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    public String getDressDate() {
        return dressDate;
    }

    public void setDressDate(String dressDate) {
        this.dressDate = dressDate;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    /**
     * Returns the stored list itself, or null if it was never set, so callers that iterate over it
     * must handle null.
     */
    public List<ProblemListFour> getProblemListFour() {
        return problemListFour;
    }

    /**
     * Stores the caller's list as is, so later changes to that list show up in this report;
     * serializing the report also needs a serializable list instance.
     */
    public void setProblemListFour(List<ProblemListFour> problemListFour) {
        this.problemListFour = problemListFour;
    }

    public List<Datalist> getDatalist() {
        return datalist;
    }

    /**
     * Independent of problemListFour: no link between the two lists is enforced, so a room may
     * appear in one list and not the other.
     */
    public void setDatalist(List<Datalist> datalist) {
        this.datalist = datalist;
    }
}
