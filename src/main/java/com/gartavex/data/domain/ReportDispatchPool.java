/*
 * One order still open in the dispatch pool. It has the same service fields as a dispatched order
 * but no commission number, claimant, phone, remark or state, and every field is read-only.
 */
package com.gartavex.data.domain;

import java.math.BigDecimal;

/**
 * 派单池
 */
public class ReportDispatchPool {
    private Long id;
    /**
     * 业主姓名
     */
    private String name;
    /**
     * 1验房 2热成像 3空气检测
     */
    private String type;
    /**
     * 产品
     */
    private String product;
    /**
     * 城市
     */
    private String city;
    /**
     * 地址
     */
    private String address;
    /**
     * 服务时间
     */
    private String serviceTime;
    /**
     * 面积
     */
    private String area;
    /**
     * 金额
     */
    private BigDecimal money;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getProduct() {
        return product;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public String getArea() {
        return area;
    }

    /**
     * BigDecimal keeps the amount exact, while the area beside it stays text and needs parsing
     * before any arithmetic.
     */
    public BigDecimal getMoney() {
        return money;
    }
}
