// Stand-in for AMap's map SDK class com.amap.api.maps.model.Polygon: an area on the map.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class Polygon {
    private final PolygonOptions options;
    private final Consumer<Polygon> remover;
    private final List<LatLng> points;
    private boolean removed;

    /** Made by AMap.addPolygon; remover takes it off the map. */
    public Polygon(PolygonOptions options, Consumer<Polygon> remover) {
        this.options = options;
        this.remover = remover;
        points = new ArrayList<>(options.getPoints());
    }

    public List<LatLng> getPoints() { return points; }
    public PolygonOptions getOptions() { return options; }

    public void remove() {
        if (removed) return;
        removed = true;
        remover.accept(this);
    }
}
