// Stand-in for SimpleRatingBar (com.willy.ratingbar.BaseRatingBar, not served): a row of stars the
// user rates by tapping (when clickable) or dragging (when scrollable); the listener hears every
// change of the rating. Layout attributes read by name: srb_numStars, srb_rating, srb_stepSize,
// srb_clickable, srb_scrollable, srb_drawableEmpty, srb_drawableFilled. Own code, written from the
// app's calls.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

public class BaseRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private int numStars = 5;
    private float rating;
    private float stepSize = 1f;
    private boolean clickable = true;
    private boolean scrollable = true;
    private Drawable emptyDrawable;
    private Drawable filledDrawable;
    private OnRatingChangeListener listener;
    private final int defaultStarSize;
    private final int starPadding;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        defaultStarSize = (int) (24 * density);
        starPadding = (int) (4 * density);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                switch (attrs.getAttributeName(i)) {
                    case "srb_numStars": numStars = Math.max(1, attrs.getAttributeIntValue(i, numStars)); break;
                    case "srb_rating": rating = attrs.getAttributeFloatValue(i, rating); break;
                    case "srb_stepSize": stepSize = attrs.getAttributeFloatValue(i, stepSize); break;
                    case "srb_clickable": clickable = attrs.getAttributeBooleanValue(i, true); break;
                    case "srb_scrollable": scrollable = attrs.getAttributeBooleanValue(i, true); break;
                    case "srb_drawableEmpty": emptyDrawable = drawable(context, attrs.getAttributeResourceValue(i, 0)); break;
                    case "srb_drawableFilled": filledDrawable = drawable(context, attrs.getAttributeResourceValue(i, 0)); break;
                    default: break;
                }
            }
        }
        if (stepSize <= 0f) stepSize = 1f;
        rating = clamp(rating);
        super.setClickable(clickable);
    }

    private static Drawable drawable(Context context, int id) {
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        float newRating = clamp(value);
        if (newRating == rating) return;
        rating = newRating;
        invalidate();
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    private float clamp(float value) {
        return Math.max(0f, Math.min(numStars, value));
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean isClickable() {
        return clickable;
    }

    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        super.setClickable(clickable);
    }

    private int starSize() {
        int byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - (numStars - 1) * starPadding) / numStars;
        int size = Math.min(byHeight, byWidth);
        return size > 0 ? size : defaultStarSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = filledDrawable != null && filledDrawable.getIntrinsicWidth() > 0
                ? filledDrawable.getIntrinsicWidth() : defaultStarSize;
        int width = numStars * size + (numStars - 1) * starPadding + getPaddingLeft() + getPaddingRight();
        int height = size + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = starSize();
        int top = getPaddingTop();
        for (int i = 0; i < numStars; i++) {
            int left = getPaddingLeft() + i * (size + starPadding);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            drawStar(canvas, left, top, size, false, 1f);
            if (fill > 0f) drawStar(canvas, left, top, size, true, fill);
        }
    }

    private void drawStar(Canvas canvas, int left, int top, int size, boolean filled, float fraction) {
        canvas.save();
        canvas.clipRect(left, top, left + size * fraction, top + size);
        Drawable d = filled ? filledDrawable : emptyDrawable;
        if (d != null) {
            d.setBounds(left, top, left + size, top + size);
            d.draw(canvas);
        } else {
            star.reset();
            float cx = left + size / 2f, cy = top + size / 2f, outer = size / 2f, inner = outer * 0.4f;
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float r = p % 2 == 0 ? outer : inner;
                float x = (float) (cx + r * Math.cos(angle)), y = (float) (cy + r * Math.sin(angle));
                if (p == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
            paint.setColor(filled ? Color.rgb(0xFF, 0xB4, 0x00) : Color.rgb(0xDD, 0xDD, 0xDD));
            canvas.drawPath(star, paint);
        }
        canvas.restore();
    }

    /** The rating a touch at x stands for: the stars up to it, rounded up to the step size. */
    private float ratingAt(float x) {
        int size = starSize();
        float value = (x - getPaddingLeft()) / (size + starPadding);
        int index = (int) Math.floor(value);
        float within = Math.min(1f, (x - getPaddingLeft() - index * (size + starPadding)) / size);
        float raw = index + Math.max(0f, within);
        return (float) Math.ceil(raw / stepSize) * stepSize;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!clickable && !scrollable) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (scrollable) setRating(ratingAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
                if (clickable) {
                    setRating(ratingAt(event.getX()), true);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }
}
