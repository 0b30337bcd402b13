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

    /** Whether the point lies inside the area (even-odd ray test on latitude/longitude). */
    public boolean contains(LatLng point) {
        boolean inside = false;
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            LatLng a = points.get(i), b = points.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    public void remove() {
        if (removed) return;
        removed = true;
        remover.accept(this);
    }
}
