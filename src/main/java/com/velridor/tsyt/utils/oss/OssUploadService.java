/*
 * Offers a second lazily created singleton that builds an OSS client with temporary credentials
 * from the STS endpoint and runs blocking transfers through it, using its own task map. uploadFile
 * here sends the file as a multipart upload, which is the path OssUploadRunnable drives.
 * uploadfile, asyncGetImg and uploadMultipleFile mirror their OssService counterparts. Each method
 * starts an async SDK task, records it in the map while locking on the map, and then waits for it,
 * so the caller's thread is held until the transfer ends. Callbacks go straight from the SDK to
 * the caller, and the batch method adds each image's list index.
 */
package com.velridor.tsyt.utils.oss;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.velridor.tsyt.app.FilmApplication;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.blankj.utilcode.util.LogUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public final class OssUploadService {
    /**
     * A separate map from OssService's; OssUploadRunnable's destroy hook cancels the tasks in this one.
     */
    private HashMap<String, OSSAsyncTask> mOSSAsyncTasks = new HashMap<>();

    private OssUploadService() {
    }

    /**
     * Returns the live map, which OssUploadRunnable iterates to cancel tasks. Nothing in this
     * class removes entries; a later put only replaces them.
     */
    public HashMap<String, OSSAsyncTask> getOSSAsyncTasks() {
        return mOSSAsyncTasks;
    }

    /**
     * The nested holder's field is set once, when Holder first loads, so every caller gets the
     * same instance.
     */
    public static OssUploadService getInstance() {
        return Holder.OSS_UPLOAD_SERVICE;
    }

    /**
     * 服务器 短时间秘钥
     */
    public OSS getOss() {
        // Falls back to the built-in default host when the tsyt.api.url system property is unset,
        // then appends the STS path.
        String host = System.getProperty("tsyt.api.url", "https://api.filmhost.example") + "/common/aliyun_sts";
        // The token is appended as it stands now, so each call to getOss picks up the current user
        // token.
        String url = host + "&access_token="
                + GlobalUserInfo.getInstance().getAccessToken();
        // the access token is kept out of the log
        LogUtils.wTag("host===", host);
        OSSAuthCredentialsProvider ossAuthCredentialsProvider = new OSSAuthCredentialsProvider(url);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(50); // 最大并发请求数
        conf.setMaxErrorRetry(3); // 失败后最大重试次数
        OSSLog.enableLog();
        // Creates a fresh client on each call, with the endpoint taken from the init config in
        // GlobalUserInfo.
        return new OSSClient(FilmApplication.getApplication(),
                GlobalUserInfo.getInstance().getInitApp().getOss_endpoint()
                , ossAuthCredentialsProvider, conf);
    }

    public void uploadFile(OssToken ossAuth, String key, String filePath,
                           OSSProgressCallback<MultipartUploadRequest> prCallback,
                           OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult> callback) {
        // A multipart request lets the SDK send the file in parts, and the progress callback
        // receives this request object.
        MultipartUploadRequest request = new MultipartUploadRequest(ossAuth.bucket, key, filePath);
        request.setProgressCallback(prCallback);
        OSSAsyncTask task = getOss().asyncMultipartUpload(request, callback);
        // Locks the map so that uploads on different threads don't interleave writes to the
        // HashMap.
        synchronized (mOSSAsyncTasks) {
            mOSSAsyncTasks.put(filePath, task);
        }
        // Waits for the whole multipart upload, so OssUploadRunnable's run returns only after the
        // transfer ends.
        task.waitUntilFinished();
    }

    /**
     * 上传文件
     * [filePath] 本地路径
     */
    public void uploadfile(OssToken ossAuth, String key, String filePath,
                           OSSProgressCallback<PutObjectRequest> prCallback,
                           OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // 构造上传请求
        PutObjectRequest request = new PutObjectRequest(ossAuth.bucket, key, filePath);
        // Unlike the multipart uploadFile, this sends the bytes as application/octet-stream with
        // CRC64 checking turned on.
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("application/octet-stream");

        request.setMetadata(metadata);
        request.setCRC64(OSSRequest.CRC64Config.YES);

        request.setProgressCallback(prCallback);
        OSSAsyncTask task = getOss().asyncPutObject(request, callback);
        synchronized (mOSSAsyncTasks) {
            // Uses the same path keys as uploadFile, so a plain put and a multipart upload of one
            // path replace each other in the map.
            mOSSAsyncTasks.put(filePath, task);
        }
        task.waitUntilFinished();
    }

    public OSSAsyncTask getAsyncTask(String key) {
        // Returns null if no task is stored under key.
        synchronized (mOSSAsyncTasks) {
            return mOSSAsyncTasks.get(key);
        }
    }

    /**
     * 异步下载图片
     */
    public void asyncGetImg(OssToken ossAuth, String img,
                            OSSCompletedCallback<GetObjectRequest, GetObjectResult> callback)
            throws Exception {
        GetObjectRequest get = new GetObjectRequest(ossAuth.bucket, img);
        // 异步下载图片
        OSSAsyncTask task = getOss().asyncGetObject(get, callback);
        synchronized (mOSSAsyncTasks) {
            // The key is fixed, so each download replaces the previous download's entry.
            mOSSAsyncTasks.put("asyncGetImg", task);
        }
        task.waitUntilFinished(); // 等待任务完成
    }

    /**
     * 一次上传多张图片
     */
    public void uploadMultipleFile(OssToken ossAuth, List<String> keys, List<LocalMedia> imgs,
                                   final MultipleOSSProgressCallback pgcallback,
                                   final MultipleOSSCompletedCallback callback) throws Exception {

        // i pairs each image with keys.get(i); if keys is shorter than imgs, keys.get throws
        // IndexOutOfBoundsException.
        int i = 0;
        for (LocalMedia img : imgs) {
            final int position = i;
            PutObjectRequest put = new PutObjectRequest(ossAuth.bucket, keys.get(i), img.getPath());
            // Progress is forwarded with the image's index; for example, the first image reports
            // position 0.
            put.setProgressCallback((request, currentSize, totalSize) -> pgcallback.onProgress(request, position, currentSize, totalSize));
            OSSAsyncTask task = getOss()
                    .asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            int statusCode = result.getStatusCode();
                            Timber.tag("oss").d("statusCode = %s", statusCode);
                            // A non-200 status is reported through onFailure with both exceptions
                            // null.
                            if (statusCode == 200) {
                                callback.onSuccess(position, request, result);
                            } else {
                                Timber.tag("oss").d("图片上传失败");
                                callback.onFailure(position, request, null, null);
                            }
                        }

                        @Override
                        public void onFailure(PutObjectRequest request,
                                              ClientException clientException, ServiceException serviceException) {
                            callback.onFailure(position, request, clientException, serviceException);
                        }
                    });
            synchronized (mOSSAsyncTasks) {
                // The whole batch shares imgs.toString() as its key, so each new task replaces the
                // previous one.
                mOSSAsyncTasks.put(imgs.toString(), task);
            }
            // Each image finishes before the next request is built, so the uploads run strictly in
            // list order.
            task.waitUntilFinished();
            i++;
        }
    }

    public interface MultipleOSSProgressCallback<T> {
        void onProgress(T request, int position, long currentSize, long totalSize);
    }

    public interface MultipleOSSCompletedCallback<T1 extends OSSRequest, T2 extends OSSResult> {
        void onSuccess(int position, T1 request, T2 result);

        void onFailure(int position, T1 request, ClientException clientException, ServiceException serviceException);
    }

    private static final class Holder {
        public static final OssUploadService OSS_UPLOAD_SERVICE = new OssUploadService();
    }
}
