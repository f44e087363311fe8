package app.video.editor.core.ui.callback.crop;

import android.widget.SeekBar;

import com.talnenia.tiktok.video.ui.editor_video.crop.VideoCropper;

/**
 * Handle seek bar over the timeline: where it is let go, that frame of the video is shown under
 * the crop frame.
 */
public class HandlerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoCropper cropper;

    public HandlerSeekBarListener(VideoCropper cropper) {
        this.cropper = cropper;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        TaskExecutor.execute(new ThumbnailLoadTask(cropper, "", 0L, "", seekBar.getProgress()));
    }
}
