// Stand-in for AMap's location SDK class com.amap.api.location.AMapLocationClient: reports the positions that
// Android's LocationManager gives (GPS and network providers, as the mode says; Robolectric's
// ShadowLocationManager can feed them), with the address of the nearest place of the search stand-in's data.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.LocalPlaces;
import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    /**
     * The flag is stored but nothing here reads it, so a client starts and reports positions even
     * without consent, unlike the AMap location SDK, whose AMapLocationClient constructor throws
     * when privacy consent has not been given.
     */
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LocationListener systemListener = this::report;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private LocationManager manager;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) return;
        if (context == null) {
            reportError(AMapLocation.ERROR_CODE_INVALID_PARAMETER);
            return;
        }
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = new ArrayList<>();
        if (option.getLocationMode() != AMapLocationClientOption.AMapLocationMode.Battery_Saving) providers.add(LocationManager.GPS_PROVIDER);
        if (option.getLocationMode() != AMapLocationClientOption.AMapLocationMode.Device_Sensors) providers.add(LocationManager.NETWORK_PROVIDER);
        providers.retainAll(manager.getAllProviders());
        try {
            for (String p : providers) {
                manager.requestLocationUpdates(p, option.getInterval(), 0f, systemListener, Looper.getMainLooper());
            }
            started = true;
            if (option.isLocationCacheEnable()) {
                Location newest = null;
                for (String p : providers) {
                    Location l = manager.getLastKnownLocation(p);
                    if (l != null && (newest == null || l.getTime() > newest.getTime())) newest = l;
                }
                if (newest != null) {
                    Location cached = newest;
                    handler.post(() -> report(cached));
                }
            }
        } catch (SecurityException e) {
            stopLocation();
            reportError(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        if (manager != null) manager.removeUpdates(systemListener);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report(Location location) {
        if (!started) return;
        AMapLocation a = new AMapLocation(location);
        if (option.isNeedAddress()) {
            LocalPlaces.Place near = LocalPlaces.nearest(a.getLatitude(), a.getLongitude());
            if (near != null) {
                a.setProvince(near.province);
                a.setCity(near.city);
                a.setCityCode(near.cityCode);
                a.setDistrict(near.district);
                a.setAdCode(near.adCode);
                a.setAddress(LocalPlaces.formatAddress(near, a.getLatitude(), a.getLongitude()));
            }
        }
        if (option.isOnceLocation()) stopLocation();
        if (listener != null) listener.onLocationChanged(a);
    }

    private void reportError(int code) {
        AMapLocation a = new AMapLocation("lbs");
        a.setErrorCode(code);
        handler.post(() -> {
            if (listener != null) listener.onLocationChanged(a);
        });
    }
}
