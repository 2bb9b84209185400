// Stand-in for AgentWeb (not served): adds a Java object to the page's JavaScript.
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
