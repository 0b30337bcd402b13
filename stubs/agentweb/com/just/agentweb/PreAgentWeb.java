// Stand-in for AgentWeb (com.just.agentweb.PreAgentWeb, not served): the built AgentWeb before its
// first page. Own code, written from the app's calls.
package com.just.agentweb;

public class PreAgentWeb {

    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    /** The web view is set up when built, so there is nothing left to prepare. */
    public PreAgentWeb ready() {
        return this;
    }

    /** Loads the first page (none when url is empty) and gives the AgentWeb. */
    public AgentWeb go(String url) {
        agentWeb.getUrlLoader().loadUrl(url);
        return agentWeb;
    }
}
