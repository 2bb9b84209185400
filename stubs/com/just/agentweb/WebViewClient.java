// Stand-in for AgentWeb (not served): the WebViewClient the app extends; keeps links into other apps out of the
// WebView and shows the AgentWeb's error view when the main page fails.
package com.just.agentweb;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {

    AgentWeb mAgentWeb;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (mAgentWeb != null && mAgentWeb.keepsOut(url)) {
            return true;
        }
        return shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (mAgentWeb != null) {
            mAgentWeb.showErrorView();
        }
    }
}
