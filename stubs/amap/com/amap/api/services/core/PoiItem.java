// Stand-in for AMap's search SDK class com.amap.api.services.core.PoiItem: one place found by a search.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike AMap's PoiItem, this stub is not Parcelable and does not override equals, so items
 * compare by identity rather than by poiId.
 */
public class PoiItem {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String provinceName = "";
    private String cityName = "";
    private String cityCode = "";
    private String adCode = "";
    private String adName = "";
    private String businessArea = "";
    private String typeCode = "";
    private String typeDes = "";
    private int distance = -1;
    private List<SubPoiItem> subPois = new ArrayList<>();

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.poiId = id;
        this.latLonPoint = point;
        this.title = title;
        this.snippet = snippet;
    }

    public String getPoiId() { return poiId; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public String getProvinceName() { return provinceName; }
    public void setProvinceName(String provinceName) { this.provinceName = provinceName; }
    public String getCityName() { return cityName; }
    public void setCityName(String cityName) { this.cityName = cityName; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String adCode) { this.adCode = adCode; }
    public String getAdName() { return adName; }
    public void setAdName(String adName) { this.adName = adName; }
    public String getBusinessArea() { return businessArea; }
    public void setBusinessArea(String businessArea) { this.businessArea = businessArea; }
    public String getTypeCode() { return typeCode; }
    public void setTypeCode(String typeCode) { this.typeCode = typeCode; }
    public String getTypeDes() { return typeDes; }
    public void setTypeDes(String typeDes) { this.typeDes = typeDes; }
    /** Metres from the search centre, -1 when the search had none. */
    public int getDistance() { return distance; }
    public void setDistance(int distance) { this.distance = distance; }
    public List<SubPoiItem> getSubPois() { return subPois; }
    public void setSubPois(List<SubPoiItem> subPois) { this.subPois = subPois; }

    @Override
    public String toString() { return title; }
}
