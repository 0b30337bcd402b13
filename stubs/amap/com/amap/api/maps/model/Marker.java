// Stand-in for AMap's map SDK class com.amap.api.maps.model.Marker: a marker on the map, with its state.
package com.amap.api.maps.model;

import android.os.Handler;
import android.os.Looper;
import com.amap.api.maps.model.animation.Animation;
import java.util.function.Consumer;

public final class Marker {
    private static int count;

    private final String id = "Marker" + (++count);
    private final Consumer<Marker> remover;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LatLng position;
    private float anchorU, anchorV;
    private BitmapDescriptor icon;
    private float rotateAngle;
    private String title, snippet;
    private boolean visible = true, clickable = true, removed;
    private float alpha = 1f;
    private Object object;
    private Animation animation;
    private Animation.AnimationListener animationListener;

    /** Made by AMap.addMarker; remover takes it off the map. */
    public Marker(MarkerOptions options, Consumer<Marker> remover) {
        this.remover = remover;
        position = options.getPosition();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        icon = options.getIcon();
        rotateAngle = options.getRotateAngle();
        title = options.getTitle();
        snippet = options.getSnippet();
    }

    public String getId() { return id; }
    public LatLng getPosition() { return position; }
    /**
     * This setter and the ones below only store the value and nothing is drawn, while in the AMap
     * SDK each change shows on the map.
     */
    public void setPosition(LatLng position) { this.position = position; }
    public void setAnchor(float u, float v) { anchorU = u; anchorV = v; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public float getRotateAngle() { return rotateAngle; }
    public void setRotateAngle(float angle) { rotateAngle = angle; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String snippet) { this.snippet = snippet; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public boolean isClickable() { return clickable; }
    public void setClickable(boolean clickable) { this.clickable = clickable; }
    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; }
    public Object getObject() { return object; }
    public void setObject(Object object) { this.object = object; }

    /** No info window is drawn here (there is no map renderer). */
    public void showInfoWindow() {}

    public void setAnimation(Animation animation) { this.animation = animation; }
    public void setAnimationListener(Animation.AnimationListener listener) { animationListener = listener; }

    /**
     * Runs the animation set: the listener hears the start now and, unless the animation repeats forever,
     * the end on the main thread once its time is up, when its final state (alpha) is applied.
     */
    public boolean startAnimation() {
        final Animation a = animation;
        if (a == null || removed) return false;
        final Animation.AnimationListener l = animationListener;
        if (l != null) l.onAnimationStart();
        long total = a.getTotalTime();
        if (total >= 0) {
            handler.postDelayed(() -> {
                a.applyEnd(this);
                if (l != null) l.onAnimationEnd();
            }, total);
        }
        return true;
    }

    public void remove() {
        if (removed) return;
        removed = true;
        handler.removeCallbacksAndMessages(null);
        remover.accept(this);
    }

    public void destroy() {
        remove();
        object = null;
    }

    @Override
    public String toString() { return id + " " + position; }
}
