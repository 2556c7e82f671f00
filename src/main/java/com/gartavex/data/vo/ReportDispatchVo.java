/*
 * A filter for dispatch details that adds only a service-state string to BeasPageVo.
 */
package com.gartavex.data.vo;

import com.gartavex.base.BeasPageVo;

/**
 * 派单明细查询条件
 */
public class ReportDispatchVo extends BeasPageVo {
    /**
     * 服务状态 1未服务 2服务中 3服务结束
     */
    private String state;

    public void setState(String state) {
        this.state = state;
    }
}
