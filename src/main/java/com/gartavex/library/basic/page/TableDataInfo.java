/*
 * Holds one page of a table response with code, message, total count and rows. Only getters exist,
 * and total counts records across all pages, not just these rows.
 */
package com.gartavex.library.basic.page;

import java.util.List;

/**
 * 分页表格返回 {code,msg,total,rows}
 */
public class TableDataInfo<T> {
    /**
     * 状态码，200 为成功
     */
    private Integer code;
    /**
     * 提示信息
     */
    private String msg;
    /**
     * 总记录数
     */
    private Long total;
    /**
     * 当前页数据
     */
    private List<T> rows;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Long getTotal() {
        return total;
    }

    public List<T> getRows() {
        return rows;
    }
}
