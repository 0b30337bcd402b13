// Stand-in for AgentWeb (com.just.agentweb.IUrlLoader, not served): loads a page into the web view.
// Own code.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);
}
