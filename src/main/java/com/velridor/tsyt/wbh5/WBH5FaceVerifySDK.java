package com.velridor.tsyt.wbh5;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * H5 实人认证的网页辅助：给 WebView 打开录像认证所需的设置；页面要求录制视频（accept 为 video）
 * 时用系统相机录一段前置视频，并把结果交回网页的文件选择回调。
 */
public class WBH5FaceVerifySDK {

    private static final int VIDEO_REQUEST = 0x11;

    private static WBH5FaceVerifySDK sInstance;

    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    public static synchronized WBH5FaceVerifySDK getInstance() {
        if (sInstance == null) {
            sInstance = new WBH5FaceVerifySDK();
        }
        return sInstance;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void setWebViewSettings(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * 处理录像结果；不是本类发起的请求返回 false。
     */
    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != VIDEO_REQUEST) {
            return false;
        }
        Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
            mUploadCallbackAboveL = null;
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
        return true;
    }

    /**
     * Android 5.0 以下的文件选择；只处理录像请求。
     */
    public boolean recordVideoForApiBelow21(ValueCallback<Uri> uploadMsg, String acceptType, Activity activity) {
        if (acceptType == null || !acceptType.contains("video")) {
            return false;
        }
        mUploadMessage = uploadMsg;
        return recordVideo(activity);
    }

    /**
     * Android 5.0 及以上的文件选择；只处理录像请求，返回 false 时由调用方自行选择文件。
     */
    public boolean recordVideoForApi21(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity,
                                       WebChromeClient.FileChooserParams fileChooserParams) {
        String[] acceptTypes = fileChooserParams == null ? null : fileChooserParams.getAcceptTypes();
        if (acceptTypes == null || acceptTypes.length == 0 || acceptTypes[0] == null
                || !acceptTypes[0].contains("video")) {
            return false;
        }
        mUploadCallbackAboveL = filePathCallback;
        return recordVideo(activity);
    }

    private boolean recordVideo(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            // 没有相机应用：告诉网页没有结果
            receiveH5FaceVerifyResult(VIDEO_REQUEST, Activity.RESULT_CANCELED, null);
            return true;
        }
        activity.startActivityForResult(intent, VIDEO_REQUEST);
        return true;
    }
}
