// Stand-in for AMap's search SDK class com.amap.api.services.route.WalkRouteResult: never produced here (only driving routes are planned).
package com.amap.api.services.route;

public class WalkRouteResult {
    private WalkRouteResult() {}
}
