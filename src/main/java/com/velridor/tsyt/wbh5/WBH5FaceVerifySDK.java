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
 * Web helper for H5 face verification: gives the WebView the settings video verification needs; when the page
 * asks to record a video (accept is video), a short front-camera video is recorded with the system camera and
 * handed back to the page's file chooser callback.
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
     * Handles the recording result; returns false for a request this class did not start.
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
     * File choosing below Android 5.0; only recording requests are handled.
     */
    public boolean recordVideoForApiBelow21(ValueCallback<Uri> uploadMsg, String acceptType, Activity activity) {
        if (acceptType == null || !acceptType.contains("video")) {
            return false;
        }
        mUploadMessage = uploadMsg;
        return recordVideo(activity);
    }

    /**
     * File choosing on Android 5.0 and above; only recording requests are handled, and on false the caller
     * chooses the file itself.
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
            // No camera app: tell the page there is no result
            receiveH5FaceVerifyResult(VIDEO_REQUEST, Activity.RESULT_CANCELED, null);
            return true;
        }
        activity.startActivityForResult(intent, VIDEO_REQUEST);
        return true;
    }
}
