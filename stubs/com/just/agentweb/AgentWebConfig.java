// Stand-in for AgentWeb (not served): global switches.
package com.just.agentweb;

import android.webkit.WebView;

public class AgentWebConfig {

    /** Lets the pages be inspected from a desktop browser. */
    public static void debug() {
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
