/*
 * Draws a horizontal strip of video frame bitmaps, placed edge to edge from the left, in a view
 * whose minimum height comes from frames_video_height. Each time the width changes, it submits a
 * FrameExtractTask that carries this view and the new width to TaskExecutor. onDraw paints the
 * frames list only when it is non-null, and nothing in this class assigns that list. setVideo only
 * stores the URI.
 */
package com.talnenia.tiktok.video.ui.editor_video.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.talnenia.tiktok.video.R;

import app.video.editor.core.ui.callback.crop.FrameExtractTask;
import app.video.editor.core.ui.callback.crop.TaskExecutor;

import java.util.ArrayList;

public class TimeLineView extends View {
    public Context context;
    /**
     * Pixel height taken from the frames_video_height dimension; it sets the minimum measured
     * height.
     */
    public int frameHeight = 0;
    public ArrayList<Bitmap> frames;
    public Uri videoUri;

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        frameHeight = context.getResources().getDimensionPixelOffset(R.dimen.frames_video_height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only width changes start a new extraction; a change in height alone reuses the current
        // frames.
        if (w != oldw) {
            FrameExtractTask task = new FrameExtractTask(this, "", 0L, "", w);
            TaskExecutor.execute(task);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frames != null) {
            canvas.save();
            // Each bitmap is drawn at the sum of the earlier widths, e.g. widths of 80 put frames
            // at x 0, 80, 160; a null entry is skipped and leaves no gap.
            int currentLeft = 0;
            for (int i = 0; i < frames.size(); i++) {
                Bitmap bitmap = frames.get(i);
                if (bitmap != null) {

                    canvas.drawBitmap(bitmap, currentLeft, 0, null);
                    currentLeft += bitmap.getWidth();
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Try for a width based on our minimum
        int minw = getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth();
        // The parent's spec decides the final size; the minimum height is the padding plus
        // frameHeight, e.g. 8 + 8 + 60 = 76 pixels.
        int w = resolveSizeAndState(minw, widthMeasureSpec, 1);

        int minh = getPaddingBottom() + getPaddingTop() + frameHeight;
        int h = resolveSizeAndState(minh, heightMeasureSpec, 1);
        setMeasuredDimension(w, h);
    }

    public void setVideo(Uri videoUri) {
        this.videoUri = videoUri;
    }
}
