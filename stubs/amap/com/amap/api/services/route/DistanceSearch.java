// Stand-in for AMap's search SDK class com.amap.api.services.route.DistanceSearch: distances from each origin to
// the destination; driving takes the straight path at RouteSearch's assumed speed.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LocalPlaces;
import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    public static final int TYPE_DRIVING_DISTANCE = 1;

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int errorCode);
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;
        private int type = TYPE_DRIVING_DISTANCE;

        public DistanceQuery() {}

        public List<LatLonPoint> getOrigins() { return origins; }
        public void setOrigins(List<LatLonPoint> origins) { this.origins = origins; }
        public LatLonPoint getDestination() { return destination; }
        public void setDestination(LatLonPoint destination) { this.destination = destination; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
    }

    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) {}

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public DistanceResult calculateRouteDistance(DistanceQuery query) throws AMapException {
        if (query == null || query.destination == null || query.origins == null || query.origins.isEmpty()) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        List<DistanceItem> items = new ArrayList<>();
        // query.type is never read, so every type gets this straight-line answer, while the SDK
        // gives road distances for TYPE_DRIVING_DISTANCE.
        for (int i = 0; i < query.origins.size(); i++) {
            LatLonPoint o = query.origins.get(i);
            float d = (float) LocalPlaces.distance(o.getLatitude(), o.getLongitude(),
                    query.destination.getLatitude(), query.destination.getLongitude());
            items.add(new DistanceItem(i + 1, 1, d, (float) Math.round(d / RouteSearch.DRIVE_SPEED)));
        }
        return new DistanceResult(items);
    }

    /** Delivers calculateRouteDistance()'s answer to the listener on the main thread, as the SDK's async call does. */
    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        // The distance is worked out on the calling thread before the post, while the SDK runs the
        // search on a background thread.
        DistanceResult result = null;
        int code = AMapException.CODE_AMAP_SUCCESS;
        try {
            result = calculateRouteDistance(query);
        } catch (AMapException e) {
            code = e.getErrorCode();
        }
        final DistanceResult r = result;
        final int c = code;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onDistanceSearched(r, c);
        });
    }
}
