// Stand-in for AMap's search SDK class com.amap.api.services.core.SubPoiItem: a part of a place (a gate, a terminal).
package com.amap.api.services.core;

public class SubPoiItem {
    private final String poiId;
    private final String title;
    private final String subName;
    private final LatLonPoint latLonPoint;
    private final int distance;
    private final String subTypeDes;

    public SubPoiItem(String poiId, String title, String subName, LatLonPoint latLonPoint, int distance, String subTypeDes) {
        this.poiId = poiId;
        this.title = title;
        this.subName = subName;
        this.latLonPoint = latLonPoint;
        this.distance = distance;
        this.subTypeDes = subTypeDes;
    }

    public String getPoiId() { return poiId; }
    public String getTitle() { return title; }
    public String getSubName() { return subName; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    /** Metres from the parent place. */
    public int getDistance() { return distance; }
    public String getSubTypeDes() { return subTypeDes; }
}
