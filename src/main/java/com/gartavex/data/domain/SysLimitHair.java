/*
 * Holds a smaller trigger-condition configuration keyed by userConfigId: five int flags, each with
 * a getter and setter, named and typed like their counterparts in SysLimitGoods. Because neither
 * class extends the other, copying between them has to go field by field.
 */
package com.gartavex.data.domain;

import java.io.Serializable;

/**
 * 触发条件配置
 */
public class SysLimitHair   implements Serializable{
    /**
     * 配置id
     */
    private Long userConfigId;

    public Long getUserConfigId() {
        return userConfigId;
    }

    public void setUserConfigId(Long userConfigId) {
        this.userConfigId = userConfigId;
    }

    public int getLimitStrip() {
        return limitStrip;
    }

    public void setLimitStrip(int limitStrip) {
        this.limitStrip = limitStrip;
    }

    /**
     * 触发条件 启用的条形
     */
    private int limitStrip ;

    public int getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(int limitTime) {
        this.limitTime = limitTime;
    }

    /**
     * 触发条件 启用的时间
     */
    private int limitTime ;

    public int getLimitKey() {
        return limitKey;
    }

    public void setLimitKey(int limitKey) {
        this.limitKey = limitKey;
    }

    /**
     * 触发条件 启用的钥匙
     */
    private int limitKey ;


    /**
     * As in SysLimitGoods, each int flag reads as 0 until set, setters accept any value, and with
     * no serialVersionUID declared any change to the field set changes the identifier the runtime
     * derives.
     */
    public int getLimitWater() {
        return limitWater;
    }

    public void setLimitWater(int limitWater) {
        this.limitWater = limitWater;
    }

    /**
     * 触发条件 启用的强制代扣水费
     */
    private int limitWater ;



    public int getLimitPress() {
        return limitPress;
    }

    public void setLimitPress(int limitPress) {
        this.limitPress = limitPress;
    }

    /**
     * 触发条件 启用的管道加压
     */
    private int limitPress ;

}
