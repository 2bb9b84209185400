/*
 * Runs one multipart upload of a local file and relays its progress, success and failure to a
 * listener on the thread that built the object. run calls OssUploadService.uploadFile, whose SDK
 * callbacks turn each event into a Message posted to mHandler, and the handler's callback then
 * calls the listener. The listener sits in a static field, so every instance reports to whichever
 * listener was set last. As a lifecycle observer, onDestroy discards pending messages, drops the
 * listener if it is still this instance's, and cancels unfinished tasks. start and startExecutor
 * both run the upload off the calling thread, which matters because run blocks until the upload
 * ends.
 */
package com.velridor.tsyt.utils.oss;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;

public class OssUploadRunnable implements Runnable, LifecycleObserver {

    private static final int UPLOAD_PROGRESS = 1;
    private static final int UPLOAD_SUCCESS = 2;
    private static final int UPLOAD_FAILURE = 3;
    private OssToken mOssToken;
    /**
     * Built without an explicit Looper, so it binds to the constructing thread's Looper. The
     * runnable must therefore be created on a thread that has one, and listener calls run on that
     * thread.
     */
    private Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case UPLOAD_PROGRESS:
                float progress = (Float) msg.obj;
                if (mUploadListener != null) {
                    mUploadListener.uploadProgress(progress);
                }
                break;
            case UPLOAD_SUCCESS:
                String url = (String) msg.obj;
                // An empty or null URL in the token suppresses the success call entirely, and the
                // listener then hears nothing.
                if (!TextUtils.isEmpty(url)) {
                    if (mUploadListener != null) {
                        mUploadListener.uploadSuccess(url);
                        LogUtils.wTag("上传成功", url);
                    }
                }
                break;
            case UPLOAD_FAILURE:
                String msgError = (String) msg.obj;
                if (mUploadListener != null) {
                    mUploadListener.uploadFailure(msgError);
                }
                break;
        }
        return false;
    });
    private String mFilePath;
    /**
     * Static, so every instance shares it. mOwnListener records which listener this instance set,
     * so onDestroy clears only its own.
     */
    private static OnOssUploadListener mUploadListener;
    private OnOssUploadListener mOwnListener;

    public OssUploadRunnable(OssToken ossToken, String path) {
        this.mOssToken = ossToken;
        this.mFilePath = path;
    }

    @Override
    public void run() {
        // Uploads to the object key carried in the token, and this call blocks until the multipart
        // upload finishes.
        OssUploadService.getInstance().uploadFile(mOssToken, mOssToken.key, mFilePath,
                (request, currentSize, totalSize) -> {
                    LogUtils.wTag("请求===id", request.getUploadId());
                    // Gives a percent from 0 to 100; for example, 256 of 1024 bytes gives 25.0. A
                    // totalSize of 0 yields NaN or Infinity rather than an exception.
                    float progress = currentSize * 100.00f / totalSize;
                    Message msg = Message.obtain();
                    msg.obj = progress;
                    msg.what = UPLOAD_PROGRESS;
                    // Reads mHandler once into a local, because onDestroy may null the field from
                    // another thread between the check and the send.
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.sendMessage(msg);
                    }
                },
                new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
                    @Override
                    public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                        Message msg = Message.obtain();
                        // Reports the URL preset in the token, not anything taken from the upload
                        // result.
                        msg.obj = mOssToken.url;
                        msg.what = UPLOAD_SUCCESS;
                        Handler handler = mHandler;
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
                        // either exception may be null depending on where the failure happened
                        String serviceMsg = serviceException != null ? serviceException.getRawMessage() : null;
                        String clientMsg = clientException != null ? clientException.getMessage() : null;
                        LogUtils.wTag("失败", GsonUtils.toJson(serviceMsg)
                                + "  " + GsonUtils.toJson(clientMsg));
                        Message msg = Message.obtain();
                        // Prefers the service's raw message and falls back to the client message;
                        // if both are null, a null message is sent.
                        msg.obj = serviceMsg != null ? serviceMsg : clientMsg;
                        msg.what = UPLOAD_FAILURE;
                        Handler handler = mHandler;
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }
                    }
                });
    }

    public void setUploadListener(OnOssUploadListener listener) {
        // Replaces the static listener for all instances, so the last caller wins.
        mUploadListener = listener;
        mOwnListener = listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (mHandler != null) {
            // Drops queued progress and result messages, so the listener is not called after
            // destruction.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        // Clears the shared listener only if no other instance has replaced it since.
        if (mUploadListener == mOwnListener) {
            mUploadListener = null;
        }
        mOwnListener = null;
        // Cancels every unfinished task in OssUploadService's map, not only this upload's.
        HashMap<String, OSSAsyncTask> tasks = OssUploadService.getInstance().getOSSAsyncTasks();
        if (tasks != null && !tasks.isEmpty()) {
            for (OSSAsyncTask task : tasks.values()) {
                if (task != null && !task.isCanceled()) {
                    task.cancel();
                }
            }
        }
    }

    /**
     * 启动上传
     */
    public void start(){
        // Starts a new raw thread on each call, so calling start twice runs the upload twice.
        new Thread(this).start();
    }

    public void startExecutor() {
        ArchTaskExecutor.getIOThreadExecutor().execute(this);
    }

    public interface OnOssUploadListener {

        /**
         * 上传进度
         */
        void uploadProgress(float progress);

        /**
         * 上传成功
         */
        void uploadSuccess(String msg);

        /**
         * 上传失败
         */
        void uploadFailure(String message);
    }
}
