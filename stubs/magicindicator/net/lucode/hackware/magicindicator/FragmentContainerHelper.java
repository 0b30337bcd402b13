// Stand-in for MagicIndicator's FragmentContainerHelper (not served): drives indicators when the
// pages are fragments switched by hand instead of a ViewPager; a smooth switch slides the
// indicator over from the previous page. Own code, written from the app's calls.
package net.lucode.hackware.magicindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragmentContainerHelper {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_SETTLING = 2;

    private final List<MagicIndicator> indicators = new ArrayList<>();
    private int lastIndex = -1;
    private ValueAnimator animator;

    public FragmentContainerHelper(MagicIndicator... indicators) {
        this.indicators.addAll(Arrays.asList(indicators));
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    public void handlePageSelected(final int selectedIndex, boolean smooth) {
        if (selectedIndex == lastIndex) return;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        int from = lastIndex;
        lastIndex = selectedIndex;
        for (MagicIndicator indicator : indicators) indicator.onPageSelected(selectedIndex);
        if (!smooth || from < 0) {
            settle(selectedIndex);
            return;
        }
        for (MagicIndicator indicator : indicators) indicator.onPageScrollStateChanged(SCROLL_STATE_SETTLING);
        final ValueAnimator slide = ValueAnimator.ofFloat(from, selectedIndex);
        // The slide here always lasts 150 ms with an accelerate-decelerate curve, and nothing can
        // change that. MagicIndicator's helper uses the same defaults but lets setDuration and
        // setInterpolator replace them.
        slide.setDuration(150);
        slide.setInterpolator(new AccelerateDecelerateInterpolator());
        slide.addUpdateListener(a -> {
            float value = (float) a.getAnimatedValue();
            int position = (int) Math.floor(value);
            for (MagicIndicator indicator : indicators) indicator.onPageScrolled(position, value - position, 0);
        });
        slide.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) settle(selectedIndex);
            }
        });
        animator = slide;
        slide.start();
    }

    private void settle(int index) {
        for (MagicIndicator indicator : indicators) {
            indicator.onPageScrolled(index, 0f, 0);
            indicator.onPageScrollStateChanged(SCROLL_STATE_IDLE);
        }
    }
}
