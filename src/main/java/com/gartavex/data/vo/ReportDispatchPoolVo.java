package com.gartavex.data.vo;

import com.gartavex.base.BeasPageVo;

/**
 * 派单池查询条件
 */
public class ReportDispatchPoolVo extends BeasPageVo {

}
