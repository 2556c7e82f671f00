/*
 * Creates Retrofit service proxies whose calls pass through HttpTokenInterceptor and, when a
 * download listener is set, report progress while the response body is read. A caller gets a fresh
 * config from create(), sets the token flag or listener, then calls create(service). Each service
 * gets its own OkHttpClient derived from the shared CLIENT, so interceptors can differ per service
 * while the pool is shared. The base address comes from the gartavex.server system property, with
 * a local default.
 */
package com.gartavex.http.config;

import com.gartavex.http.Interceptor.HttpTokenInterceptor;
import com.gartavex.http.down.JsDownloadListener;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求配置：Retrofit + Gson + RxJava3，HttpTokenInterceptor 负责令牌；
 * 服务器地址取系统属性 gartavex.server；各请求共用一个连接池
 */
public class HttpConfig {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Boxed flag passed as is to HttpTokenInterceptor, so a null set through setIsToken reaches
     * the interceptor unchanged.
     */
    private Boolean isToken = true;

    private JsDownloadListener downloadListener;

    public static HttpConfig create() {
        return new HttpConfig();
    }

    /**
     * 是否携带 token
     */
    public HttpConfig setIsToken(Boolean isToken) {
        this.isToken = isToken;
        return this;
    }

    /**
     * 下载文件：进度回报给 listener
     */
    public HttpConfig setDownloadIsToken(boolean isToken, JsDownloadListener listener) {
        this.isToken = isToken;
        this.downloadListener = listener;
        return this;
    }

    public <T> T create(Class<T> service) {
        OkHttpClient.Builder builder = CLIENT.newBuilder()
                .addInterceptor(new HttpTokenInterceptor(isToken));
        if (downloadListener != null) {
            JsDownloadListener listener = downloadListener;
            // Wraps every response body so the caller's reads drive the progress callbacks. The
            // listener is copied to a local variable so the lambda keeps the listener that was set
            // when this service was created.
            builder.addNetworkInterceptor(chain -> {
                Response response = chain.proceed(chain.request());
                return response.newBuilder().body(new ProgressBody(response.body(), listener)).build();
            });
        }
        // Retrofit rejects a base URL that does not end in a slash, so a value given through the
        // property must keep the trailing slash.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("gartavex.server", "http://127.0.0.1:8080/"))
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(service);
    }

    /**
     * 边读边按已读字节回报下载进度（0-100）
     */
    private static class ProgressBody extends ResponseBody {
        private final ResponseBody body;
        private final JsDownloadListener listener;
        private BufferedSource source;

        ProgressBody(ResponseBody body, JsDownloadListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Created once and cached, so repeated source() calls share one stream and one running
            // byte count.
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long bytesRead = 0;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long n = super.read(sink, byteCount);
                        // read returns -1 at end of stream, and that must not lower the count.
                        bytesRead += n != -1 ? n : 0;
                        long total = contentLength();
                        // contentLength is -1 when no length is known, and then nothing is
                        // reported. For example, 500 of 2000 bytes read gives 100*500/2000 = 25.
                        if (total > 0) {
                            listener.onProgress((int) (100 * bytesRead / total));
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
