/*
 * A test submission holding the count of right answers as text plus the per-question details;
 * nothing here checks the count against the list.
 */
package com.gartavex.data.vo.study;

import java.util.List;

/**
 * 考试成绩提交
 */
public class ReportScoreVo {
    /**
     * 答对题数
     */
    private String sum;
    /**
     * 答题明细
     */
    private List<ReportScoreDetails> reportScoreDetailsList;

    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setReportScoreDetailsList(List<ReportScoreDetails> reportScoreDetailsList) {
        this.reportScoreDetailsList = reportScoreDetailsList;
    }
}
