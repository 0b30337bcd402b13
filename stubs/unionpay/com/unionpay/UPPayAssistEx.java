// Stand-in for UnionPay's payment plugin (com.unionpay.UPPayAssistEx, not served): no payment
// happens here. startPay answers the calling activity as the plugin does, through
// onActivityResult with the extra "pay_result": "cancel" (the user backed out) unless a test's own
// call to setPaid(true) says the payment went through ("success"). Own code, from the app's calls.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {

    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;
    /** Request code the plugin's answer comes back with. */
    public static final int REQUEST_CODE = 10;

    private static volatile boolean paid;
    private static volatile String lastTn;

    /** For tests: whether the next payments succeed. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    /** For tests: the transaction number of the last payment started. */
    public static String getLastTn() {
        return lastTn;
    }

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        if (!(context instanceof Activity)) return PLUGIN_NOT_FOUND;
        final Activity activity = (Activity) context;
        lastTn = orderInfo;
        final Intent data = new Intent().putExtra("pay_result", paid ? "success" : "cancel");
        new Handler(Looper.getMainLooper()).post(() -> deliver(activity, data));
        return PLUGIN_VALID;
    }

    private static void deliver(Activity activity, Intent data) {
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
