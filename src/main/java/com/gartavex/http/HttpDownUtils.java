/*
 * Downloads a file identified by a numeric id through a blocking Retrofit call and writes the
 * response body into a directory, reporting to a JsDownloadListener. downPdf and downExel run the
 * same steps and differ only in the HttpService endpoint. The steps are: signal start, execute the
 * call, derive a file name from Content-Disposition, write the stream, then signal finish or
 * failure. The shared instance keeps the latest call in bodyCall so getCancel can stop it.
 */
package com.gartavex.http;

import android.util.Log;

import com.gartavex.base.utils.FilesUtils;
import com.gartavex.http.config.HttpConfig;
import com.gartavex.http.down.JsDownloadListener;

import java.io.InputStream;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能描述:下载文件
 **/
public class HttpDownUtils {


    private static final String TAG = "HttpDownUtils";
    private static HttpDownUtils downUtils;
    /**
     * Replaced by each new download, so when two downloads overlap getCancel reaches only the one
     * started last.
     */
    private Call<ResponseBody>  bodyCall;

    /**
     * Builds the shared instance on first use; the second null check inside the lock stops two
     * threads that both saw null from each making one.
     */
    public static HttpDownUtils create() {
        if (downUtils == null) {
            synchronized (HttpDownUtils.class) {
                if (downUtils == null) {
                    downUtils = new HttpDownUtils();
                }
            }
        }
        return downUtils;
    }

    /**
     * 下载pdf,并修改名字
     * @param resultId
     * @param downloadDir
     * @param listener
     */
    public void downPdf(Long resultId, String downloadDir, JsDownloadListener listener) {
        try {
            Log.e(TAG,"下载PDF方法"+ downloadDir + " 请求路径：" + resultId);
            listener.onStartDownload();
            HttpService apiService = HttpConfig.create().setDownloadIsToken(true,listener).create(HttpService.class);
            bodyCall = apiService.downloadFile(resultId);
            // execute runs on the calling thread and blocks until the response arrives. Network
            // errors come out as exceptions and end in onFail below.
            Response<ResponseBody> response = bodyCall.execute();
            // Only status 200 counts as success. Any other code, including other 2xx codes, goes
            // to onFail with the code appended.
            if (200 == response.code()) {
                Headers headers = response.headers();
                String contentDisposition = headers.get("Content-Disposition");
                if (contentDisposition != null) {
                    // The exact prefix attachment;filename= is removed and fileNameOf keeps the
                    // last path segment. For example, attachment;filename=out/r.pdf gives r.pdf
                    // and the target downloadDir/r.pdf.
                    contentDisposition = fileNameOf(contentDisposition.replace("attachment;filename=", ""));
                } else {
                    contentDisposition = "";
                }
                downloadDir = downloadDir + "/" + contentDisposition;
                InputStream inputStream = response.body().byteStream();
                // onFinishDownload is reached only after writeFile returns normally; an exception
                // thrown while writing skips it and reports through onFail instead.
                FilesUtils.writeFile(inputStream, downloadDir, listener);
                listener.onFinishDownload(downloadDir);
            }else {
                listener.onFail("网络异常：" + response.code());
            }
        } catch (Exception e) {
            // getMessage may be null, and then the listener receives null as the failure text.
            listener.onFail(e.getMessage());
        }
    }

    /**
     * 下载Excel,并修改名字
     * @param resultId
     * @param downloadDir
     * @param listener
     */
    public void downExel(Long resultId, String downloadDir, JsDownloadListener listener){
        try {
            Log.e(TAG,"下载Excel方法"+ downloadDir + " 请求路径：" + resultId);
            listener.onStartDownload();
            HttpService apiService = HttpConfig.create().setDownloadIsToken(true,listener).create(HttpService.class);
            bodyCall = apiService.downloadExel(resultId);
            Response<ResponseBody> response = bodyCall.execute();
            // Same success rule as the PDF download: anything but 200 is passed to onFail with its
            // code.
            if (200 == response.code()) {
                Headers headers = response.headers();
                String contentDisposition = headers.get("Content-Disposition");
                if (contentDisposition != null) {
                    contentDisposition = fileNameOf(contentDisposition.replace("attachment;filename=", ""));
                } else {
                    contentDisposition = "";
                }
                downloadDir = downloadDir + "/" + contentDisposition;
                InputStream inputStream = response.body().byteStream();
                FilesUtils.writeFile(inputStream, downloadDir, listener);
                listener.onFinishDownload(downloadDir);
            }else {
                listener.onFail("网络异常：" + response.code());
            }
        } catch (Exception e) {
            listener.onFail(e.getMessage());
        }
    }

    /**
     * Does nothing if no download has started yet.
     */
    public void getCancel(){
        // Read once into a local so the null check and cancel act on the same call even if a
        // download replaces bodyCall meanwhile.
        Call<ResponseBody> call = bodyCall;
        if (call != null) {
            call.cancel();
        }
    }

    private static String fileNameOf(String name) {
        // Keeps the text after the last slash or backslash. For a/b\c.pdf the larger index is 3,
        // giving c.pdf; with neither separator the index is -1 and the whole name stays. A bare .
        // or .. becomes empty, so appending the result to downloadDir never steps up to its
        // parent.
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        return ".".equals(base) || "..".equals(base) ? "" : base;
    }

}
