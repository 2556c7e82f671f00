/*
 * Holds one configuration's trigger-condition switches, keyed by userConfigId, as twelve int
 * fields each with a getter and setter. It implements Serializable without declaring a
 * serialVersionUID, so the runtime derives that identifier from the class structure, and adding,
 * removing or retyping a field makes earlier serialized forms incompatible.
 */
package com.gartavex.data.domain;

import java.io.Serializable;

/**
 * 触发条件配置
 */
public class SysLimitGoods  implements Serializable   {
    /**
     * 配置id
     */
    private Long userConfigId;

    /**
     * userConfigId is the only reference-typed field, so it alone reads as null on a fresh
     * instance; every int flag reads as 0 until set.
     */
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
     * limitContract, limitAir, limitCrown, limitPublic, limitHeat, limitWind and limitNoise exist
     * only here; the other five flags and userConfigId also appear in SysLimitHair with the same
     * names and types, though the two classes share no supertype.
     */
    public int getLimitContract() {
        return limitContract;
    }

    public void setLimitContract(int limitContract) {
        this.limitContract = limitContract;
    }

    /**
     * 触发条件 启用的合同
     */
    private int limitContract ;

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

    public int getLimitAir() {
        return limitAir;
    }

    public void setLimitAir(int limitAir) {
        this.limitAir = limitAir;
    }

    /**
     * 触发条件 启用的空调
     */
    private int limitAir ;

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

    public int getLimitCrown() {
        return limitCrown;
    }

    public void setLimitCrown(int limitCrown) {
        this.limitCrown = limitCrown;
    }

    /**
     * 触发条件 启用的水管漏水
     */
    private int limitCrown ;

    public int getLimitPublic() {
        return limitPublic;
    }

    public void setLimitPublic(int limitPublic) {
        this.limitPublic = limitPublic;
    }

    /**
     * 触发条件 启用的公区渗漏
     */
    private int limitPublic ;

    public int getLimitHeat() {
        return limitHeat;
    }

    public void setLimitHeat(int limitHeat) {
        this.limitHeat = limitHeat;
    }

    /**
     * 触发条件 启用的热水器
     */
    private int limitHeat ;

    public int getLimitWind() {
        return limitWind;
    }

    public void setLimitWind(int limitWind) {
        this.limitWind = limitWind;
    }

    /**
     * 触发条件 启用的风机
     */
    private int limitWind ;

    /**
     * No setter here restricts the value it receives, so any int, negative ones included, is
     * stored as given.
     */
    public int getLimitNoise() {
        return limitNoise;
    }

    public void setLimitNoise(int limitNoise) {
        this.limitNoise = limitNoise;
    }

    /**
     * 触发条件 启用的噪音
     */
    private int limitNoise ;
}
