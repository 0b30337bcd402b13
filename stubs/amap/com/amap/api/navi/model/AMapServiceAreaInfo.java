// Stand-in for AMap's navigation SDK class com.amap.api.navi.model.AMapServiceAreaInfo: a navigation callback's data (never sent here).
package com.amap.api.navi.model;

public class AMapServiceAreaInfo {
}
