// Stand-in for JPush (cn.jpush.android.api.JPushInterface, not served): no push service here; once
// JCollectionAuth allowed it, this device gets a registration id of its own, kept for later starts,
// and no pushes ever arrive. Own code, written from the app's calls.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

import cn.jiguang.api.utils.JCollectionAuth;

public class JPushInterface {

    /** The device's registration id, or "" while the user has not allowed the SDK. */
    public static String getRegistrationID(Context context) {
        if (!JCollectionAuth.getAuth(context)) return "";
        SharedPreferences prefs = context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("registration_id", null);
        // The id is made here on the device. Real JPush gets it from its server after registering.
        if (id == null) {
            StringBuilder sb = new StringBuilder();
            SecureRandom random = new SecureRandom();
            for (int i = 0; i < 19; i++) sb.append(Integer.toHexString(random.nextInt(16)));
            id = sb.toString();
            prefs.edit().putString("registration_id", id).apply();
        }
        return id;
    }
}
