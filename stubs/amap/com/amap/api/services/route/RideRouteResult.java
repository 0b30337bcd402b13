// Stand-in for AMap's search SDK class com.amap.api.services.route.RideRouteResult: never produced here (only driving routes are planned).
package com.amap.api.services.route;

public class RideRouteResult {
    private RideRouteResult() {}
}
