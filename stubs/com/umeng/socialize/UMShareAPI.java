// Stand-in for the Umeng share SDK (com.umeng.socialize, not served): third-party sign-in. No platform client (WeChat,
// QQ, Weibo) is installed here: nothing is authorised, and a profile request fails with "not installed".
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;

public class UMShareAPI {
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;
    static final String NOT_INSTALLED = "没有安装应用";

    private static UMShareAPI sInstance;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    /** Nothing is authorised, so there is nothing to revoke. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        mMainHandler.post(() -> listener.onComplete(platform, ACTION_DELETE, Collections.emptyMap()));
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        mMainHandler.post(() -> {
            listener.onStart(platform);
            listener.onError(platform, ACTION_GET_PROFILE, new Throwable(NOT_INSTALLED));
        });
    }

    /** No platform client returns results here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void release() {
    }
}
