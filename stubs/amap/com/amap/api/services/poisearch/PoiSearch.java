// Stand-in for AMap's search SDK class com.amap.api.services.poisearch.PoiSearch: keyword, type, city and
// nearby search over the places of the stand-in's data file (see core.LocalPlaces) instead of AMap's server.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import com.amap.api.services.core.PoiItem;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean distanceSort = true;
        private boolean cityLimit;
        private boolean requireSubPois;
        private String extensions = "base";

        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr;
            this.city = city;
        }

        public int getPageSize() { return pageSize; }
        public void setPageSize(int size) { pageSize = size <= 0 ? 20 : Math.min(size, 50); }
        /** Pages count from 1. */
        public int getPageNum() { return pageNum; }
        public void setPageNum(int num) { pageNum = Math.max(num, 1); }
        public boolean isDistanceSort() { return distanceSort; }
        public void setDistanceSort(boolean distanceSort) { this.distanceSort = distanceSort; }
        public boolean getCityLimit() { return cityLimit; }
        public void setCityLimit(boolean cityLimit) { this.cityLimit = cityLimit; }
        public void requireSubPois(boolean require) { requireSubPois = require; }
        public String getExtensions() { return extensions; }
        public void setExtensions(String extensions) { this.extensions = extensions; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        /** A circle of radiusInMeters around center: nearby search. */
        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() { return center; }
        public int getRange() { return range; }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context is ignored in this stub, while the SDK's class needs it to reach AMap's server.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public SearchBound getBound() { return bound; }
    public void setBound(SearchBound bound) { this.bound = bound; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public PoiResult searchPOI() throws AMapException {
        if (query == null) throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        String keyword = query.queryString == null ? "" : query.queryString.trim();
        LatLonPoint center = bound == null ? null : bound.center;
        List<PoiItem> found = new ArrayList<>();
        List<Integer> scores = new ArrayList<>();
        for (LocalPlaces.Place p : LocalPlaces.all()) {
            if (!LocalPlaces.ofType(p, query.category)) continue;
            boolean inCity = LocalPlaces.inCity(p, query.city);
            if (query.cityLimit && !inCity) continue;
            int score = keywordScore(p, keyword);
            if (score < 0) continue;
            PoiItem item = LocalPlaces.toPoiItem(p, query.requireSubPois);
            if (center != null) {
                double d = LocalPlaces.distance(p, center.getLatitude(), center.getLongitude());
                if (d > bound.range) continue;
                item.setDistance((int) Math.round(d));
            }
            found.add(item);
            scores.add(score + (inCity ? 0 : 10));
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < found.size(); i++) order.add(i);
        if (center != null && query.distanceSort) {
            order.sort(Comparator.comparingInt(i -> found.get(i).getDistance()));
        } else {
            order.sort(Comparator.comparingInt(scores::get));
        }
        int pageCount = (found.size() + query.pageSize - 1) / query.pageSize;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = (query.pageNum - 1) * query.pageSize; i < Math.min(found.size(), query.pageNum * query.pageSize); i++) {
            page.add(found.get(order.get(i)));
        }
        return new PoiResult(page, pageCount);
    }

    /** Delivers searchPOI()'s answer to the listener on the main thread, as the SDK's async call does. */
    public void searchPOIAsyn() {
        PoiResult result = null;
        int code = AMapException.CODE_AMAP_SUCCESS;
        try {
            // The search runs here on the calling thread, so the caller waits for the whole scan;
            // the SDK's async call does its search off the caller's thread and returns at once.
            result = searchPOI();
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        final PoiResult r = result;
        final int c = code;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(r, c);
        });
    }

    /** 0 exact name, 1 name starts with, 2 name contains, 3 address or type contains; -1 no match. */
    private static int keywordScore(LocalPlaces.Place p, String keyword) {
        if (keyword.isEmpty() || p.name.equals(keyword)) return 0;
        if (p.name.startsWith(keyword)) return 1;
        if (p.name.contains(keyword)) return 2;
        if (p.address.contains(keyword) || p.businessArea.contains(keyword) || p.typeDes.contains(keyword)) return 3;
        return -1;
    }
}
