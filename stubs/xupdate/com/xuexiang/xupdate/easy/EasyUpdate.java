// Stand-in for XUpdate's EasyUpdate (com.xuexiang.xupdate.easy, not served): asks the update URL
// for the newest version and, when it is newer than the installed one, offers it in a dialog whose
// button opens the download address. The server asked can be pointed at this machine with
// setServerUrl(...) (scheme://host:port replacing the URL's).
// Own code, written from the app's calls.
package com.xuexiang.xupdate.easy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;

public class EasyUpdate {

    private static volatile String serverUrl;

    /** scheme://host[:port] that replaces the one of every checked URL; null to ask the URL as given. */
    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    public static void checkUpdate(Context context, String url) {
        final Context ctx = context;
        final int current = versionCode(context);
        final String address = redirect(url) + (url.contains("?") ? "&" : "?")
                + "appKey=" + Uri.encode(context.getPackageName()) + "&versionCode=" + current;
        new Thread(() -> {
            try {
                JSONObject answer = new JSONObject(get(address));
                int code = optInt(answer, "code", 0);
                // XUpdate's own format has the fields at the top; an app envelope has them in "data"
                Object data = field(answer, "data");
                JSONObject result = data instanceof JSONObject ? (JSONObject) data : answer;
                int status = optInt(result, "updateStatus", 0);
                int newest = optInt(result, "versionCode", 0);
                if ((code == 0 || code == 200) && status != 0 && newest > current) {
                    new Handler(Looper.getMainLooper()).post(() -> offer(ctx, result, status == 2));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, "EasyUpdate").start();
    }

    private static void offer(Context context, JSONObject result, boolean forced) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) return;
        final String download = optString(result, "downloadUrl");
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("是否升级到" + optString(result, "versionName") + "版本？")
                .setMessage(optString(result, "modifyContent"))
                .setCancelable(!forced)
                .setPositiveButton("升级", (dialog, which) -> {
                    // In this stub the upgrade button only hands the download address to whichever
                    // app views it, unlike XUpdate, which downloads the package inside the app and
                    // then prompts to install it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(download));
                    if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                });
        if (!forced) builder.setNegativeButton("取消", null);
        builder.show();
    }

    private static String redirect(String url) {
        String server = serverUrl;
        if (server == null || server.isEmpty()) return url;
        Uri uri = Uri.parse(url);
        String rest = uri.getEncodedPath() == null ? "" : uri.getEncodedPath();
        if (uri.getEncodedQuery() != null) rest += "?" + uri.getEncodedQuery();
        return server.replaceAll("/+$", "") + rest;
    }

    private static String get(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /** The server may spell the fields "VersionCode" or "versionCode". */
    private static Object field(JSONObject json, String name) {
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (key.equalsIgnoreCase(name)) return json.opt(key);
        }
        return null;
    }

    private static int optInt(JSONObject json, String name, int fallback) {
        Object value = field(json, name);
        if (value instanceof Number) return ((Number) value).intValue();
        try {
            return value == null ? fallback : Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String optString(JSONObject json, String name) {
        Object value = field(json, name);
        return value == null || value == JSONObject.NULL ? "" : value.toString();
    }

    @SuppressWarnings("deprecation")
    private static int versionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
