// Stand-in for AMap's map SDK class com.amap.api.maps.model.PolygonOptions: how an area is to be drawn.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions {
    private final List<LatLng> points = new ArrayList<>();
    private float strokeWidth = 10f;
    private int strokeColor = 0xFF000000, fillColor = 0xFF000000;
    private boolean usePolylineStroke;
    private AMapPara.LineJoinType lineJoinType = AMapPara.LineJoinType.LineJoinBevel;

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng p : points) this.points.add(p);
        return this;
    }

    public PolygonOptions strokeWidth(float width) { strokeWidth = width; return this; }
    public PolygonOptions strokeColor(int color) { strokeColor = color; return this; }
    public PolygonOptions fillColor(int color) { fillColor = color; return this; }
    public PolygonOptions usePolylineStroke(boolean use) { usePolylineStroke = use; return this; }
    public PolygonOptions lineJoinType(AMapPara.LineJoinType type) { lineJoinType = type; return this; }

    public List<LatLng> getPoints() { return points; }
    public float getStrokeWidth() { return strokeWidth; }
    public int getStrokeColor() { return strokeColor; }
    public int getFillColor() { return fillColor; }
    public AMapPara.LineJoinType getLineJoinType() { return lineJoinType; }
}
