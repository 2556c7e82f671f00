/*
 * A filter for the report review list: it adds the review status, as text, and the owner's phone
 * to what BeasPageVo carries.
 */
package com.gartavex.data.vo;

import com.gartavex.base.BeasPageVo;

/**
 * 报告审核查询条件
 */
public class ReportCheckVo extends BeasPageVo {
    /**
     * 审核状态 1待审核 2未通过 3已通过
     */
    private String status;
    /**
     * 业主电话
     */
    private String phone;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
