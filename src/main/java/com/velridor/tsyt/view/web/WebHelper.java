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
 * 内嵌网页：创建 WebView 放进 getWebRootView()，加载传入的 html（非空时）或 getLoaderUrl()，
 * 并挂上与 BaseWebActivity 相同的 JS 桥 TsytWebViewJavascriptBridge。页面渲染完评论区、点关注时
 * 回调 renderCommentFinish / changeFollowStatus（在 JS 线程上），结果用 statusXxx 方法回传页面。
 * 宿主 Activity 销毁时 WebView 随之销毁。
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
     * 加载（或重新加载）一个地址，空地址不加载。
     */
    public void retryLoader(String url) {
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * 页面评论区渲染完成。
     */
    public void renderCommentFinish(String type, String id) {
    }

    /**
     * 页面上点了关注/取消关注，结果通过 statusFollowSuccess 带 callbackId 回传。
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
     * 调用页面函数 method('p1','p2',...)，参数按 JS 单引号字符串转义。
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
