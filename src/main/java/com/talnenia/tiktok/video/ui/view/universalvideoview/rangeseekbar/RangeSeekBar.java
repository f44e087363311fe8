/*
 * Draws a gray track, a colored segment for the chosen range and two white thumbs, and lets a drag
 * move one thumb. Values map linearly onto the track between the thumb-radius insets. valueToX
 * places the thumbs, and xToValue turns a touch back into a rounded value. Every change goes
 * through the clamping setters, which keep absoluteMinValue ≤ selectedMinValue ≤ selectedMaxValue
 * ≤ absoluteMaxValue. A change from the absolute bounds must be followed by updateRange.
 */
package com.talnenia.tiktok.video.ui.view.universalvideoview.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs that select a range of whole numbers between absoluteMinValue and
 * absoluteMaxValue. A touch moves the nearer thumb; the listener hears the new range when the
 * finger is lifted.
 */
public class RangeSeekBar extends View {
    /**
     * Boxed and public. Callers assign the bounds directly and then call updateRange.
     */
    public Integer absoluteMinValue = 0;
    public Integer absoluteMaxValue = 100;
    /**
     * Public fields are not clamped on assignment. The setters and updateRange keep them in range.
     */
    public int selectedMinValue = 0;
    public int selectedMaxValue = 100;
    public OnRangeSeekBarChangeListener listener;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fixed in pixels at construction. It also insets both ends of the track, so thumbs at the
     * extremes stay fully inside the view.
     */
    private final float thumbRadius;
    private final float lineHeight;
    /**
     * The thumb being dragged: 1 for the minimum, 2 for the maximum, 0 for none.
     */
    private int pressedThumb;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // For example, at density 2 the radius is 20 px and the line is 8 px.
        thumbRadius = 10 * density;
        lineHeight = 4 * density;
        linePaint.setColor(Color.GRAY);
        rangePaint.setColor(0xFFFF4081);
        thumbPaint.setColor(Color.WHITE);
    }

    /**
     * Takes in a new absoluteMinValue/absoluteMaxValue: the selection is kept inside it.
     */
    public void updateRange() {
        // The minimum is clamped first so that the maximum can be held at or above it. For
        // example, with bounds 60..100 and a selection of 20..80, the result is 60..80, and with
        // bounds 0..50 it is 20..50.
        selectedMinValue = clamp(selectedMinValue, absoluteMinValue, absoluteMaxValue);
        selectedMaxValue = clamp(selectedMaxValue, selectedMinValue, absoluteMaxValue);
        invalidate();
    }

    public Integer getSelectedMinValue() {
        return selectedMinValue;
    }

    public Integer getSelectedMaxValue() {
        return selectedMaxValue;
    }

    public void setSelectedMinValue(Integer value) {
        // The minimum cannot pass the maximum. For example, with a maximum of 40, asking for 55
        // gives 40.
        selectedMinValue = clamp(value, absoluteMinValue, selectedMaxValue);
        invalidate();
    }

    public void setSelectedMaxValue(Integer value) {
        // The maximum cannot drop below the minimum, nor rise above the absolute maximum.
        selectedMaxValue = clamp(value, selectedMinValue, absoluteMaxValue);
        invalidate();
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // With no width limit it asks for twenty thumb radii, 200 dp. Height is the thumb
            // diameter plus padding, unless the parent gives an exact height.
            width = (int) (thumbRadius * 20);
        }
        int height = (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float left = getPaddingLeft() + thumbRadius;
        // The thumb centers run from left to right, so the track ends where the outermost thumb
        // centers can reach.
        float right = getWidth() - getPaddingRight() - thumbRadius;
        canvas.drawRect(left, centerY - lineHeight / 2, right, centerY + lineHeight / 2, linePaint);
        float minX = valueToX(selectedMinValue);
        float maxX = valueToX(selectedMaxValue);
        canvas.drawRect(minX, centerY - lineHeight / 2, maxX, centerY + lineHeight / 2, rangePaint);
        canvas.drawCircle(minX, centerY, thumbRadius, thumbPaint);
        canvas.drawCircle(maxX, centerY, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                // The nearer thumb is taken; when both sit on the same spot, the side of the
                // touch decides.
                float minDistance = Math.abs(x - valueToX(selectedMinValue));
                float maxDistance = Math.abs(x - valueToX(selectedMaxValue));
                // On a tie, a touch left of the thumbs pulls the minimum and any other touch pulls
                // the maximum, so thumbs that overlap can be separated in either direction.
                if (minDistance < maxDistance || (minDistance == maxDistance && x < valueToX(selectedMinValue))) {
                    pressedThumb = 1;
                } else {
                    pressedThumb = 2;
                }
                setPressed(true);
                // Keeps a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                moveThumb(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                // The listener hears only here. On ACTION_CANCEL, the values already dragged stay,
                // and nothing is reported.
                moveThumb(event.getX());
                pressedThumb = 0;
                setPressed(false);
                if (listener != null) {
                    listener.onRangeSeekBarValuesChanged(this, selectedMinValue, selectedMaxValue);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                pressedThumb = 0;
                setPressed(false);
                return true;
        }
        return false;
    }

    private void moveThumb(float x) {
        if (pressedThumb == 1) {
            // Each thumb goes through its own clamping setter, so neither thumb can cross the
            // other.
            setSelectedMinValue(xToValue(x));
        } else if (pressedThumb == 2) {
            setSelectedMaxValue(xToValue(x));
        }
    }

    private float valueToX(int value) {
        float left = getPaddingLeft() + thumbRadius;
        float width = getWidth() - getPaddingRight() - thumbRadius - left;
        int range = absoluteMaxValue - absoluteMinValue;
        if (range <= 0) {
            return left;
        }
        // For example, with no padding, a radius of 20 and a width of 440, the track runs from 20
        // to 420. On 0..100, the value 25 sits at 20 + 400·25/100 = 120. An empty or inverted
        // range puts every value at the left end.
        return left + width * (value - absoluteMinValue) / range;
    }

    private int xToValue(float x) {
        float left = getPaddingLeft() + thumbRadius;
        float width = getWidth() - getPaddingRight() - thumbRadius - left;
        if (width <= 0) {
            return absoluteMinValue;
        }
        float fraction = Math.min(1f, Math.max(0f, (x - left) / width));
        // The fraction is limited to 0..1, so touches beyond the ends give the bounds. On the
        // track above, x=122 is a fraction of 0.255, which rounds to 26.
        return absoluteMinValue + Math.round(fraction * (absoluteMaxValue - absoluteMinValue));
    }

    /**
     * If min exceeds max, min wins.
     */
    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public interface OnRangeSeekBarChangeListener {
        /**
         * The values are reported as Number and are boxed from the selected ints.
         */
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, Number minValue, Number maxValue);
    }
}
