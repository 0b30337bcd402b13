// Stand-in for AMap's map SDK class com.amap.api.maps.AMapUtils: distance between two coordinates.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LocalPlaces;

public class AMapUtils {
    /** Metres along the earth's surface (haversine); 0 when a point is missing. */
    public static float calculateLineDistance(LatLng a, LatLng b) {
        if (a == null || b == null) return 0;
        return (float) LocalPlaces.distance(a.latitude, a.longitude, b.latitude, b.longitude);
    }
}
