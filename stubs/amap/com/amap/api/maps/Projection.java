// Stand-in for AMap's map SDK class com.amap.api.maps.Projection: screen pixels <-> coordinates. A linear mapping
// around the camera target: 256 * 2^zoom pixels per 360 degrees of longitude, latitude stretched by 1/cos(lat).
package com.amap.api.maps;

import android.graphics.Point;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final CameraPosition camera;
    private final int centerX, centerY;

    Projection(CameraPosition camera, int centerX, int centerY) {
        this.camera = camera;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    static double pixelsPerDegreeLng(float zoom) {
        return 256 * Math.pow(2, zoom) / 360;
    }

    static double pixelsPerDegreeLat(float zoom, double latitude) {
        return pixelsPerDegreeLng(zoom) / Math.max(0.01, Math.cos(Math.toRadians(latitude)));
    }

    public Point toScreenLocation(LatLng latLng) {
        double x = centerX + (latLng.longitude - camera.target.longitude) * pixelsPerDegreeLng(camera.zoom);
        double y = centerY - (latLng.latitude - camera.target.latitude) * pixelsPerDegreeLat(camera.zoom, camera.target.latitude);
        return new Point((int) Math.round(x), (int) Math.round(y));
    }
}
