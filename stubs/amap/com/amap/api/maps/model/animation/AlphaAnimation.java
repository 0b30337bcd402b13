// Stand-in for AMap's map SDK class com.amap.api.maps.model.animation.AlphaAnimation: fades a marker.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.Marker;

public class AlphaAnimation extends Animation {
    private final float fromAlpha, toAlpha;

    public AlphaAnimation(float fromAlpha, float toAlpha) {
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }

    @Override
    public void applyEnd(Marker marker) {
        marker.setAlpha(getRepeatMode() == REVERSE && getRepeatCount() % 2 == 1 ? fromAlpha : toAlpha);
    }
}
