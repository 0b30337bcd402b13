// Stand-in for AMap's map SDK class com.amap.api.maps.utils.SpatialRelationUtil: the point of a line nearest
// to a given point.
package com.amap.api.maps.utils;

import android.util.Pair;
import com.amap.api.maps.model.LatLng;
import java.util.List;

public class SpatialRelationUtil {
    private static final double METRES_PER_DEGREE = 111_320;

    /**
     * The nearest point on the line and the index of the line point its segment starts at;
     * null for an empty line.
     */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        return calShortestDistancePoint(points, point, 0, Double.MAX_VALUE);
    }

    /** As above, null too when the nearest point is more than maxDistance metres away (the bearing is not used). */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point, float bearing, double maxDistance) {
        if (points == null || points.isEmpty() || point == null) return null;
        double kx = METRES_PER_DEGREE * Math.cos(Math.toRadians(point.latitude)), ky = METRES_PER_DEGREE;
        int bestIndex = 0;
        double bestD = Double.MAX_VALUE, bestX = 0, bestY = 0;
        for (int i = 0, segments = Math.max(1, points.size() - 1); i < segments; i++) {
            LatLng a = points.get(i);
            LatLng b = i + 1 < points.size() ? points.get(i + 1) : a;
            // metres east/north of the given point
            double ax = (a.longitude - point.longitude) * kx, ay = (a.latitude - point.latitude) * ky;
            double bx = (b.longitude - point.longitude) * kx, by = (b.latitude - point.latitude) * ky;
            double dx = bx - ax, dy = by - ay, len2 = dx * dx + dy * dy;
            double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / len2));
            double qx = ax + t * dx, qy = ay + t * dy, d = Math.hypot(qx, qy);
            if (d < bestD) {
                bestD = d;
                bestIndex = i;
                bestX = qx;
                bestY = qy;
            }
        }
        if (bestD > maxDistance) return null;
        return new Pair<>(bestIndex, new LatLng(point.latitude + bestY / ky, point.longitude + bestX / kx));
    }
}
