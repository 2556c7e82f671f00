/*
 * Room entity for one problem recorded during a house inspection, linked to its HouseData record
 * through houseId. Besides the local photo path and the uploaded address, it keeps the text taken
 * from a specification entry and the project it belongs to. setReportId writes the same houseId
 * column, so code that only knows a record id still attaches rows to the right record.
 */
package com.gartavex.room.admin;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 验房问题明细，按 houseId 归属 HouseData
 */
@Entity
public class HouseDetails {
    /**
     * autoGenerate on a boxed Integer, so inserting with a null id lets SQLite pick the key.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    // 所属 HouseData 的id
    private Integer houseId;
    // 区域
    private String value;
    // 本地图片路径
    private String path;
    // 上传后的图片地址
    private String src;
    // 位置
    private String region;
    // 部位
    private String part;
    // 描述
    private String des;
    // 整改意见
    private String visit;
    // 参考标准
    private String ref;
    // 等级 1外观 2功能 3安全
    private String problem;
    // 整改建议
    private String erect;
    // 专项
    private String project;

    @NonNull
    public Integer getId() {
        return id;
    }

    public void setId(@NonNull Integer id) {
        this.id = id;
    }

    public Integer getHouseId() {
        return houseId;
    }

    /**
     * Plain column with no foreign-key constraint, so nothing checks that the id refers to an
     * existing HouseData row.
     */
    public void setHouseId(Integer houseId) {
        this.houseId = houseId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getVisit() {
        return visit;
    }

    public void setVisit(String visit) {
        this.visit = visit;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public String getErect() {
        return erect;
    }

    public void setErect(String erect) {
        this.erect = erect;
    }

    public String getProject() {
        return project;
    }

    public void setProject(String project) {
        this.project = project;
    }

    /**
     * 批量拍照按所属记录id建行，与 houseId 同一列
     */
    public void setReportId(Integer reportId) {
        // There is no separate column behind this. If both setHouseId and setReportId are called,
        // whichever ran last wins.
        this.houseId = reportId;
    }
}
