// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper): a view that
// holds an image, shows it fitted inside its bounds with the image's own aspect, and keeps a crop
// window of the aspect ratio set on its overlay: the largest such rectangle centred in the image.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CropImageView extends FrameLayout {
    /**
     * The crop window overlay (the library keeps it in this field).
     */
    public final CropOverlayView o;
    private Bitmap bitmap;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        o = new CropOverlayView(context);
        addView(o, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
        o.invalidate();
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        o.setFixedAspectRatio(fixedAspectRatio);
    }

    /**
     * The whole image in its own pixels, or null before an image is set.
     */
    public Rect getWholeImageRect() {
        return bitmap == null ? null : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * The crop window in the image's pixels, or null before an image is set.
     */
    public Rect getCropRect() {
        return bitmap == null ? null : o.getWindow(bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * Where the image is shown: scaled to fit inside this view, centred.
     */
    RectF shownRect() {
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        return new RectF((getWidth() - width) / 2, (getHeight() - height) / 2, (getWidth() + width) / 2, (getHeight() + height) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, shownRect(), null);
        }
    }
}
