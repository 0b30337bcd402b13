// Stand-in for AMap's map SDK class com.amap.api.maps.model.animation.AnimationSet: animations run together.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.Marker;
import java.util.ArrayList;
import java.util.List;

public class AnimationSet extends Animation {
    private final boolean shareInterpolator;
    private final List<Animation> animations = new ArrayList<>();

    public AnimationSet(boolean shareInterpolator) {
        this.shareInterpolator = shareInterpolator;
    }

    public void addAnimation(Animation animation) {
        animations.add(animation);
    }

    @Override
    public long getTotalTime() {
        long total = 0;
        for (Animation a : animations) {
            long t = a.getTotalTime();
            if (t < 0) return -1;
            total = Math.max(total, t);
        }
        return total;
    }

    @Override
    public void applyEnd(Marker marker) {
        for (Animation a : animations) a.applyEnd(marker);
    }
}
