// Stand-in for AgentWeb (com.just.agentweb.JsInterfaceHolder, not served): puts Java objects into the
// page's JavaScript under a name (their @JavascriptInterface methods). Own code.
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
