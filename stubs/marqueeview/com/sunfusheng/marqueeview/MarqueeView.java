// Stand-in for MarqueeView (com.sunfusheng.marqueeview.MarqueeView, not served): shows the texts of
// a list one line at a time, sliding up to the next every few seconds (layout attributes read by
// name: mvInterval in ms, mvTextColor). Own code, written from the app's calls.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView<T> extends ViewFlipper {

    private final List<T> messages = new ArrayList<>();
    private Integer textColor;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int interval = 3000;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("mvInterval".equals(name)) {
                    interval = attrs.getAttributeIntValue(i, interval);
                } else if ("mvTextColor".equals(name)) {
                    int res = attrs.getAttributeResourceValue(i, 0);
                    textColor = res != 0 ? ContextCompat.getColor(context, res) : attrs.getAttributeIntValue(i, 0);
                }
            }
        }
        setFlipInterval(interval);
    }

    /** Shows the messages from the first one, flipping through them when there is more than one. */
    public void startWithList(List<T> messages) {
        stopFlipping();
        removeAllViews();
        clearAnimation();
        this.messages.clear();
        if (messages != null) this.messages.addAll(messages);
        for (T message : this.messages) {
            TextView view = new TextView(getContext());
            view.setText(message instanceof CharSequence ? (CharSequence) message : String.valueOf(message));
            view.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            view.setSingleLine();
            view.setEllipsize(TextUtils.TruncateAt.END);
            if (textColor != null) view.setTextColor(textColor);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (this.messages.size() > 1) {
            setInAnimation(slide(1f, 0f));
            setOutAnimation(slide(0f, -1f));
            startFlipping();
        }
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }
}
