// Stand-in for AMap's navigation SDK class com.amap.api.navi.model.AMapNaviStep: a step of a planned route.
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviStep {
    private List<AMapNaviLink> links;

    public List<AMapNaviLink> getLinks() { return links; }
}
