// Stand-in for AMap's navigation SDK class com.amap.api.navi.NaviSetting: the privacy consent call.
package com.amap.api.navi;

import android.content.Context;

public class NaviSetting {
    private static boolean privacyAgreed;

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        // Nothing reads this flag; AMap's SDK refuses navigation until consent is given.
        privacyAgreed = isAgree;
    }
}
