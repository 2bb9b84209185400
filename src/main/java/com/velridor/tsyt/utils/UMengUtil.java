/*
 * Lazily created singleton that starts a UMeng share of a web link to one platform. It passes the
 * share listener's result, error and cancel events to a callback from the caller, and each forward
 * is skipped when that callback is null. The start event is ignored. The activity field is set
 * before the share is launched and cleared as soon as share() returns.
 */
package com.velridor.tsyt.utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class UMengUtil {

    private Activity activity;

    /**
     * Holder-class idiom: the JVM builds the instance once, when getInstance first touches this
     * class, so no locking is needed.
     */
    private static class UmengUtilsHolder {
        private static UMengUtil instance = new UMengUtil();
    }

    private UMengUtil() {
    }

    public static UMengUtil getInstance() {
        return UMengUtil.UmengUtilsHolder.instance;
    }

    public interface UmengShareCallback {
        void shareSuccess(SHARE_MEDIA media);

        void shareError(SHARE_MEDIA media, Throwable throwable);

        void shareCancel(SHARE_MEDIA media);
    }

    public void sharePlatform(Activity activity, SHARE_MEDIA media, UMWeb web, UMengUtil.UmengShareCallback umengShareCallback) {
        this.activity = activity;
        // UMeng calls exactly one of onResult, onError or onCancel per share, and this listener
        // passes that outcome on with the same platform value.
        new ShareAction(activity).setPlatform(media).withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                if (umengShareCallback != null) {
                    umengShareCallback.shareSuccess(share_media);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                if (umengShareCallback != null) {
                    umengShareCallback.shareError(share_media, throwable);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                if (umengShareCallback != null) {
                    umengShareCallback.shareCancel(share_media);
                }
            }
        }).share();
        // Cleared once share() returns, so the singleton does not keep the activity between calls.
        this.activity = null;

    }
}
