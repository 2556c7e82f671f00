/*
 * Wraps one OSS client, built from STS credentials, for uploading local files and downloading
 * objects in a single bucket. Every upload gets a new key of the form upload/<today as
 * yyyyMMdd>/<8 random chars><source extension>. The sync upload returns that key. The async and
 * blocking uploads, and the download, report through an AliOssListener from SDK callback threads.
 * The batch upload stores each item's id in the request's callback vars and counts successes in
 * the shared count field. A batch started on the same instance resets that count for any batch
 * still in flight.
 */
package com.gartavex.base.utils.oss;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.gartavex.base.utils.FilesUtils;
import com.gartavex.base.utils.StrUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class AliOssUtils {

    private static final String TAG = "AliOssUtils";

    private final static String ENDPOINT = "https://oss-cn-chengdu.aliyuncs.com";

    private final static String BUCKETNAME = "example-bucket";

    /**
     * Successes seen in the current batch. It is set to zero at the start of every
     * getAsyncBatchFile call and incremented from upload callback threads.
     */
    private final AtomicInteger count = new AtomicInteger();

    /**
     * Key under which a batch item's id travels inside the request's callback vars, so the success
     * callback can map a finished request back to its item.
     */
    private static final String ROOM_ID = "room_id";

    /**
     * Assigned once in the constructor and used by every transfer method.
     */
    private OSSClient oss;

    /**
     * The access key pair and the security token all come from the DTO, so the client works only
     * while that token is valid.
     */
    public AliOssUtils(Context context, AliyunDto aliyunDto) {
        String ACCESSKEYID = aliyunDto.getAccessKeyId();
        String ACCESSKEYSECRET = aliyunDto.getAccessKeySecret();
        String SECURITYTOKEN = aliyunDto.getSecurityToken();

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ACCESSKEYID, ACCESSKEYSECRET, SECURITYTOKEN);
        // The endpoint setting (system property gartavex.oss) is read per client, the given endpoint by default.
        oss = new OSSClient(context, System.getProperty("gartavex.oss", ENDPOINT), credentialProvider);
    }

    /**
     * Each caller has just fetched fresh STS credentials (they expire), so each call builds a client
     * with the credentials passed.
     */
    public static AliOssUtils create(Context context, AliyunDto aliyunDto) {
        return new AliOssUtils(context, aliyunDto);
    }

    /**
     * Uploads on the calling thread and returns the generated key. For path /a/b.jpg the suffix is
     * .jpg and the key is upload/<yyyyMMdd>/<8 chars>.jpg. A path with no dot makes lastIndexOf
     * return -1, and substring then throws before any request is made.
     */
    public String getSyncUploadFile(String path) {
        String suffix = path.substring(path.lastIndexOf("."), path.length());
        String upLoadPath = "upload/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + StrUtils.getComplexRandomString(8) + suffix;
        PutObjectRequest put = new PutObjectRequest(BUCKETNAME, upLoadPath, path);
        put.setProgressCallback((request, currentSize, totalSize) -> {
            // Multiplying before dividing keeps the long arithmetic exact. For example, 512 of
            // 2048 bytes gives 51200 / 2048 = 25.
            int progress = (int) (100 * currentSize / totalSize);
            Log.d("GetObject", "进度: " + progress);
        });
        try {
            oss.putObject(put);
        } catch (Exception e) {
            // Client and service errors both reach the caller as an unchecked RuntimeException
            // that wraps the original.
            throw new RuntimeException(e);
        }
        return upLoadPath;
    }

    /**
     * Starts one asynchronous upload per item and returns at once. onStart fires once, before the
     * loop. onProgress and onSuccess fire per item from SDK threads. With an empty list, onStart
     * fires, the count never rises and onCycleComplete is never called.
     */
    public void getAsyncBatchFile(List<AliOssDataDto> aliOssDataDtos, AliOssListener aliOssListener) {
        count.set(0);
        aliOssListener.onStart();
        for (AliOssDataDto aliOssDataDto : aliOssDataDtos) {
            String path = aliOssDataDto.getPath();
            String suffix = path.substring(path.lastIndexOf("."), path.length());
            // The key is built per item. The random part keeps two files with the same name
            // uploaded on the same day from overwriting each other.
            String upLoadPath = "upload/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + StrUtils.getComplexRandomString(8) + suffix;
            PutObjectRequest put = new PutObjectRequest(BUCKETNAME, upLoadPath, path);
            put.setProgressCallback((request, currentSize, totalSize) -> {
                int progress = (int) (100 * currentSize / totalSize);
                // Progress carries no item id, so with several uploads in flight the listener
                // receives their percentages interleaved.
                aliOssListener.onProgress(progress);
            });
            // Double-brace initialisation builds an anonymous HashMap subclass holding the item id
            // as text. A null id makes toString throw inside this loop.
            put.setCallbackVars(new HashMap<String,String>(){{
                put(ROOM_ID,aliOssDataDto.getId().toString());
            }});
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // The id is read back from the request, not from the loop variable. For
                    // example, id 42 travels as "42" and is parsed back to 42.
                    Integer id = Integer.valueOf(request.getCallbackVars().get(ROOM_ID));
                    aliOssListener.onSuccess(id,request.getObjectKey());
                    // Only successes are counted, so if any item fails, onCycleComplete never
                    // fires for that batch. Callbacks arrive on several threads, so the count is
                    // raised and compared in one atomic step.
                    if (aliOssDataDtos.size() == count.incrementAndGet()) {
                        aliOssListener.onCycleComplete();
                    }
                }

                // The two exceptions are checked separately, so if both are non-null the listener
                // hears onFailure twice. Failures never change count.
                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // 请求异常。
                    if (clientException != null) {
                        // 本地异常，如网络异常等。
                        clientException.printStackTrace();
                        aliOssListener.onFailure(clientException.getMessage());
                    }
                    if (serviceException != null) {
                        // 服务异常。
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                        aliOssListener.onFailure(serviceException.getRawMessage());
                    }
                }
            });
        }
    }

    /**
     * Single-file async upload that returns immediately. Success reports a null id and the object
     * key, and onCycleComplete is never called.
     */
    public void getAsyncUploadFile(String path, AliOssListener aliOssListener) {
        String suffix = path.substring(path.lastIndexOf("."), path.length());
        String upLoadPath = "upload/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + StrUtils.getComplexRandomString(8) + suffix;
        // The key is built before onStart, so a path without a dot throws before the listener
        // hears anything.
        aliOssListener.onStart();
        PutObjectRequest put = new PutObjectRequest(BUCKETNAME, upLoadPath, path);
        put.setProgressCallback((request, currentSize, totalSize) -> {
            int progress = (int) (100 * currentSize / totalSize);
            aliOssListener.onProgress(progress);
            Log.d("GetObject", "进度: " + progress);
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                aliOssListener.onSuccess(null,request.getObjectKey());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常。
                if (clientException != null) {
                    // 本地异常，如网络异常等。
                    clientException.printStackTrace();
                    aliOssListener.onFailure(clientException.getMessage());
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    aliOssListener.onFailure(serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Same upload as getAsyncUploadFile, but the calling thread then waits for it to end. The
     * listener callbacks still arrive from the SDK's own thread.
     */
    public void getAsyncBlockUploadFile(String path, AliOssListener aliOssListener) {
        String suffix = path.substring(path.lastIndexOf("."), path.length());
        String upLoadPath = "upload/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + StrUtils.getComplexRandomString(8) + suffix;
        aliOssListener.onStart();
        PutObjectRequest put = new PutObjectRequest(BUCKETNAME, upLoadPath, path);
        put.setProgressCallback((request, currentSize, totalSize) -> {
            int progress = (int) (100 * currentSize / totalSize);
            aliOssListener.onProgress(progress);
            Log.d("GetObject", "进度: " + progress);
        });
        OSSAsyncTask<PutObjectResult> task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                aliOssListener.onSuccess(null,request.getObjectKey());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常。
                if (clientException != null) {
                    // 本地异常，如网络异常等。
                    clientException.printStackTrace();
                    aliOssListener.onFailure(clientException.getMessage());
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    aliOssListener.onFailure(serviceException.getRawMessage());
                }
            }
        });

        Log.e(TAG, "03上传后：" + System.currentTimeMillis());
        try{
            // getResult blocks until the upload ends and throws the task's ClientException or
            // ServiceException on failure. Each is rethrown wrapped in RuntimeException, in
            // addition to the listener's onFailure.
            OSSResult result = task.getResult();
            task.waitUntilFinished();
            Log.e(TAG, "阻塞等待结果返回：" + result);
        }catch (ClientException e){
            throw new RuntimeException(e);
        }catch (ServiceException e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Downloads the object apkPath asynchronously and writes it to savePath joined directly with
     * the key's last segment. For example, apkPath app/v2/x.apk gives namePath /x.apk, slash
     * included, and the file savePath/x.apk. A key with no slash makes substring throw before the
     * request starts.
     */
    public void downloadApk(String savePath, String apkPath, AliOssListener aliOssListener) {
        String namePath = apkPath.substring(apkPath.lastIndexOf("/"), apkPath.length());
        GetObjectRequest get = new GetObjectRequest(BUCKETNAME, apkPath);
        get.setProgressListener(new OSSProgressCallback<GetObjectRequest>() {
            @Override
            public void onProgress(GetObjectRequest request, long currentSize, long totalSize) {
                // Same integer percentage as the uploads: currentSize times 100, divided by
                // totalSize.
                int progress = (int) (100 * currentSize / totalSize);
                Log.d("GetObject", "进度: " + progress);
                aliOssListener.onProgress(progress);
            }
        });
        oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                Log.d("GetObject", "downLoadSuccess");
                try {
                    // onStart comes only here, after the response has arrived and its download
                    // progress has already been reported.
                    aliOssListener.onStart();
                    String path = savePath + namePath;
                    // An IOException from the write is rethrown unchecked on the SDK callback
                    // thread, so the listener gets no onFailure for it.
                    FilesUtils.writeFile(result.getObjectContent(), path);
                    aliOssListener.onSuccess(null,path);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常。
                if (clientException != null) {
                    // 本地异常，如网络异常等。
                    clientException.printStackTrace();
                    // Local failures, such as network errors, report the exception message.
                    // Service failures are logged with their error code, request id and host id,
                    // then report the raw message.
                    aliOssListener.onFailure(clientException.getMessage());
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    aliOssListener.onFailure(serviceException.getRawMessage());
                }
            }
        });
    }
}
