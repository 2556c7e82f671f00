/*
 * Adds a User-Agent header to every request and, when isToken is set, a Bearer Authorization
 * header taken from the stored access_token. A 401 reply starts a token refresh: the stored
 * refresh_token is sent through HttpRetrofitUtils, both returned tokens are saved, and the
 * original request is sent once more with the new token. Any failure on that path is raised as
 * TokenException.
 */
package com.gartavex.http.Interceptor;

import android.util.Log;

import com.gartavex.base.utils.MVUtils;
import com.gartavex.data.vo.RefreshVo;
import com.gartavex.http.HttpRetrofitUtils;
import com.gartavex.http.exception.TokenException;
import com.gartavex.library.basic.page.AjaxResult;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求拦截器
 */
public class HttpTokenInterceptor implements Interceptor {
    private static final String TAG = "HttpTokenInterceptor";
    /**
     * 是否使用token。
     */
    private Boolean isToken;

    /**
     * 初始化网络框架拦截器。
     *
     * @param isToken 是否使用token令牌。
     */
    public HttpTokenInterceptor(Boolean isToken) {
        this.isToken = isToken;
    }

    /**
     * 拦截器。
     *
     * @param chain 拦截器链。
     * @return 返回拦截数据。
     * @throws IOException 出现异常。
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request headerRequest;
        // token的设置
        if (isToken) {
            String token = MVUtils.getString("access_token");
            headerRequest = request.newBuilder()
                    .addHeader("Authorization", "Bearer " + token)
                    .addHeader("User-Agent", "Android")
                    .build();
        } else {
            // 公共参数
            headerRequest = request.newBuilder()
                    .addHeader("User-Agent", "Android")
                    .build();
        }

        Response response = chain.proceed(headerRequest);
        // Only status 401 starts a refresh; every other response is returned unchanged.
        if (response.code() == 401) {
            Log.e(TAG, "token失效或过期");
            // OkHttp needs the earlier response closed before proceed is called again on the same
            // chain.
            response.close();
            try {
                String refreshToken = MVUtils.getString("refresh_token");
                AjaxResult<Map<String, Object>> tokenResult = HttpRetrofitUtils.create().getRefresh(new RefreshVo(refreshToken));
                if (tokenResult == null || tokenResult.getCode() != 200) {
                    // A null result or any code other than 200 falls into the catch below.
                    throw new RuntimeException();
                }
                Map<String, Object> tokenInfo = tokenResult.getData();
                // A missing key throws NullPointerException, which is likewise turned into
                // TokenException.
                String accessToken = tokenInfo.get("access_token").toString();
                String nRefreshToken = tokenInfo.get("refresh_token").toString();

                // Saved before the retry so later requests read the new token when they build
                // their header.
                MVUtils.put("access_token", accessToken);
                MVUtils.put("refresh_token", nRefreshToken);

                // 用新token重发原始请求
                Request newRequest = request.newBuilder()
                        .addHeader("Authorization", "Bearer " + accessToken)
                        .build();
                // The retry's response is returned as it is; a second 401 is not refreshed again.
                return chain.proceed(newRequest);
            } catch (Exception e) {
                // As an IOException subclass it fits intercept's throws clause and reaches the
                // caller's error path.
                throw new TokenException("Token异常");
            }
        }
        return response;
    }
}
