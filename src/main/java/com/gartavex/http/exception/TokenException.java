/*
 * Signals a failed token refresh; as an IOException, OkHttp interceptors may throw it.
 */
package com.gartavex.http.exception;

import java.io.IOException;

/**
 * token失效异常情况
 */
public class TokenException extends IOException {
    public TokenException(String message) {
        super(message);
    }
}
