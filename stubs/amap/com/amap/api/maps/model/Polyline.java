// Stand-in for AMap's map SDK class com.amap.api.maps.model.Polyline: a line on the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class Polyline {
    private static int count;

    private final String id = "Polyline" + (++count);
    private final PolylineOptions options;
    private final Consumer<Polyline> remover;
    private List<LatLng> points;
    private boolean visible = true, removed;

    /** Made by AMap.addPolyline; remover takes it off the map. */
    public Polyline(PolylineOptions options, Consumer<Polyline> remover) {
        this.options = options;
        this.remover = remover;
        points = new ArrayList<>(options.getPoints());
    }

    public String getId() { return id; }
    public PolylineOptions getOptions() { return options; }
    public List<LatLng> getPoints() { return points; }
    /**
     * Only a copy of the points is stored and nothing is redrawn, while the AMap SDK redraws the
     * line on the map.
     */
    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public float getWidth() { return options.getWidth(); }
    public int getColor() { return options.getColor(); }

    public void remove() {
        if (removed) return;
        removed = true;
        remover.accept(this);
    }
}
