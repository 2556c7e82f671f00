/*
 * Carries the page number and page size for list queries. A new object asks for page 1 with ten
 * rows unless a setter changes either value.
 */
package com.gartavex.base;

/**
 * 分页查询参数；页码、条数默认有值（@QueryMap 不接受 null）
 */
public class BeasPageVo {
    /**
     * 当前页码
     */
    private Integer pageNum = 1;
    /**
     * 每页条数
     */
    private Integer pageSize = 10;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
