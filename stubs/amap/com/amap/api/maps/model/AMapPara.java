// Stand-in for AMap's map SDK class com.amap.api.maps.model.AMapPara: line drawing constants.
package com.amap.api.maps.model;

public class AMapPara {
    public enum LineJoinType { LineJoinBevel, LineJoinMiter, LineJoinRound }
}
