// Stand-in for AMap's map SDK class com.amap.api.maps.AMap. There is no map engine here: this keeps the
// camera, markers, lines, areas and listeners of a TextureMapView, moves the camera on camera updates and
// on drags of the view, calling the camera listeners back as the SDK does (on the main thread), answers
// marker taps, and reports the own position taken from an AMapLocationClient when my-location is on.
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

public class AMap {
    static final float MIN_ZOOM = 3, MAX_ZOOM = 20;
    /** Where a new map looks before anything moves it. */
    private static final LatLng DEFAULT_TARGET = new LatLng(39.924216, 116.3978653);

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final TextureMapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(DEFAULT_TARGET, 10, 0, 0);
    private Point pointToCenter;
    private boolean loaded;

    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<OnCameraChangeListener> cameraListeners = new ArrayList<>();
    private final List<OnMapLoadedListener> loadedListeners = new ArrayList<>();
    private final List<OnMarkerClickListener> markerClickListeners = new ArrayList<>();
    private final List<OnMapTouchListener> touchListeners = new ArrayList<>();
    private OnMyLocationChangeListener myLocationListener;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private AMapLocationClient locationClient;
    private boolean centeredOnce;
    private CustomMapStyleOptions customMapStyle;

    private float downX, downY, lastX, lastY;
    private boolean dragging;

    AMap(TextureMapView view) {
        this.view = view;
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.change.apply(this, camera);
        postCameraChanged(camera, null);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 250, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 250, callback);
    }

    /** The camera takes the new position at once; the listeners hear of the move, then of its end. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        // durationMs is never read, and the new position is reported in one step. The SDK instead
        // moves the camera over that many milliseconds.
        camera = update.change.apply(this, camera);
        postCameraChanged(camera, callback);
    }

    private void postCameraChanged(CameraPosition position, CancelableCallback callback) {
        handler.post(() -> {
            for (OnCameraChangeListener l : new ArrayList<>(cameraListeners)) l.onCameraChange(position);
            for (OnCameraChangeListener l : new ArrayList<>(cameraListeners)) l.onCameraChangeFinish(position);
            if (callback != null) callback.onFinish();
        });
    }

    /** Puts the camera target at this pixel of the view instead of its centre. */
    public void setPointToCenter(int x, int y) {
        pointToCenter = new Point(x, y);
    }

    public Projection getProjection() {
        return new Projection(camera, centerX(), centerY());
    }

    private int width() {
        if (view.getWidth() > 0) return view.getWidth();
        DisplayMetrics m = view.getResources().getDisplayMetrics();
        return m.widthPixels;
    }

    private int height() {
        if (view.getHeight() > 0) return view.getHeight();
        DisplayMetrics m = view.getResources().getDisplayMetrics();
        return m.heightPixels;
    }

    private int centerX() { return pointToCenter != null ? pointToCenter.x : width() / 2; }
    private int centerY() { return pointToCenter != null ? pointToCenter.y : height() / 2; }

    /** The camera that shows the whole box inside the view less the padding (the current one for no box). */
    CameraPosition fitBounds(CameraPosition c, LatLngBounds bounds, int left, int right, int top, int bottom) {
        if (bounds == null) return c;
        int w = Math.max(1, width() - left - right), h = Math.max(1, height() - top - bottom);
        double midLat = (bounds.southwest.latitude + bounds.northeast.latitude) / 2;
        double midLng = (bounds.southwest.longitude + bounds.northeast.longitude) / 2;
        double dLng = bounds.northeast.longitude - bounds.southwest.longitude;
        double dLat = bounds.northeast.latitude - bounds.southwest.latitude;
        double zoom = MAX_ZOOM;
        if (dLng > 0) zoom = Math.min(zoom, Math.log(w / (dLng * Projection.pixelsPerDegreeLng(0))) / Math.log(2));
        if (dLat > 0) zoom = Math.min(zoom, Math.log(h / (dLat * Projection.pixelsPerDegreeLat(0, midLat))) / Math.log(2));
        float z = clampZoom((float) zoom);
        double rectX = left + w / 2.0, rectY = top + h / 2.0;
        LatLng target = new LatLng(midLat + (rectY - centerY()) / Projection.pixelsPerDegreeLat(z, midLat),
                midLng - (rectX - centerX()) / Projection.pixelsPerDegreeLng(z));
        return new CameraPosition(target, z, c.tilt, c.bearing);
    }

    // ---- overlays ----

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(options, markers::remove);
        markers.add(m);
        return m;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline p = new Polyline(options, polylines::remove);
        polylines.add(p);
        return p;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon p = new Polygon(options, polygons::remove);
        polygons.add(p);
        return p;
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        // The options are only stored and never read, whereas the SDK applies them to how the map
        // looks.
        customMapStyle = options;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    // ---- listeners ----

    public void addOnCameraChangeListener(OnCameraChangeListener l) { if (l != null) cameraListeners.add(l); }
    public void addOnMapLoadedListener(OnMapLoadedListener l) { if (l != null) loadedListeners.add(l); }
    public void addOnMarkerClickListener(OnMarkerClickListener l) { if (l != null) markerClickListeners.add(l); }
    public void addOnMapTouchListener(OnMapTouchListener l) { if (l != null) touchListeners.add(l); }
    public void setOnMyLocationChangeListener(OnMyLocationChangeListener l) { myLocationListener = l; }

    /** The view is on screen: the map counts as loaded (once). */
    void onViewReady() {
        if (loaded) return;
        loaded = true;
        for (OnMapLoadedListener l : new ArrayList<>(loadedListeners)) l.onMapLoaded();
    }

    // ---- my location ----

    public MyLocationStyle getMyLocationStyle() { return myLocationStyle; }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style == null ? new MyLocationStyle() : style;
    }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    /** On: positions come from an AMapLocationClient (Android's location providers) at the style's interval. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled && locationClient == null) {
            locationClient = new AMapLocationClient(view.getContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setInterval(myLocationStyle.getInterval());
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(this::onMyLocation);
            locationClient.startLocation();
        } else if (!enabled && locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    private void onMyLocation(Location location) {
        if (myLocationListener != null) myLocationListener.onMyLocationChange(location);
        int type = myLocationStyle.getMyLocationType();
        boolean center = type == MyLocationStyle.LOCATION_TYPE_LOCATE ? !centeredOnce
                : type == MyLocationStyle.LOCATION_TYPE_FOLLOW || type == MyLocationStyle.LOCATION_TYPE_MAP_ROTATE
                || type == MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE;
        if (center && location != null && (location.getLatitude() != 0 || location.getLongitude() != 0)) {
            centeredOnce = true;
            moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        }
    }

    // ---- gestures (from TextureMapView) ----

    boolean onTouch(MotionEvent e) {
        for (OnMapTouchListener l : new ArrayList<>(touchListeners)) l.onTouch(e);
        // Only one-finger drags and taps act here. Pinch zoom, double-tap zoom, rotating and
        // tilting leave the camera unchanged, while the SDK handles them.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && uiSettings.isScrollGesturesEnabled()
                        && Math.hypot(e.getX() - downX, e.getY() - downY) > ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                if (dragging) {
                    LatLng t = camera.target;
                    camera = new CameraPosition(new LatLng(
                            t.latitude + (e.getY() - lastY) / Projection.pixelsPerDegreeLat(camera.zoom, t.latitude),
                            t.longitude - (e.getX() - lastX) / Projection.pixelsPerDegreeLng(camera.zoom)),
                            camera.zoom, camera.tilt, camera.bearing);
                    lastX = e.getX();
                    lastY = e.getY();
                    for (OnCameraChangeListener l : new ArrayList<>(cameraListeners)) l.onCameraChange(camera);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    for (OnCameraChangeListener l : new ArrayList<>(cameraListeners)) l.onCameraChangeFinish(camera);
                } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                    tap(e.getX(), e.getY());
                }
                return true;
            default:
                return true;
        }
    }

    /** A tap on a clickable marker's image goes to the marker click listeners (topmost marker first). */
    private void tap(float x, float y) {
        Projection p = getProjection();
        float density = view.getResources().getDisplayMetrics().density;
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            if (!m.isVisible() || !m.isClickable() || m.getPosition() == null) continue;
            BitmapDescriptor icon = m.getIcon();
            float w = icon != null && icon.getWidth() > 0 ? icon.getWidth() : 24 * density;
            float h = icon != null && icon.getHeight() > 0 ? icon.getHeight() : 24 * density;
            Point s = p.toScreenLocation(m.getPosition());
            float left = s.x - m.getAnchorU() * w, top = s.y - m.getAnchorV() * h;
            if (x >= left && x <= left + w && y >= top && y <= top + h) {
                for (OnMarkerClickListener l : new ArrayList<>(markerClickListeners)) {
                    if (l.onMarkerClick(m)) return;
                }
                m.showInfoWindow();
                return;
            }
        }
    }

    void destroy() {
        handler.removeCallbacksAndMessages(null);
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }
}
