// Stand-in for AMap's map SDK class com.amap.api.maps.model.PolylineOptions: how a line is to be drawn.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PolylineOptions {
    private final List<LatLng> points = new ArrayList<>();
    private float width = 10f;
    private int color = 0xFF000000;
    private BitmapDescriptor customTexture;
    private List<BitmapDescriptor> customTextureList;
    private List<Integer> customTextureIndex;

    public PolylineOptions add(LatLng point) { points.add(point); return this; }
    public PolylineOptions add(LatLng... points) { Collections.addAll(this.points, points); return this; }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng p : points) this.points.add(p);
        return this;
    }

    public PolylineOptions width(float width) { this.width = width; return this; }
    public PolylineOptions color(int color) { this.color = color; return this; }
    /** Lines are kept as their points here; nothing is drawn, geodesic or not. */
    public PolylineOptions geodesic(boolean geodesic) { return this; }
    public PolylineOptions setCustomTexture(BitmapDescriptor texture) { customTexture = texture; return this; }
    public List<BitmapDescriptor> getCustomTextureList() { return customTextureList; }
    public PolylineOptions setCustomTextureList(List<BitmapDescriptor> list) { customTextureList = list; return this; }
    public List<Integer> getCustomTextureIndex() { return customTextureIndex; }
    public PolylineOptions setCustomTextureIndex(List<Integer> index) { customTextureIndex = index; return this; }

    public List<LatLng> getPoints() { return points; }
    public float getWidth() { return width; }
    public int getColor() { return color; }
    public BitmapDescriptor getCustomTexture() { return customTexture; }
}
