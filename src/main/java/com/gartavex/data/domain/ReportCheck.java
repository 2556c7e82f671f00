/*
 * Read-only record of one report sent for review, holding owner, master, reviewer, result and
 * report body; nothing in this class sets its fields.
 */
package com.gartavex.data.domain;

/**
 * 报告审核
 */
public class ReportCheck {
    private Long id;
    /**
     * 委托编号
     */
    private String nusend;
    /**
     * 业主姓名
     */
    private String clientName;
    /**
     * 业主电话
     */
    private String phone;
    /**
     * 1验房 2热成像 3空气检测
     */
    private String reportType;
    /**
     * 师傅
     */
    private String masterName;
    /**
     * 1待审核 2未通过 3已通过
     */
    private String status;
    /**
     * 审核人
     */
    private String checkName;
    /**
     * 驳回理由
     */
    private String reject;
    /**
     * 提交时间
     */
    private String createTime;
    /**
     * 报告内容 JSON
     */
    private String data;

    /**
     * The id is a boxed Long, so it is null whenever no id was filled in.
     */
    public Long getId() {
        return id;
    }

    public String getNusend() {
        return nusend;
    }

    public String getClientName() {
        return clientName;
    }

    public String getPhone() {
        return phone;
    }

    public String getReportType() {
        return reportType;
    }

    public String getMasterName() {
        return masterName;
    }

    /**
     * Like the report type, the status is a string code, so compare it with "1" rather than the
     * number 1.
     */
    public String getStatus() {
        return status;
    }

    public String getCheckName() {
        return checkName;
    }

    public String getReject() {
        return reject;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the report body as raw JSON text; nothing here parses or checks it.
     */
    public String getData() {
        return data;
    }
}
