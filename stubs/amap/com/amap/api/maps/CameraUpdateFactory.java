// Stand-in for AMap's map SDK class com.amap.api.maps.CameraUpdateFactory: camera changes.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    /** Centres the map on the point, keeping the zoom (a null point keeps the camera). */
    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((map, c) -> latLng == null ? c : new CameraPosition(latLng, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((map, c) -> new CameraPosition(latLng == null ? c.target : latLng,
                AMap.clampZoom(zoom), c.tilt, c.bearing));
    }

    /** Shows the whole box with padding pixels on every side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((map, c) -> map.fitBounds(c, bounds, padding, padding, padding, padding));
    }

    /** Shows the whole box inside the view less the given left, right, top and bottom pixels. */
    public static CameraUpdate newLatLngBoundsRect(LatLngBounds bounds, int paddingLeft, int paddingRight,
                                                   int paddingTop, int paddingBottom) {
        return new CameraUpdate((map, c) -> map.fitBounds(c, bounds, paddingLeft, paddingRight, paddingTop, paddingBottom));
    }
}
