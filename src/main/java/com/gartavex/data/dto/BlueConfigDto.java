/*
 * Mutable settings for a label header: name, phone, a logo file path and an on/off switch.
 */
package com.gartavex.data.dto;

/**
 * 标签抬头配置
 */
public class BlueConfigDto {
    /**
     * 名称
     */
    private String name;
    /**
     * 电话
     */
    private String phone;
    /**
     * 图标本地路径
     */
    private String logo;
    /**
     * 是否启用，默认不启用
     */
    private boolean enable;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * enable is a primitive boolean, so an unset instance reports false and can never be null.
     * setEnable(true) is the only assignment in this class that turns it on.
     */
    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
