/*
 * Finishes a GIF conversion on the UI thread. It saves the GIF to the gallery, stores its path for
 * sharing, shows it in the preview through Glide, reveals the action bar and closes the loading
 * dialog.
 */
package app.video.editor.callback;

import android.view.View;

import app.prefs.MediaUtils;

import com.bumptech.glide.Glide;

public final class GifCompleteTask implements Runnable {
    public final GifFFmpegCallback callback;

    public GifCompleteTask(GifFFmpegCallback callback) {
        this.callback = callback;
    }

    public final void run() {
        // If the gallery save fails, the error is only logged, so the preview and the share path
        // are still set.
        try {
            MediaUtils.saveToGallery(callback.activity.gifFile.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        callback.activity.shareUrl = callback.activity.gifFile.getAbsolutePath();

        Glide.with(callback.activity).load(callback.activity.shareUrl).into(callback.activity.iv_gif_show);
        callback.activity.rl_action.setVisibility(View.VISIBLE);
        e.h.a.d_2.Z();
        if (callback.activity.loadingDialog != null && callback.activity.loadingDialog.isShowing())
            callback.activity.loadingDialog.dismiss();
    }
}
