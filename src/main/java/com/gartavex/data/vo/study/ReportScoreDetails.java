/*
 * One answered question of a test, written only through setters: the topic, four options, the
 * correct answer, the chosen answer and the paper.
 */
package com.gartavex.data.vo.study;

/**
 * 答题明细
 */
public class ReportScoreDetails {
    /**
     * 题目
     */
    private String topic;
    /**
     * The four option texts. Nothing here checks that correct or choice names one of these four
     * options.
     */
    private String choiceA;
    private String choiceB;
    private String choiceC;
    private String choiceD;
    /**
     * 正确答案
     */
    private String correct;
    /**
     * 所选答案
     */
    private String choice;
    /**
     * 试卷
     */
    private String paper;

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setChoiceA(String choiceA) {
        this.choiceA = choiceA;
    }

    public void setChoiceB(String choiceB) {
        this.choiceB = choiceB;
    }

    public void setChoiceC(String choiceC) {
        this.choiceC = choiceC;
    }

    public void setChoiceD(String choiceD) {
        this.choiceD = choiceD;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public void setPaper(String paper) {
        this.paper = paper;
    }
}
