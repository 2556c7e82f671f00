/*
 * One dispatched order with owner, service and payment details plus a progress state. After the
 * object exists, only the commission number and the claimant account can be changed.
 */
package com.gartavex.data.domain;

import java.math.BigDecimal;

/**
 * 派单
 */
public class ReportDispatch {
    private Long id;
    /**
     * 委托编号
     */
    private String nusend;
    /**
     * 领取人账号
     */
    private String userName;
    /**
     * 业主姓名
     */
    private String name;
    /**
     * 业主电话
     */
    private String phone;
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
    /**
     * 备注
     */
    private String remark;
    /**
     * 1未服务 2服务中 3服务结束
     */
    private String state;

    public Long getId() {
        return id;
    }

    public String getNusend() {
        return nusend;
    }

    /**
     * Together with setUserName, this is the only way to change an existing order here; no other
     * field has a setter.
     */
    public void setNusend(String nusend) {
        this.nusend = nusend;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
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

    /**
     * The service time is plain text; nothing here parses it into a date or time.
     */
    public String getServiceTime() {
        return serviceTime;
    }

    /**
     * The area is text rather than a number, so any arithmetic must parse it first.
     */
    public String getArea() {
        return area;
    }

    /**
     * The amount is an exact decimal, so it keeps its cents without binary floating-point
     * rounding.
     */
    public BigDecimal getMoney() {
        return money;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * The state is a string code, so compare it as text.
     */
    public String getState() {
        return state;
    }
}
