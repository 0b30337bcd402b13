// Stand-in for AMap's map SDK class com.amap.api.maps.MapsInitializer: the privacy consent calls.
package com.amap.api.maps;

import android.content.Context;
import com.amap.api.maps.model.BitmapDescriptorFactory;

public final class MapsInitializer {
    private static boolean privacyAgreed;

    private MapsInitializer() {}

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        BitmapDescriptorFactory.setContext(context);
        privacyAgreed = isAgree;
    }
}
