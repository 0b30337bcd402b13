// Stand-in for AMap's navigation SDK class com.amap.api.navi.model.AMapNaviLocation: a navigation fix (never sent here).
package com.amap.api.navi.model;

public class AMapNaviLocation {
    private boolean matchNaviPath;

    public boolean isMatchNaviPath() { return matchNaviPath; }
}
