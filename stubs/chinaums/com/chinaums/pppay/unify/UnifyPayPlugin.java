// Stand-in for Chinaums unified pay (com.chinaums.pppay.unify.UnifyPayPlugin, not served): no
// payment app is reached here. Each request is kept and answered on the main thread to the
// listener, if one is set: "not completed" (the user backed out) unless a test's own call to
// setPaid(true) says it went through. Own code, written from the app's calls.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {

    public static final String CODE_SUCCESS = "0000";
    public static final String CODE_CANCEL = "1000";

    private static UnifyPayPlugin instance;
    private static volatile boolean paid;

    private UnifyPayListener listener;
    private UnifyPayRequest lastRequest;

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) instance = new UnifyPayPlugin();
        return instance;
    }

    /** For tests: whether the next payments succeed. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    /** For tests: the last request sent. */
    public UnifyPayRequest getLastRequest() {
        return lastRequest;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        lastRequest = request;
        final boolean success = paid;
        final UnifyPayListener target = listener;
        if (target == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) target.onResult(CODE_SUCCESS, "支付成功");
            else target.onResult(CODE_CANCEL, "支付取消");
        });
    }
}
