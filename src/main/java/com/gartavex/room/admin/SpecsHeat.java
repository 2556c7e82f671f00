/*
 * Room entity caching one node of the thermal-imaging specification tree. Unlike the house
 * specification tables, it has no project column. parentId links to another SpecsHeat row, and
 * menuType tells the node kind. Keys come from the source data rather than SQLite, so an entry
 * with an existing id stands for that row. The nine-argument constructor never sets rname, so it
 * remains null until setRname runs.
 */
package com.gartavex.room.admin;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 热成像规范（本地缓存，rname 为上级名称，查询时填入）
 */
@Entity
public class SpecsHeat {
    /**
     * Caller-supplied key without autoGenerate, so one id always means one row.
     */
    @PrimaryKey
    private Long id;
    // 名称
    private String name;
    // 排序
    private Long sort;
    // 参考标准
    private String standard;
    // 整改意见
    private String opinion;
    // 问题描述
    private String problem;
    // 整改建议
    private String erect;
    // 类型
    private String menuType;
    // 上级id
    private Long parentId;
    // 上级名称
    private String rname;

    public SpecsHeat() {
    }

    /**
     * Sets every column from fetched values except rname.
     */
    @Ignore
    public SpecsHeat(Long id, String name, Long sort, String standard, String opinion, String problem, String erect, String menuType, Long parentId) {
        this.id = id;
        this.name = name;
        this.sort = sort;
        this.standard = standard;
        this.opinion = opinion;
        this.problem = problem;
        this.erect = erect;
        this.menuType = menuType;
        this.parentId = parentId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getSort() {
        return sort;
    }

    public void setSort(Long sort) {
        this.sort = sort;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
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

    public String getMenuType() {
        return menuType;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }
}
