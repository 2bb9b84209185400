// Stand-in for AgentWeb (not served): asked before a page's permission request goes on; true stops it.
package com.just.agentweb;

public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
