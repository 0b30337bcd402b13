// Stand-in for AMap's search SDK class com.amap.api.services.core.AMapException: a failed search and its code.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_UNKNOWN_ERROR = 1900;
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;
    public static final String AMAP_CLIENT_UNKNOWN_ERROR = "未知错误";
    public static final String AMAP_CLIENT_INVALID_PARAMETER = "无效的参数 - IllegalArgumentException";

    private final int errorCode;
    private final String errorMessage;

    public AMapException(String errorMessage) {
        // Only the invalid-parameter message gets its own code here; any other message gets the
        // unknown-error code, where AMap maps other known messages to their own codes.
        this(errorMessage, AMAP_CLIENT_INVALID_PARAMETER.equals(errorMessage)
                ? CODE_AMAP_CLIENT_INVALID_PARAMETER : CODE_AMAP_CLIENT_UNKNOWN_ERROR, "");
    }

    public AMapException(String errorMessage, int errorCode, String errorDetail) {
        super(errorMessage + (errorDetail == null || errorDetail.isEmpty() ? "" : " " + errorDetail));
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }
}
