// Stand-in for AMap's navigation SDK class com.amap.api.navi.model.AMapNaviCameraInfo: a navigation callback's data (never sent here).
package com.amap.api.navi.model;

public class AMapNaviCameraInfo {
}
