// Stand-in for AMap's navigation SDK class com.amap.api.navi.model.AMapNaviPath: a planned route (never made here).
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviPath {
    private List<AMapNaviStep> steps;
    private List<NaviLatLng> coordList;

    public List<AMapNaviStep> getSteps() { return steps; }
    public List<NaviLatLng> getCoordList() { return coordList; }
}
