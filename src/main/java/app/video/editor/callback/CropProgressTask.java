/*
 * Shows one crop progress value in the dialog and the log. The float is cut toward zero for the
 * dialog, so 42.9 shows as 42.
 */
package app.video.editor.callback;

import android.util.Log;

import com.talnenia.tiktok.video.ui.editor_video.CropActivity;

public final class CropProgressTask implements Runnable {
    public final CropActivity activity;
    public final float progress;
    public CropProgressTask(CropActivity activity, float progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final void run() {
        activity.progressDialog.setProgress((int) progress);
        Log.d("CROP<_VIDEO_GIF", "onProgress: "+progress);
    }
}
