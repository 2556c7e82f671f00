/*
 * One serializable problem entry: the location, picture address, part, description, severity
 * level, reference, remedy texts and project. All are strings with independent getters and
 * setters, and every field starts null.
 */
package com.gartavex.data.vo.house;

import java.io.Serializable;

/**
 * 问题图片
 */
public class PicListOne implements Serializable {
    /**
     * 位置
     */
    private String region;
    /**
     * 图片地址
     */
    private String src;
    /**
     * 部位
     */
    private String part;
    /**
     * 描述
     */
    private String des;
    /**
     * 整改意见
     */
    private String visit;
    /**
     * 参考标准
     */
    private String ref;
    /**
     * 等级 1外观 2功能 3安全
     */
    private String problem;
    /**
     * 整改建议
     */
    private String erect;
    /**
     * 专项
     */
    private String project;

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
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

    /**
     * visit and erect each hold their own text and are set separately; nothing here copies one
     * into the other.
     */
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

    /**
     * The level arrives as text such as "3", so compare it as a string with equals, and expect
     * null when it is unset.
     */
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

    /**
     * Each picture carries its own project, and nothing stops one ProblemListOne group from mixing
     * entries of different projects.
     */
    public void setProject(String project) {
        this.project = project;
    }
}
