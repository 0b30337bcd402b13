// Stand-in for AgentWeb (com.just.agentweb.WebLifeCycle, not served): follows the activity's
// lifecycle with the web view. Own code.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
