// Stand-in for the Umeng share SDK (com.umeng.socialize, not served): a share thumbnail (a URL or a resource).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String mUrl;
    private final int mResId;

    public UMImage(Context context, String url) {
        mUrl = url;
        mResId = 0;
    }

    public UMImage(Context context, int resId) {
        mUrl = null;
        mResId = resId;
    }
}
