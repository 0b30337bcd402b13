// Stand-in for AMap's map SDK class com.amap.api.maps.model.MyLocationStyle: how the own position is shown.
package com.amap.api.maps.model;

public final class MyLocationStyle {
    public static final int LOCATION_TYPE_LOCATE = 1;
    public static final int LOCATION_TYPE_FOLLOW = 2;
    public static final int LOCATION_TYPE_MAP_ROTATE = 3;
    public static final int LOCATION_TYPE_LOCATION_ROTATE = 4;

    private int myLocationType = LOCATION_TYPE_LOCATION_ROTATE;
    private BitmapDescriptor myLocationIcon;
    private float anchorU = 0.5f, anchorV = 0.5f;
    private float strokeWidth = 1f;
    private int radiusFillColor;
    private long interval = 1000;

    public MyLocationStyle myLocationType(int type) { myLocationType = type; return this; }
    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) { myLocationIcon = icon; return this; }
    public MyLocationStyle anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    public MyLocationStyle strokeWidth(float width) { strokeWidth = width; return this; }
    public MyLocationStyle radiusFillColor(int color) { radiusFillColor = color; return this; }
    /** The own position is not drawn here (there is no map renderer). */
    public MyLocationStyle showMyLocation(boolean show) { return this; }
    public MyLocationStyle interval(long interval) { this.interval = interval; return this; }

    public int getMyLocationType() { return myLocationType; }
    public BitmapDescriptor getMyLocationIcon() { return myLocationIcon; }
    public long getInterval() { return interval; }
}
