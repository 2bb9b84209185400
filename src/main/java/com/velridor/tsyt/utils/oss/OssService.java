/*
 * Offers a lazily created singleton that builds an Alibaba Cloud OSS client and runs uploads and
 * downloads through it. Each transfer method calls getOss for a fresh client, whose credential
 * provider fetches temporary credentials from an STS endpoint that carries the user's access
 * token. The method then starts an async SDK task, records it in a shared map and blocks until it
 * finishes, so callers' threads are held for the whole transfer. Progress and completion go
 * straight to the caller's callbacks, and the batch method adds each image's list index before
 * passing them on. The task map is the only state shared across calls.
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
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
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

public final class OssService {

    /**
     * Handed out by reference.
     */
    private HashMap<String, OSSAsyncTask> mOSSAsyncTasks = new HashMap<>();

    private OssService() {
    }

    /**
     * Keys are local file paths, the literal asyncGetImg, or a batch's list string. A new task
     * stored under an existing key replaces the older entry.
     */
    public HashMap<String, OSSAsyncTask> getOSSAsyncTasks() {
        return mOSSAsyncTasks;
    }

    /**
     * Holder is loaded on the first call and the JVM initialises it once, so every caller shares
     * one instance.
     */
    public static OssService getInstance() {
        return Holder.OSS_SERVICE;
    }

    /**
     * Builds a new client on every call, reading the access token and the endpoint as they are at
     * that moment.
     */
    public OSS getOss() {
        String host = System.getProperty("tsyt.api.url", "https://api.filmhost.example") + "/common/aliyun_sts";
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
        // The endpoint comes from the init config held by GlobalUserInfo.
        return new OSSClient(FilmApplication.getApplication(),
                GlobalUserInfo.getInstance().getInitApp().getOss_endpoint()
                , ossAuthCredentialsProvider, conf);
    }

    /**
     * 上传文件
     * [filePath] 本地路径
     */
    public void uploadFile(OssToken ossAuth, String key, String filePath,
                           OSSProgressCallback<PutObjectRequest> prcallback,
                           OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // 构造上传请求
        PutObjectRequest request = new PutObjectRequest(ossAuth.bucket, key, filePath);

        request.setProgressCallback(prcallback);
        OSSAsyncTask task = getOss().asyncPutObject(request, callback);
        // Uploading the same path again overwrites the earlier task in the map.
        mOSSAsyncTasks.put(filePath, task);
        // Blocks the calling thread until the task ends, which makes this method synchronous
        // despite the async SDK call.
        task.waitUntilFinished();
    }

    public void uploadfile(OssToken ossAuth, String key, String filePath,
                           OSSProgressCallback<PutObjectRequest> prcallback,
                           OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // 构造上传请求
        PutObjectRequest request = new PutObjectRequest(ossAuth.bucket, key, filePath);

        // Unlike uploadFile, this variant forces a generic binary content type and turns on CRC64
        // checking.
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("application/octet-stream");

        request.setMetadata(metadata);
        request.setCRC64(OSSRequest.CRC64Config.YES);

        request.setProgressCallback(prcallback);
        OSSAsyncTask task = getOss().asyncPutObject(request, callback);
        mOSSAsyncTasks.put(filePath, task);
        task.waitUntilFinished();
    }

    public OSSAsyncTask getAsyncTask(String key) {
        return mOSSAsyncTasks.get(key);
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
        // All downloads share this fixed key, so only the newest download task stays reachable
        // through getAsyncTask.
        mOSSAsyncTasks.put("asyncGetImg", task);
        task.waitUntilFinished(); // 等待任务完成
    }

    /**
     * 一次上传多张图片
     */
    public void uploadMultipleFile(OssToken ossAuth, List<String> keys, List<LocalMedia> imgs,
                                   final MultipleOSSProgressCallback pgcallback,
                                   final MultipleOSSCompletedCallback callback) throws Exception {

        // i walks keys in step with imgs, so keys needs at least as many entries as imgs;
        // otherwise keys.get throws IndexOutOfBoundsException.
        int i = 0;
        for (LocalMedia img : imgs) {
            final int position = i;
            PutObjectRequest put = new PutObjectRequest(ossAuth.bucket, keys.get(i), img.getPath());
            // Inserts the image position into each progress report; for example, the third image
            // reports position 2.
            put.setProgressCallback((request, currentSize, totalSize) -> pgcallback.onProgress(request, position, currentSize, totalSize));
            OSSAsyncTask task = getOss().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    int statusCode = result.getStatusCode();
                    Timber.tag("oss").d("statusCode = %s", statusCode);
                    // Only status 200 counts as success, and any other status goes to onFailure
                    // with both exceptions null.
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
            // Every task of one batch uses the same key, so after the loop only the last image's
            // task is kept under it.
            mOSSAsyncTasks.put(imgs.toString(), task);
            // Waiting here uploads the images one at a time, in list order.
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

    private static class Holder {
        private static final OssService OSS_SERVICE = new OssService();
    }

}
