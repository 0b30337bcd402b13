// Stand-in for AMap's search SDK class com.amap.api.services.route.RouteSearch: with no routing server here a
// driving route is the straight path from start through the passed-by points to the end, its length by
// haversine and its duration at an assumed average speed (DRIVE_SPEED).
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import java.util.ArrayList;
import java.util.List;

public class RouteSearch {
    /** Assumed average driving speed, metres per second (40 km/h). */
    public static final double DRIVE_SPEED = 40 / 3.6;
    /** Spacing of the points laid along a straight leg, metres. */
    private static final double POINT_STEP = 200;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final List<LatLonPoint> passedByPoints;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            // mode, avoidpolygons and avoidRoad are dropped, so every mode gives one straight
            // route that avoids nothing, while the SDK sends them to its routing service.
            this.fromAndTo = fromAndTo;
            this.passedByPoints = passedByPoints;
        }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {}

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public DriveRouteResult calculateDriveRoute(DriveRouteQuery query) throws AMapException {
        if (query == null || query.fromAndTo == null || query.fromAndTo.from == null || query.fromAndTo.to == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        List<LatLonPoint> stops = new ArrayList<>();
        stops.add(query.fromAndTo.from);
        if (query.passedByPoints != null) {
            for (LatLonPoint p : query.passedByPoints) if (p != null) stops.add(p);
        }
        stops.add(query.fromAndTo.to);
        List<DriveStep> steps = new ArrayList<>();
        float total = 0;
        for (int i = 0; i + 1 < stops.size(); i++) {
            LatLonPoint a = stops.get(i), b = stops.get(i + 1);
            float d = (float) LocalPlaces.distance(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
            int n = Math.max(1, (int) Math.ceil(d / POINT_STEP));
            List<LatLonPoint> line = new ArrayList<>();
            for (int k = 0; k <= n; k++) {
                double t = (double) k / n;
                line.add(new LatLonPoint(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * t,
                        a.getLongitude() + (b.getLongitude() - a.getLongitude()) * t));
            }
            String instruction = i + 2 == stops.size() ? "直行" + Math.round(d) + "米到达终点" : "直行" + Math.round(d) + "米到达途经点";
            steps.add(new DriveStep(instruction, d, Math.round(d / DRIVE_SPEED), line));
            total += d;
        }
        DrivePath path = new DrivePath(total, Math.round(total / DRIVE_SPEED), steps);
        List<DrivePath> paths = new ArrayList<>();
        paths.add(path);
        return new DriveRouteResult(query.fromAndTo.from, query.fromAndTo.to, paths);
    }

    /** Delivers calculateDriveRoute()'s answer to the listener on the main thread, as the SDK's async call does. */
    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        // The route is worked out on the calling thread before the post, while the SDK runs the
        // search on a background thread.
        DriveRouteResult result = null;
        int code = AMapException.CODE_AMAP_SUCCESS;
        try {
            result = calculateDriveRoute(query);
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        final DriveRouteResult r = result;
        final int c = code;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onDriveRouteSearched(r, c);
        });
    }
}
