// Stand-in for AMap's search SDK class com.amap.api.services.geocoder.GeocodeSearch: reverse geocoding from the
// places of the stand-in's data file (see core.LocalPlaces) instead of AMap's server.
package com.amap.api.services.geocoder;

import android.content.Context;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;
import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";
    public static final String EXTENSIONS_ALL = "all";
    public static final String EXTENSIONS_BASE = "base";

    public GeocodeSearch(Context context) {}

    /**
     * The district, city and province of the nearest known place (empty outside the covered cities) and,
     * with extensions "all", the places within the query's radius, nearest first.
     */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        if (query == null || query.getPoint() == null) throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        double lat = query.getPoint().getLatitude(), lng = query.getPoint().getLongitude();
        LocalPlaces.Place near = LocalPlaces.nearest(lat, lng);
        List<PoiItem> pois = new ArrayList<>();
        if (EXTENSIONS_ALL.equals(query.getExtensions())) {
            for (LocalPlaces.Place p : LocalPlaces.all()) {
                double d = LocalPlaces.distance(p, lat, lng);
                if (d <= query.getRadius()) {
                    PoiItem item = LocalPlaces.toPoiItem(p, false);
                    item.setDistance((int) Math.round(d));
                    pois.add(item);
                }
            }
            pois.sort((a, b) -> Integer.compare(a.getDistance(), b.getDistance()));
        }
        if (near == null) return new RegeocodeAddress("", "", "", "", "", "", pois);
        return new RegeocodeAddress(near.province, near.city, near.cityCode, near.district, near.adCode,
                LocalPlaces.formatAddress(near, lat, lng), pois);
    }
}
