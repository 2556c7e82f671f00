/*
 * Holds the signed-in user, that user's configuration and the dispatch-mode flag. The class never
 * assigns these fields, so on an instance that was never filled, every getter returns null.
 */
package com.gartavex.data.domain;

/**
 * APP 配置信息
 */
public class ReportTradeConfig {
    /**
     * 当前用户
     */
    private SysUser user;
    /**
     * 用户配置
     */
    private SysUserConfig sysUserConfig;
    /**
     * 1 本地生成委托编号，否则按编号领取
     */
    private String isDispatch;

    public SysUser getUser() {
        return user;
    }

    public SysUserConfig getSysUserConfig() {
        return sysUserConfig;
    }

    public String getIsDispatch() {
        return isDispatch;
    }
}
