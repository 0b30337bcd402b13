// Stand-in for AMap's search SDK class com.amap.api.services.route.DistanceResult: one item per origin.
package com.amap.api.services.route;

import java.util.List;

public class DistanceResult {
    private final DistanceSearch.DistanceQuery distanceQuery;
    private final List<DistanceItem> distanceResults;

    DistanceResult(DistanceSearch.DistanceQuery distanceQuery, List<DistanceItem> distanceResults) {
        this.distanceQuery = distanceQuery;
        this.distanceResults = distanceResults;
    }

    public DistanceSearch.DistanceQuery getDistanceQuery() { return distanceQuery; }
    public List<DistanceItem> getDistanceResults() { return distanceResults; }
}
