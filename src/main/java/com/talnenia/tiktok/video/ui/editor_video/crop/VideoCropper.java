/*
 * Compound crop control: inflates view_cropper, finds the timeline, the CropImageView and two seek
 * bars, and gives this object to the listeners of those seek bars. updateAspectRatio maps the crop
 * seek bar's progress onto a ratio between minAspectRatio and maxAspectRatio. It then locks the
 * crop frame to a ratio built from cropWidth and cropHeight.
 */
package com.talnenia.tiktok.video.ui.editor_video.crop;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.theartofdev.edmodo.cropper.CropImageView;
import com.talnenia.tiktok.video.R;

import app.video.editor.core.ui.callback.crop.CropListener;
import app.video.editor.core.ui.callback.crop.CropSeekBarListener;
import app.video.editor.core.ui.callback.crop.HandlerSeekBarListener;

public class VideoCropper extends FrameLayout {
    public static final int DEFAULT_OFFSET = 0;
    /**
     * Progress 0 maps to a ratio of 1 and full progress maps to 1.78.
     */
    public float minAspectRatio = 1f, maxAspectRatio = 1.78f;
    /**
     * Both stay 0 until assigned; with both at 0, the else branch yields a 0 by 0 ratio.
     */
    public int cropWidth = 0, cropHeight = 0;
    public Context context;
    public TimeLineView timeLine;
    public CropImageView cropFrame;
    public SeekBar handlerSeekBar, cropSeekBar;
    public CropListener cropListener;
    public Uri videoUri;

    public VideoCropper(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.view_cropper, this, true);
        cropSeekBar = view.findViewById(R.id.cropSeekbar);
        handlerSeekBar = view.findViewById(R.id.handlerTop);
        cropFrame = view.findViewById(R.id.cropFrame);
        timeLine = view.findViewById(R.id.timeLineView);

        cropSeekBar.setOnSeekBarChangeListener(new CropSeekBarListener(this));
        handlerSeekBar.setOnSeekBarChangeListener(new HandlerSeekBarListener(this));
    }

    public void updateAspectRatio(int progress) {
        // Linear mapping: with a maximum of 100 and progress 50, the ratio is 1 + 0.78 / 100 * 50
        // = 1.39.
        float aspectRatio = minAspectRatio + Math.abs(minAspectRatio - maxAspectRatio) / cropSeekBar.getMax() * progress;
        int aspectRatioX = cropWidth;
        int aspectRatioY = cropHeight;
        // Landscape keeps X at the width and sets Y to width / ratio, e.g. 1920 / 1.39 truncates
        // to 1381; otherwise, including equal sides, Y stays at the height and X becomes height *
        // ratio.
        if (cropWidth > cropHeight) {
            aspectRatioY = (int) ((float) (cropWidth + DEFAULT_OFFSET) / aspectRatio);
        } else {
            aspectRatioX = (int) ((float) (cropHeight + DEFAULT_OFFSET) * aspectRatio);
        }
        cropFrame.o.setAspectRatioX(aspectRatioX);
        cropFrame.o.setAspectRatioY(aspectRatioY);
        // Fixing the ratio makes the crop box keep these proportions while it is resized.
        cropFrame.setFixedAspectRatio(true);
    }
}
