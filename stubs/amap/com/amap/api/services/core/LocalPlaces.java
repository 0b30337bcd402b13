// Stand-in for AMap's search service: not an AMap class. It holds the places of the data file
// com/amap/api/services/places.tsv (on the classpath) that PoiSearch, GeocodeSearch and the
// location client answer from, and the distance formula the stand-ins share.
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalPlaces {
    /** Places farther than this from every known place are outside the covered cities. */
    public static final double COVERED_RADIUS = 50_000;

    public static final class Place {
        public final String id, name, typeCode, typeDes, address, province, city, cityCode, adCode,
                district, businessArea, parentId, subName;
        public final double lat, lng;

        Place(String[] f) {
            id = f[0]; name = f[1]; typeCode = f[2]; typeDes = f[3]; address = f[4]; province = f[5];
            city = f[6]; cityCode = f[7]; adCode = f[8]; district = f[9]; businessArea = f[10];
            lat = Double.parseDouble(f[11]); lng = Double.parseDouble(f[12]);
            parentId = f.length > 13 ? f[13] : ""; subName = f.length > 14 ? f[14] : "";
        }
    }

    private static List<Place> places;

    private LocalPlaces() {}

    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            try (InputStream in = LocalPlaces.class.getResourceAsStream("/com/amap/api/services/places.tsv")) {
                if (in == null) throw new IllegalStateException("places.tsv is not on the classpath");
                BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                for (String line; (line = r.readLine()) != null; ) {
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    list.add(new Place(line.split("\t", -1)));
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    /** Great-circle distance in metres (haversine, mean earth radius). */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    public static double distance(Place p, double lat, double lng) {
        return distance(p.lat, p.lng, lat, lng);
    }

    /** The nearest place within the covered area, or null. */
    public static Place nearest(double lat, double lng) {
        Place best = null;
        double bestD = COVERED_RADIUS;
        for (Place p : all()) {
            double d = distance(p, lat, lng);
            if (d <= bestD) { best = p; bestD = d; }
        }
        return best;
    }

    /** "省市区" plus the street address of the nearest place when it is close: a formatted address. */
    public static String formatAddress(Place near, double lat, double lng) {
        if (near == null) return "";
        StringBuilder b = new StringBuilder(near.province);
        if (!near.city.equals(near.province)) b.append(near.city);
        b.append(near.district);
        if (distance(near, lat, lng) <= 500) b.append(near.address);
        return b.toString();
    }

    public static PoiItem toPoiItem(Place p, boolean withSubPois) {
        PoiItem item = new PoiItem(p.id, new LatLonPoint(p.lat, p.lng), p.name, p.address);
        item.setProvinceName(p.province);
        item.setCityName(p.city);
        item.setCityCode(p.cityCode);
        item.setAdCode(p.adCode);
        item.setAdName(p.district);
        item.setBusinessArea(p.businessArea);
        item.setTypeCode(p.typeCode);
        item.setTypeDes(p.typeDes);
        List<SubPoiItem> subs = new ArrayList<>();
        if (withSubPois) {
            for (Place s : all()) {
                if (p.id.equals(s.parentId)) {
                    subs.add(new SubPoiItem(s.id, s.name, s.subName, new LatLonPoint(s.lat, s.lng),
                            (int) Math.round(distance(s, p.lat, p.lng)), s.typeDes));
                }
            }
        }
        item.setSubPois(subs);
        return item;
    }

    /** True when the place lies in the city given by name ("北京"/"北京市"), city code ("010") or adcode ("110000", "440106"). */
    public static boolean inCity(Place p, String city) {
        if (city == null || city.trim().isEmpty()) return true;
        String c = city.trim();
        if (c.matches("\\d{6}")) return p.adCode.startsWith(trimZeroPairs(c));
        if (c.matches("\\d+")) return p.cityCode.equals(c);
        String bare = c.endsWith("市") ? c.substring(0, c.length() - 1) : c;
        return p.city.startsWith(bare) || p.district.startsWith(bare);
    }

    /** True when the place's type matches one of the '|' separated type codes (prefixes) or names. */
    public static boolean ofType(Place p, String types) {
        if (types == null || types.trim().isEmpty()) return true;
        for (String t : types.split("\\|")) {
            t = t.trim();
            if (t.isEmpty()) continue;
            if (t.matches("\\d+")) {
                if (p.typeCode.startsWith(t.length() == 6 ? trimZeroPairs(t) : t)) return true;
            } else if (p.typeDes.contains(t)) {
                return true;
            }
        }
        return false;
    }

    private static String trimZeroPairs(String code) {
        String s = code;
        while (s.length() > 2 && s.endsWith("00")) s = s.substring(0, s.length() - 2);
        return s;
    }
}
