// Stand-in for AgentWeb (not served): the WebChromeClient the app extends; moves the AgentWeb's progress bar.
package com.just.agentweb;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class WebChromeClient extends android.webkit.WebChromeClient {

    AgentWeb mAgentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (mAgentWeb != null) {
            mAgentWeb.showProgress(newProgress);
        }
    }

    /** File choosers of WebViews before Android 5; later ones call onShowFileChooser. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
    }
}
