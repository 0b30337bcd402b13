// Stand-in for AMap's map SDK class com.amap.api.maps.model.CustomMapStyleOptions: a custom map style's files.
package com.amap.api.maps.model;

public class CustomMapStyleOptions {
    private boolean enable;
    private String styleDataPath, styleExtraPath;

    public CustomMapStyleOptions setEnable(boolean enable) { this.enable = enable; return this; }
    public boolean isEnable() { return enable; }
    public CustomMapStyleOptions setStyleDataPath(String path) { styleDataPath = path; return this; }
    public String getStyleDataPath() { return styleDataPath; }
    public CustomMapStyleOptions setStyleExtraPath(String path) { styleExtraPath = path; return this; }
    public String getStyleExtraPath() { return styleExtraPath; }
}
