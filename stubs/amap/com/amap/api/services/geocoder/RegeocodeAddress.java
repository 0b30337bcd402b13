// Stand-in for AMap's search SDK class com.amap.api.services.geocoder.RegeocodeAddress: the answer of a reverse geocode.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;
import java.util.List;

/**
 * Keeps seven values; the SDK's class also gives township, street number, roads and areas of
 * interest.
 */
public class RegeocodeAddress {
    private final String province, city, cityCode, district, adCode, formatAddress;
    private final List<PoiItem> pois;

    RegeocodeAddress(String province, String city, String cityCode, String district, String adCode,
                     String formatAddress, List<PoiItem> pois) {
        this.province = province;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.adCode = adCode;
        this.formatAddress = formatAddress;
        this.pois = pois;
    }

    public String getProvince() { return province; }
    public String getCity() { return city; }
    public String getCityCode() { return cityCode; }
    public String getDistrict() { return district; }
    public String getAdCode() { return adCode; }
    public String getFormatAddress() { return formatAddress; }
    public List<PoiItem> getPois() { return pois; }
}
