// Stand-in for Android-Image-Cropper's CropOverlayView (com.theartofdev.edmodo.cropper), the crop
// window drawn over a CropImageView: it holds the window's aspect ratio and draws the window, the
// largest rectangle of that ratio centred in the shown image.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public class CropOverlayView extends View {
    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean fixedAspectRatio;
    private final Paint border = new Paint();

    public CropOverlayView(Context context) {
        super(context);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.WHITE);
        border.setStrokeWidth(3f);
    }

    /**
     * Zero or less is kept here unchecked, unlike the library, which throws
     * IllegalArgumentException.
     */
    public void setAspectRatioX(int aspectRatioX) {
        this.aspectRatioX = aspectRatioX;
        invalidate();
    }

    public void setAspectRatioY(int aspectRatioY) {
        this.aspectRatioY = aspectRatioY;
        invalidate();
    }

    void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
        invalidate();
    }

    /**
     * The window inside a width x height area: all of it while the ratio is free, else the
     * largest centred rectangle of aspectRatioX : aspectRatioY.
     */
    Rect getWindow(int width, int height) {
        if (!fixedAspectRatio) {
            return new Rect(0, 0, width, height);
        }
        float ratio = (float) aspectRatioX / aspectRatioY;
        int windowWidth = width;
        int windowHeight = Math.round(width / ratio);
        if (windowHeight > height) {
            windowHeight = height;
            windowWidth = Math.round(height * ratio);
        }
        int left = (width - windowWidth) / 2;
        int top = (height - windowHeight) / 2;
        return new Rect(left, top, left + windowWidth, top + windowHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF shown = ((CropImageView) getParent()).shownRect();
        if (shown != null) {
            Rect window = getWindow(Math.round(shown.width()), Math.round(shown.height()));
            window.offset(Math.round(shown.left), Math.round(shown.top));
            canvas.drawRect(window, border);
        }
    }
}
