/*
 * One multiple-choice question with four options A to D, the correct answer and the paper it
 * belongs to, all held as read-only strings.
 */
package com.gartavex.data.domain;

/**
 * 题库
 */
public class ReportDepot {
    /**
     * 题目
     */
    private String topic;
    private String choiceA;
    private String choiceB;
    private String choiceC;
    private String choiceD;
    /**
     * 正确答案
     */
    private String correct;
    /**
     * 试卷
     */
    private String paper;

    public String getTopic() {
        return topic;
    }

    public String getChoiceA() {
        return choiceA;
    }

    public String getChoiceB() {
        return choiceB;
    }

    public String getChoiceC() {
        return choiceC;
    }

    public String getChoiceD() {
        return choiceD;
    }

    /**
     * The answer is text, so checking a choice means comparing strings, not indices.
     */
    public String getCorrect() {
        return correct;
    }

    public String getPaper() {
        return paper;
    }
}
