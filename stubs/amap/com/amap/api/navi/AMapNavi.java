// Stand-in for AMap's navigation SDK class com.amap.api.navi.AMapNavi. Navigation has no engine here: route
// requests are taken and answered, on the main thread, with "no route found"; there is never a path.
package com.amap.api.navi;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    private static AMapNavi instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private boolean useExtraGpsData;
    private boolean multipleRouteNaviMode;

    private AMapNavi() {}

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi();
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void setIsUseExtraGPSData(boolean use) { useExtraGpsData = use; }
    public void setMultipleRouteNaviMode(boolean multiple) { multipleRouteNaviMode = multiple; }

    /** Positions handed in from outside; with no route there is nothing to match them to. */
    public void setExtraGPSData(int type, Location location) {}

    public boolean calculateDriveRoute(List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        return noRoute();
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        return noRoute();
    }

    public boolean reCalculateRoute(int strategy) {
        return noRoute();
    }

    private boolean noRoute() {
        AMapCalcRouteResult result = new AMapCalcRouteResult(AMapCalcRouteResult.ERROR_NO_ROUTE, "未找到路线");
        // Posted rather than called inline, so listeners hear of the failure only after the
        // request call returns, as with AMap's asynchronous route calculation.
        handler.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                l.onCalculateRouteFailure(result.getErrorCode());
                l.onCalculateRouteFailure(result);
            }
        });
        return true;
    }

    public AMapNaviPath getNaviPath() {
        return null;
    }

    /** No route, no navigation. */
    public boolean startNavi(int naviType) {
        return false;
    }

    public void stopNavi() {}
}
