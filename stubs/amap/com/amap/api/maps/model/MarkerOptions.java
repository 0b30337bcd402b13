// Stand-in for AMap's map SDK class com.amap.api.maps.model.MarkerOptions: how a marker is to be drawn.
package com.amap.api.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private float anchorU = 0.5f, anchorV = 1f;
    private BitmapDescriptor icon;
    private float rotateAngle;
    private String title, snippet;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MarkerOptions rotateAngle(float angle) { rotateAngle = angle; return this; }
    /** Info windows are not drawn here (see Marker.showInfoWindow). */
    public MarkerOptions infoWindowEnable(boolean enable) { return this; }
    public MarkerOptions title(String title) { this.title = title; return this; }
    public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }

    public LatLng getPosition() { return position; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    public BitmapDescriptor getIcon() { return icon; }
    public float getRotateAngle() { return rotateAngle; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
}
