// Stand-in for AgentWeb (not served): puts an android.webkit.WebView (with a progress bar and an error view)
// into the given container, applies the given settings and clients, and loads pages into it.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public class AgentWeb {

    public enum SecurityType {
        /** JavaScript objects are reached only through @JavascriptInterface methods (the platform's rule). */
        STRICT_CHECK
    }

    private final WebView mWebView;
    private final FrameLayout mFrame;
    private final IAgentWebSettings mSettings;
    private final ProgressBar mIndicator;
    private final View mErrorView;
    private final boolean mKeepOutOtherSchemes;

    private AgentWeb(AgentBuilder b) {
        Activity activity = b.mActivity;
        mWebView = b.mWebView != null ? b.mWebView : new WebView(activity);
        mFrame = new FrameLayout(activity);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        if (b.mIndicatorColor != 0) {
            mIndicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            mIndicator.setProgressTintList(android.content.res.ColorStateList.valueOf(b.mIndicatorColor));
            int height = (int) (b.mIndicatorHeightDp * activity.getResources().getDisplayMetrics().density);
            mFrame.addView(mIndicator, new FrameLayout.LayoutParams(-1, Math.max(height, 1)));
        } else {
            mIndicator = null;
        }
        if (b.mErrorLayout != 0) {
            mErrorView = LayoutInflater.from(activity).inflate(b.mErrorLayout, mFrame, false);
            mErrorView.setVisibility(View.GONE);
            View retry = b.mErrorClickId != -1 ? mErrorView.findViewById(b.mErrorClickId) : null;
            (retry != null ? retry : mErrorView).setOnClickListener(v -> {
                mErrorView.setVisibility(View.GONE);
                mWebView.reload();
            });
            mFrame.addView(mErrorView);
        } else {
            mErrorView = null;
        }
        mKeepOutOtherSchemes = b.mKeepOutOtherSchemes;
        b.mParent.addView(mFrame, b.mIndex, b.mLayoutParams);

        mSettings = b.mSettings != null ? b.mSettings : new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        mSettings.toSetting(mWebView);
        if (mSettings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) mSettings).bindAgentWeb(this);
        }
        android.webkit.WebViewClient client = b.mWebViewClient;
        if (client == null) {
            client = new WebViewClient();
        }
        if (client instanceof WebViewClient) {
            ((WebViewClient) client).mAgentWeb = this;
        }
        mWebView.setWebViewClient(client);
        android.webkit.WebChromeClient chrome = b.mWebChromeClient;
        if (chrome == null) {
            chrome = new WebChromeClient();
        }
        if (chrome instanceof WebChromeClient) {
            ((WebChromeClient) chrome).mAgentWeb = this;
        }
        mWebView.setWebChromeClient(chrome);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    /** Whether this link leads out of the web (tel:, intent:, another app's scheme) and is kept out of the WebView. */
    boolean keepsOut(String url) {
        String lower = url.toLowerCase();
        boolean web = lower.startsWith("http:") || lower.startsWith("https:") || lower.startsWith("file:")
                || lower.startsWith("about:") || lower.startsWith("data:") || lower.startsWith("javascript:");
        return mKeepOutOtherSchemes && !web;
    }

    void showErrorView() {
        if (mErrorView != null) {
            mErrorView.setVisibility(View.VISIBLE);
            mErrorView.bringToFront();
        }
    }

    void showProgress(int progress) {
        if (mIndicator != null) {
            mIndicator.setProgress(progress);
            mIndicator.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
        }
    }

    public WebCreator getWebCreator() {
        return () -> mWebView;
    }

    public IUrlLoader getUrlLoader() {
        return mWebView::loadUrl;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return mSettings;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                // This stub adds the object as given, while AgentWeb throws when the object has no
                // @JavascriptInterface method.
                mWebView.addJavascriptInterface(object, name);
                return this;
            }
        };
    }

    /** quickCallJs("f", "a", "b") runs f('a','b') in the page. */
    public JsAccessEntrace getJsAccessEntrace() {
        return (method, params) -> {
            StringBuilder js = new StringBuilder(method).append('(');
            for (int i = 0; i < params.length; i++) {
                if (i > 0) {
                    js.append(',');
                }
                js.append('\'').append(params[i].replace("\\", "\\\\").replace("'", "\\'")).append('\'');
            }
            mWebView.evaluateJavascript(js.append(')').toString(), null);
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                // This stub resumes only this WebView, while AgentWeb also calls resumeTimers
                // here.
                mWebView.onResume();
            }

            @Override
            public void onPause() {
                // This stub pauses only this WebView, while AgentWeb also calls pauseTimers, which
                // halts JavaScript timers in every WebView of the process.
                mWebView.onPause();
            }

            @Override
            public void onDestroy() {
                mWebView.stopLoading();
                if (mFrame.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mFrame.getParent()).removeView(mFrame);
                }
                mFrame.removeAllViews();
                mWebView.destroy();
            }
        };
    }

    /** Goes back a page if the WebView can; false when there is nothing to go back to. */
    public boolean back() {
        // This stub checks only the page history, while AgentWeb first leaves full-screen video,
        // if one is showing, before going back a page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public static final class AgentBuilder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private int mIndex = -1;
        private ViewGroup.LayoutParams mLayoutParams;
        private int mIndicatorColor;
        private int mIndicatorHeightDp;
        private IAgentWebSettings mSettings;
        private android.webkit.WebViewClient mWebViewClient;
        private android.webkit.WebChromeClient mWebChromeClient;
        private int mErrorLayout;
        private int mErrorClickId = -1;
        private boolean mKeepOutOtherSchemes;
        private WebView mWebView;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams lp) {
            mParent = parent;
            mIndex = index;
            mLayoutParams = lp;
            return this;
        }

        /** A progress bar of this colour and height (dp) along the top while a page loads. */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            mIndicatorColor = color;
            mIndicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            mSettings = settings;
            return this;
        }

        public AgentBuilder setWebViewClient(android.webkit.WebViewClient client) {
            mWebViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            mWebChromeClient = client;
            return this;
        }

        /** Page permission requests take the platform's course (denied), so nothing is left to intercept. */
        public AgentBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            // This stub ignores the controller, while AgentWeb routes JavaScript alert, confirm
            // and prompt dialogs and its loading and error UI through it.
            return this;
        }

        /** Shown over the page when the main page fails; a click on clickViewId (-1: anywhere) reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            mErrorLayout = layoutRes;
            mErrorClickId = clickViewId;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            mKeepOutOtherSchemes = ways == DefaultWebClient.OpenOtherPageWays.DISALLOW;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            mKeepOutOtherSchemes = true;
            return this;
        }

        public AgentBuilder setWebView(WebView webView) {
            mWebView = webView;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        /**
         * This stub does nothing here because the AgentWeb constructor has already done all setup,
         * while in AgentWeb ready applies the settings and go calls it when it was skipped.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                mAgentWeb.getUrlLoader().loadUrl(url);
            }
            return mAgentWeb;
        }
    }
}
