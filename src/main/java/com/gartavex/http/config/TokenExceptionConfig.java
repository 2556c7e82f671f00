/*
 * Holds one shared instance, created lazily with double-checked locking, that reacts to request
 * errors. For a TokenException it deletes the stored tokens and user keys and asks the user to log
 * in again; for any other error it shows that error's message as a warning.
 */
package com.gartavex.http.config;

import com.gartavex.base.utils.MVUtils;
import com.gartavex.http.exception.TokenException;
import com.xuexiang.xui.utils.XToastUtils;

public class TokenExceptionConfig {
    private static TokenExceptionConfig tokenExceptionConfig;

    public TokenExceptionConfig() {
    }

    public static TokenExceptionConfig create() {
        if (tokenExceptionConfig == null) {
            synchronized (TokenExceptionConfig.class) {
                // Rechecked under the lock so two threads that both pass the first check create
                // only one instance.
                if (tokenExceptionConfig == null) {
                    tokenExceptionConfig = new TokenExceptionConfig();
                }
            }
        }
        return tokenExceptionConfig;
    }

    public void getTokenInvalid(Throwable e) {
        if (e instanceof TokenException) {
            MVUtils.removeKey("access_token");
            MVUtils.removeKey("refresh_token");
            MVUtils.removeKey("user_name");
            MVUtils.removeKey("sys_user");
            MVUtils.removeKey("nick_name");
            MVUtils.removeKey("user_id");
            XToastUtils.warning("账号已经过期。请重新登陆");
        } else {
            XToastUtils.warning(e.getMessage());
        }
    }
}
