/*
 * A request body wrapping a single refresh token, which is set only through the constructor.
 */
package com.gartavex.data.vo;

/**
 * 刷新token请求体
 */
public class RefreshVo {
    /**
     * 刷新令牌
     */
    private String refreshToken;

    public RefreshVo(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
