// Stand-in for AMap's navigation SDK class com.amap.api.navi.model.NaviInfo: progress of a navigation (never sent here).
package com.amap.api.navi.model;

public class NaviInfo {
    private int pathRetainDistance;
    private int pathRetainTime;

    /** Metres left. */
    public int getPathRetainDistance() { return pathRetainDistance; }
    /** Seconds left. */
    public int getPathRetainTime() { return pathRetainTime; }
}
