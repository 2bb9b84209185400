/*
 * Uploads one local video file through the VOD upload client and relays its callbacks to
 * overridable hooks. The constructor binds a Handler and creates the client. startUpload describes
 * the file, queues it, sets the part size, installs a resumable callback and starts the upload.
 * Each callback packs its result into a Message with one of four codes and posts it, so the hooks
 * run on the handler's looper thread. onDestroy runs only when the instance observes a Lifecycle;
 * it clears queued files and pending messages and drops the handler, so later callbacks are
 * ignored.
 */
package com.velridor.tsyt.utils.oss;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.sdk.android.vod.upload.ResumableVODUploadCallback;
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;
import com.velridor.tsyt.app.config.GlobalUserInfo;
import com.velridor.tsyt.entity.VodToken;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;

public abstract class OssUploadVod implements LifecycleObserver {
    private final VODUploadClientImpl mVODUploadClient;
    private VodToken mVodToken;
    private String mFilePath;
    /**
     * getSimpleName of the runtime class, so log tags name the subclass; for an anonymous subclass
     * it is an empty string.
     */
    private String TAG = getClass().getSimpleName();
    private Handler mHandler;
    /**
     * Message codes the handler switches on; each SDK callback below posts exactly one of them.
     */
    private final static int UPLOAD_PROGRESS = 1;
    private final static int UPLOAD_SUCCESS = 2;
    private final static int UPLOAD_FAILURE = 3;
    private final static int UPLOAD_FINISH = 4;

    public OssUploadVod(Context context, VodToken tokenData, String filePath) {
        // Handler(Callback) binds to the calling thread's Looper, so the constructor must run on a
        // thread that has one, such as the main thread. Returning false lets Handler.handleMessage
        // run as well, which does nothing here.
        mHandler = new Handler(msg -> {
            switch (msg.what) {
                case UPLOAD_PROGRESS:
                    uploadProgress((Float) msg.obj);
                    break;
                case UPLOAD_SUCCESS:
                    String videoUrl= (String) msg.obj;
                    // Only a non-empty URL reaches uploadSuccess; an empty one is dropped and no
                    // hook is called.
                    if (!TextUtils.isEmpty(videoUrl)) {
                        uploadSuccess(videoUrl);
                    }
                    break;
                case UPLOAD_FAILURE:
                    uploadFailure((String) msg.obj);
                    break;
                case UPLOAD_FINISH:
                    uploadFinish((VodUploadResult) msg.obj);
                    break;

            }
            return false;
        });
        mVodToken = tokenData;
        mFilePath = filePath;
        // Built from the application context, so the client keeps no reference to an Activity
        // passed in.
        mVODUploadClient = new VODUploadClientImpl(context.getApplicationContext());
    }


    /**
     * 开始上传
     */
    public void startUpload() {
        if (mVODUploadClient == null) {
            LogUtils.wTag(TAG, "VODUploadClientImpl==null");
            return;
        }
        // With an empty or null path the method logs a warning and returns, and no hook is ever
        // called.
        if (TextUtils.isEmpty(mFilePath)) {
            LogUtils.wTag(TAG, "文件路径FilePath == 空");
            return;
        }
        File file = new File(mFilePath);
        VodInfo vodInfo = new VodInfo();
        // The user data is the current time in milliseconds, as a string.
        vodInfo.setUserData(System.currentTimeMillis() + "");
        // File.length() returns 0 for a file that does not exist, so in that case the size is sent
        // as the string "0".
        vodInfo.setFileSize(file.length() + "");
        vodInfo.setFileName(file.getName());
        vodInfo.setIsProcess(true);

        final UploadFileInfo fileInfo = new UploadFileInfo();
        fileInfo.setFilePath(mFilePath);
        //设置上传地域节点
        fileInfo.setEndpoint(GlobalUserInfo.getInstance().getInitApp().getVod_endpoint());
        //添加到上传列表
        mVODUploadClient.addFile(mFilePath, vodInfo);

        // 1048576 bytes is 1024 × 1024.
        mVODUploadClient.setPartSize(1048576);//分片大小 1M
        ResumableVODUploadCallback resumableListener = new ResumableVODUploadCallback() {

            // fileInfo is captured from startUpload. The token's upload auth and address are
            // applied to it only once the SDK reports the start.
            @Override
            public void onUploadStarted(UploadFileInfo ossUploadFileInfo) {
                super.onUploadStarted(ossUploadFileInfo);
                //在启动后设置上传地址和凭证
                mVODUploadClient.setUploadAuthAndAddress(fileInfo, mVodToken.getUploadAuth(), mVodToken.getUploadAddress());
            }

            @Override
            public void onUploadSucceed(UploadFileInfo uploadFileInfo) {
                super.onUploadSucceed(uploadFileInfo);
                LogUtils.wTag("成功", GsonUtils.toJson(uploadFileInfo));
                String object = uploadFileInfo.getObject();
                Message msg = Message.obtain();
                // The public URL is the token host, a slash, then the object key. For example,
                // host h and key sv/a.mp4 give h/sv/a.mp4.
                msg.obj = mVodToken.getHost() + "/" + object;
                msg.what = UPLOAD_SUCCESS;
                sendToHandler(msg);

            }

            @Override
            public void onUploadFailed(UploadFileInfo uploadFileInfo, String code, String msg) {
                // Only the SDK's message text is posted; the error code is logged nowhere and not
                // passed on.
                super.onUploadFailed(uploadFileInfo, code, msg);
                Message handlerMsg = Message.obtain();
                handlerMsg.obj = msg;
                handlerMsg.what = UPLOAD_FAILURE;
                sendToHandler(handlerMsg);
            }

            @Override
            public void onUploadProgress(UploadFileInfo uploadFileInfo, long uploadedSize, long totalSize) {
                super.onUploadProgress(uploadFileInfo, uploadedSize, totalSize);
                // 文件上传进度
                String fileSize = uploadFileInfo.getVodInfo().getFileSize();

                // Percent from bytes: 524288 of 2097152 gives 25.0. With totalSize 0 the float
                // division yields NaN or Infinity rather than throwing.
                float percent = uploadedSize * 100.0F / totalSize;
                LogUtils.wTag("百分比==", uploadedSize + "    fileSize==    " + fileSize + "    " + percent + "%");
                Message handlerMsg = Message.obtain();
                handlerMsg.obj = percent;
                handlerMsg.what = UPLOAD_PROGRESS;
                sendToHandler(handlerMsg);
            }

            @Override
            public void onUploadFinished(UploadFileInfo uploadFileInfo, VodUploadResult uploadResult) {
                super.onUploadFinished(uploadFileInfo, uploadResult);
                Message handlerMsg = Message.obtain();
                // The SDK's result object is passed unchanged to uploadFinish.
                handlerMsg.obj = uploadResult;
                handlerMsg.what = UPLOAD_FINISH;
                sendToHandler(handlerMsg);
            }

        };

        //初始化上传
        mVODUploadClient.init(resumableListener);
        // Runs after addFile, setPartSize and init, so the queued file starts with the listener
        // and part size already in place.
        mVODUploadClient.start();
    }

    /**
     * 停止上传任务
     */
    public void stopTask() {
        // Only stops the client; queued files and pending messages stay until onDestroy.
        if (mVODUploadClient != null) {
            mVODUploadClient.stop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (mVODUploadClient != null) {
            mVODUploadClient.clearFiles();
        }
        if (mHandler != null) {
            //清空消息
            mHandler.removeCallbacksAndMessages(null);
            // With the field null, sendToHandler drops every later callback.
            mHandler = null;
        }
    }

    private void sendToHandler(Message msg) {
        // Reads the field once into a local, so an onDestroy between the check and the send cannot
        // cause a NullPointerException.
        Handler handler = mHandler;
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    /**
     * Receives the percentage from onUploadProgress, 0 to 100, not a byte count.
     */
    protected void uploadProgress(float uploadedSize) {

    }

    /**
     * The only required hook. It gets the host-plus-key URL on the handler's thread.
     */
    protected abstract void uploadSuccess(String uploadFileUrl);

    protected void uploadFailure(String msg) {
    }

    /**
     * Gets the SDK's finish result; the default does nothing.
     */
    protected void uploadFinish(VodUploadResult bean) {
    }
}
