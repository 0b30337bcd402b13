// Stand-in for JCore's JCollectionAuth (cn.jiguang.api.utils, not served): records whether the user
// allowed the push SDK to work (asked after the privacy agreement). Own code, from the app's calls.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    static final String PREFS = "jpush_stand_in";
    static final String KEY_AUTH = "auth";

    public static void setAuth(Context context, boolean auth) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_AUTH, auth).apply();
    }

    /** Whether {@link #setAuth} last allowed collection on this device. */
    public static boolean getAuth(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_AUTH, false);
    }
}
