/*
 * Holds a user's restriction switch and the two restriction objects it governs. All three are
 * read-only here and stay null on an instance that was never filled.
 */
package com.gartavex.data.domain;

/**
 * 用户配置
 */
public class SysUserConfig {
    /**
     * 是否启用限制 2启用
     */
    private String isLimit;
    /**
     * 精装限制
     */
    private SysLimitGoods sysLimitGoods;
    /**
     * 毛坯限制
     */
    private SysLimitHair sysLimitHair;

    public String getIsLimit() {
        return isLimit;
    }

    public SysLimitGoods getSysLimitGoods() {
        return sysLimitGoods;
    }

    public SysLimitHair getSysLimitHair() {
        return sysLimitHair;
    }
}
