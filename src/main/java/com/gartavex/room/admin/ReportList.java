/*
 * Room entity forming the local index of all reports. Each house, thermal-imaging or air-test
 * record has one row, found by the pair reportId and reportType. The row duplicates the owner,
 * worker, city, estate and house number from its source record, so a list can be shown without
 * reading the per-type tables. These copies change only when code such as HeatHomeFragment writes
 * them back after the source is edited.
 */
package com.gartavex.room.admin;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 本地报告总表：每条验房/热成像/空气检测记录对应一行
 */
@Entity
public class ReportList {
    /**
     * This row's own generated key, unrelated to reportId. Lookups from a record use reportId
     * together with reportType.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    // 对应记录的id
    private Integer reportId;
    // 1验房 2热成像 3空气检测
    private String reportType;
    // 所属用户
    private String userId;
    // 委托编号
    private String nusend;
    // 创建时间
    private String createTime;
    // 结束时间
    private String updateTime;
    // 业主姓名
    private String name;
    // 业主电话
    private String phone;
    // 师傅
    private String workerName;
    // 城市
    private String city;
    // 楼盘
    private String buildName;
    // 房号
    private String houseNum;

    @NonNull
    public Integer getId() {
        return id;
    }

    public void setId(@NonNull Integer id) {
        this.id = id;
    }

    public Integer getReportId() {
        return reportId;
    }

    /**
     * Holds the source row's id in the table chosen by reportType, so the same number can appear
     * once for each type.
     */
    public void setReportId(Integer reportId) {
        this.reportId = reportId;
    }

    public String getReportType() {
        return reportType;
    }

    /**
     * Stored as a digit string, not an integer. HeatHomeFragment queries with "2", so the string
     * form must match exactly.
     */
    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNusend() {
        return nusend;
    }

    public void setNusend(String nusend) {
        this.nusend = nusend;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * HeatHomeFragment copies the heat record's end time here, so the value stays empty until that
     * inspection is ended.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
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
}
