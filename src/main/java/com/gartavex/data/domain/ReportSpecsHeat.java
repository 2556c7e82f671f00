/*
 * One node of this standards tree, either a directory or a standard entry, with the same fields as
 * the other standards classes except that it has no project.
 */
package com.gartavex.data.domain;

/**
 * 热成像规范
 */
public class ReportSpecsHeat {
    /**
     * 规范id
     */
    private Long id;
    /**
     * 名称
     */
    private String name;
    /**
     * 排序
     */
    private Integer sort;
    /**
     * 参考标准
     */
    private String standard;
    /**
     * 整改意见
     */
    private String opinion;
    /**
     * 问题描述
     */
    private String problem;
    /**
     * 整改建议
     */
    private String erect;
    /**
     * 类型 M目录 C规范
     */
    private String menuType;
    /**
     * 上级id
     */
    private Long parentId;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The sort value is a boxed Integer, so it can be null and must be checked before it is
     * unboxed for ordering.
     */
    public Integer getSort() {
        return sort;
    }

    public String getStandard() {
        return standard;
    }

    public String getOpinion() {
        return opinion;
    }

    public String getProblem() {
        return problem;
    }

    public String getErect() {
        return erect;
    }

    /**
     * Returns "M" or "C" as a string, so compare with equals, not ==.
     */
    public String getMenuType() {
        return menuType;
    }

    /**
     * Each child points to its parent through this id; it is a boxed Long, so a missing parent
     * reads as null.
     */
    public Long getParentId() {
        return parentId;
    }
}
