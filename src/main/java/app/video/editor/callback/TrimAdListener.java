/*
 * When the ad callback completes, this hands the trim job to ProgressBarActivity. The duration,
 * the ffmpeg command and the output path go as extras, the source video goes as the intent data,
 * and then the trim screen finishes.
 */
package app.video.editor.callback;

import android.content.Intent;

import com.talnenia.tiktok.video.ads.Ads;
import com.talnenia.tiktok.video.ui.editor_video.ProgressBarActivity;
import com.talnenia.tiktok.video.ui.editor_video.TrimActivity;

public final class TrimAdListener implements Ads.BigBannerListener {
    public final TrimActivity.SaveDialogListener saveListener;

    public TrimAdListener(TrimActivity.SaveDialogListener saveListener) {
        this.saveListener = saveListener;
    }

    @Override
    public final void onComplete() {
        Intent progressBar = new Intent(saveListener.activity, ProgressBarActivity.class);
        progressBar.putExtra("duration", saveListener.activity.durationSeconds);
        progressBar.putExtra("command", saveListener.activity.ffmpegCommand);
        progressBar.putExtra("destination", saveListener.activity.outputFile.getAbsolutePath());
        progressBar.setData(saveListener.activity.videoUri);
        saveListener.activity.startActivity(progressBar);
        // Because the trim screen finishes here, going back from the progress screen does not
        // return to it.
        saveListener.activity.finish();
    }
}
