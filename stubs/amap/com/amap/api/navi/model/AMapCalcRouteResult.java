// Stand-in for AMap's navigation SDK class com.amap.api.navi.model.AMapCalcRouteResult: the outcome of a route request.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    /** The stand-in's only answer: no route was found (no navigation engine here). */
    public static final int ERROR_NO_ROUTE = 19;

    private final int errorCode;
    private final String errorDescription;

    public AMapCalcRouteResult(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorDescription() { return errorDescription; }
}
