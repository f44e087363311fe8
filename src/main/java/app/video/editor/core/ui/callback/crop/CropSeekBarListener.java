package app.video.editor.core.ui.callback.crop;

import android.widget.SeekBar;

import com.talnenia.tiktok.video.ui.editor_video.crop.VideoCropper;

/**
 * Aspect seek bar of the cropper: each position gives the crop frame a new fixed aspect ratio.
 */
public class CropSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoCropper cropper;

    public CropSeekBarListener(VideoCropper cropper) {
        this.cropper = cropper;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        cropper.updateAspectRatio(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
