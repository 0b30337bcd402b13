// Stand-in for AMap's map SDK class com.amap.api.maps.model.animation.Animation: a marker animation.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import com.amap.api.maps.model.Marker;

public abstract class Animation {
    public static final int INFINITE = -1;
    public static final int RESTART = 1;
    public static final int REVERSE = 2;

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    private long duration = 250;
    private Interpolator interpolator = new LinearInterpolator();
    private int repeatCount;
    private int repeatMode = RESTART;

    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public Interpolator getInterpolator() { return interpolator; }
    public void setInterpolator(Interpolator interpolator) { this.interpolator = interpolator; }
    public int getRepeatCount() { return repeatCount; }
    public void setRepeatCount(int repeatCount) { this.repeatCount = repeatCount; }
    public int getRepeatMode() { return repeatMode; }
    public void setRepeatMode(int repeatMode) { this.repeatMode = repeatMode; }

    /** Milliseconds until the animation ends, -1 when it repeats forever. Stand-in internal. */
    public long getTotalTime() {
        return repeatCount < 0 ? -1 : duration * (repeatCount + 1);
    }

    /** Leaves the marker in the animation's end state. Stand-in internal. */
    public void applyEnd(Marker marker) {}
}
