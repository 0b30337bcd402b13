// Stand-in for AMap's search SDK class com.amap.api.services.core.ServiceSettings: the privacy consent calls.
package com.amap.api.services.core;

import android.content.Context;

public class ServiceSettings {
    private static boolean privacyAgreed;

    private ServiceSettings() {}

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        // Nothing reads this flag; AMap's SDK refuses searches until consent is given.
        privacyAgreed = isAgree;
    }
}
