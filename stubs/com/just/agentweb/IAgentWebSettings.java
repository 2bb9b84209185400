// Stand-in for AgentWeb (not served): the settings applied to the WebView.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {
    /** Applies the settings to this WebView. */
    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
