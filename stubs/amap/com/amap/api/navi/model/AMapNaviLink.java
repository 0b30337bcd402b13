// Stand-in for AMap's navigation SDK class com.amap.api.navi.model.AMapNaviLink: a stretch of road in a step.
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviLink {
    private List<NaviLatLng> coords;

    public List<NaviLatLng> getCoords() { return coords; }
}
