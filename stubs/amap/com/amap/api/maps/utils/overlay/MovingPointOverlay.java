// Stand-in for AMap's map SDK class com.amap.api.maps.utils.overlay.MovingPointOverlay: moves a marker along
// a line over `duration` milliseconds, in steps on the main thread.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {
    private static final long FRAME_MS = 40;

    public interface MoveListener {
        /** Metres still to go. */
        void move(double distance);
    }

    private final Marker marker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    /** Time of a whole move in milliseconds (the app sets it by reflection). */
    private long duration = 10_000;
    private MoveListener moveListener;
    private double[] along = new double[0];
    private long startTime;

    public MovingPointOverlay(AMap map, Marker marker) {
        this.marker = marker;
    }

    public Marker getObject() {
        return marker;
    }

    public void setMoveListener(MoveListener listener) {
        moveListener = listener;
    }

    /** The line to move along; the marker goes to its first point. */
    public void setPoints(List<LatLng> points) {
        stopMove();
        this.points.clear();
        if (points != null) this.points.addAll(points);
        if (!this.points.isEmpty()) marker.setPosition(this.points.get(0));
    }

    /**
     * Each move takes duration milliseconds, ten seconds unless that field is written directly.
     * AMap's class offers setTotalDuration(int seconds) to set this time, but this stub has no
     * such method.
     */
    public void startSmoothMove() {
        stopMove();
        if (points.size() < 2) return;
        along = new double[points.size()];
        for (int i = 1; i < points.size(); i++) {
            along[i] = along[i - 1] + AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
        }
        startTime = SystemClock.uptimeMillis();
        handler.post(this::step);
    }

    private void step() {
        double total = along[along.length - 1];
        double f = duration <= 0 ? 1 : Math.min(1, (SystemClock.uptimeMillis() - startTime) / (double) duration);
        double at = f * total;
        int i = 1;
        while (i < along.length - 1 && along[i] < at) i++;
        LatLng a = points.get(i - 1), b = points.get(i);
        double seg = along[i] - along[i - 1];
        double t = seg <= 0 ? 1 : (at - along[i - 1]) / seg;
        marker.setPosition(new LatLng(a.latitude + (b.latitude - a.latitude) * t, a.longitude + (b.longitude - a.longitude) * t));
        double heading = Math.toDegrees(Math.atan2((b.longitude - a.longitude) * Math.cos(Math.toRadians(a.latitude)),
                b.latitude - a.latitude));
        marker.setRotateAngle((float) ((360 - heading) % 360));
        if (moveListener != null) moveListener.move(total - at);
        if (f < 1) handler.postDelayed(this::step, FRAME_MS);
    }

    private void stopMove() {
        handler.removeCallbacksAndMessages(null);
    }

    public LatLng getPosition() {
        return marker.getPosition();
    }

    public void setPosition(LatLng position) {
        stopMove();
        marker.setPosition(position);
    }

    public void setRotate(float rotate) {
        marker.setRotateAngle(rotate);
    }

    public void setVisible(boolean visible) {
        marker.setVisible(visible);
    }

    /** Stops moving and takes the marker off the map. */
    public void removeMarker() {
        stopMove();
        marker.remove();
    }

    public void destroy() {
        stopMove();
        marker.destroy();
    }
}
