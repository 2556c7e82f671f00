/*
 * One exam result holding the person's name, the score and the exam time, all read-only, with the
 * score stored as text rather than a number.
 */
package com.gartavex.data.domain;

/**
 * 考试成绩
 */
public class ReportScore {
    private Long id;
    /**
     * 姓名
     */
    private String name;
    /**
     * 分数
     */
    private String sum;
    /**
     * 考试时间
     */
    private String createTime;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSum() {
        return sum;
    }

    public String getCreateTime() {
        return createTime;
    }
}
