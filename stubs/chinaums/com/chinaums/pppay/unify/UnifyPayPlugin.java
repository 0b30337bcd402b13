// Stand-in for Chinaums unified pay (com.chinaums.pppay.unify.UnifyPayPlugin, not served): no
// payment app is reached here, so a request goes nowhere and the order stays unpaid; only the
// server hears of a payment (a test's own call to the backend stand-in's Outside.paid). Own code,
// written from the app's calls.
package com.chinaums.pppay.unify;

import android.content.Context;

public class UnifyPayPlugin {

    private static UnifyPayPlugin instance;

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) instance = new UnifyPayPlugin();
        return instance;
    }

    /**
     * Does nothing here; the real plugin opens the chosen payment app.
     */
    public void sendPayRequest(UnifyPayRequest request) {}
}
