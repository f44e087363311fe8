// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper): a view whose
// crop window keeps the aspect ratio set on its overlay and is the largest rectangle of that ratio
// centred inside the view's bounds.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CropImageView extends FrameLayout {
    /**
     * The crop window overlay (the library keeps it in this field).
     */
    public final CropOverlayView o;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        o = new CropOverlayView(context);
        addView(o, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        o.setFixedAspectRatio(fixedAspectRatio);
    }

    /**
     * The crop window in this view's pixels.
     */
    public Rect getCropRect() {
        return o.getWindow(getWidth(), getHeight());
    }
}
