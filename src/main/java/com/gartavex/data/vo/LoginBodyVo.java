/*
 * A mutable request body carrying the account name and password for login; both start null and are
 * set separately through their setters.
 */
package com.gartavex.data.vo;

/**
 * 登录请求体
 */
public class LoginBodyVo {
    /**
     * 账号
     */
    private String username;
    /**
     * 密码
     */
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
