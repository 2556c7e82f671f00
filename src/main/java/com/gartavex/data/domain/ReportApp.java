/*
 * Describes an app release as four read-only strings. The size stays text, so any numeric
 * comparison has to parse it first.
 */
package com.gartavex.data.domain;

/**
 * APP 版本信息
 */
public class ReportApp {
    /**
     * 版本号
     */
    private String ver;
    /**
     * 安装包大小(MB)
     */
    private String size;
    /**
     * 更新说明
     */
    private String refer;
    /**
     * 安装包 OSS 路径
     */
    private String apk;

    public String getVer() {
        return ver;
    }

    public String getSize() {
        return size;
    }

    public String getRefer() {
        return refer;
    }

    public String getApk() {
        return apk;
    }
}
