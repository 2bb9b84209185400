package com.velridor.tsyt.view.web;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.velridor.tsyt.entity.ShareContent;
import com.velridor.tsyt.mvp.ui.dialog.ShareDialogFragment;
import com.velridor.tsyt.utils.DeviceUtils;
import com.velridor.tsyt.utils.helper.AndroidInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Embedded web page: creates a WebView in getWebRootView(), loads the given html (when not empty) or
 * getLoaderUrl(), and attaches the same JS bridge as BaseWebActivity, TsytWebViewJavascriptBridge. When the
 * page has rendered its comments or a follow is tapped, renderCommentFinish / changeFollowStatus are called
 * (on the JS thread), and the statusXxx methods pass results back to the page. The WebView is destroyed with
 * its host Activity.
 */
public abstract class WebHelper {

    private final AppCompatActivity mActivity;
    private final WebView mWebView;

    public abstract String getLoaderUrl();

    public abstract ViewGroup getWebRootView();

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public WebHelper(AppCompatActivity activity, String html, int backgroundColor) {
        mActivity = activity;
        mWebView = new LollipopFixedWebView(activity);
        mWebView.setBackgroundColor(backgroundColor);
        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(settings.getUserAgentString() + "tsytbrowser_android"
                + DeviceUtils.getInsatance().getVersion(activity));
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.addJavascriptInterface(new AndroidInterface(activity, mWebView, new AndroidInterface.OnRequestPermissionsListener() {
            @Override
            public void shareTo(ShareContent data) {
                mActivity.runOnUiThread(() -> ShareDialogFragment.newInstance(data)
                        .show(mActivity.getSupportFragmentManager(), ShareDialogFragment.class.getSimpleName(), true));
            }

            @Override
            public void onRequestPermissions(String data) {
            }
        }) {
            @Override
            public void followStatus(String status, String uid, String callbackId) {
                changeFollowStatus(status, uid, callbackId);
            }

            @Override
            public void renderComment(String type, String id) {
                renderCommentFinish(type, id);
            }
        }, "TsytWebViewJavascriptBridge");

        ViewGroup root = getWebRootView();
        if (root != null) {
            // A page built again for the same container (a detail answered twice) replaces the one before.
            for (int i = root.getChildCount() - 1; i >= 0; i--) {
                if (root.getChildAt(i) instanceof WebView) {
                    root.removeViewAt(i);
                }
            }
            root.addView(mWebView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                mWebView.destroy();
            }
        });
        if (!TextUtils.isEmpty(html)) {
            mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        } else {
            retryLoader(getLoaderUrl());
        }
    }

    /**
     * Loads (or reloads) a URL; an empty URL is not loaded.
     */
    public void retryLoader(String url) {
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * The page has rendered its comments.
     */
    public void renderCommentFinish(String type, String id) {
    }

    /**
     * Follow/unfollow was tapped on the page; the result goes back through statusFollowSuccess with the
     * callbackId.
     */
    public void changeFollowStatus(String status, String userId, String callbackId) {
    }

    public void statusFollowSuccess(String status, String fansNum, String followNum, String callbackId) {
        JSONObject data = new JSONObject();
        try {
            data.put("status", status);
            data.put("fans_num", fansNum);
            data.put("follow_num", followNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callJs("followCallback", callbackId, data.toString());
    }

    public void statusZanSuccess(String zanNum) {
        callJs("zanCallback", zanNum);
    }

    public void refreshArticleData(String json) {
        callJs("refreshArticleData", json);
    }

    /**
     * Calls the page function method('p1','p2',...), the arguments escaped as JS single-quoted strings.
     */
    private void callJs(String method, String... params) {
        StringBuilder js = new StringBuilder(method).append('(');
        for (int i = 0; i < params.length; i++) {
            if (i > 0) {
                js.append(',');
            }
            String p = params[i] == null ? "" : params[i];
            js.append('\'').append(p.replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r")).append('\'');
        }
        js.append(')');
        mActivity.runOnUiThread(() -> mWebView.evaluateJavascript(js.toString(), null));
    }
}
