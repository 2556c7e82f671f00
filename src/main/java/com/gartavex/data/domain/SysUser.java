/*
 * A read-only view of a user's id, account name and display name. Nothing here assigns the fields,
 * so each getter returns null until they are filled.
 */
package com.gartavex.data.domain;

/**
 * 用户
 */
public class SysUser {
    /**
     * 用户id
     */
    private Long userId;
    /**
     * 账号
     */
    private String userName;
    /**
     * 姓名
     */
    private String nickName;

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }
}
