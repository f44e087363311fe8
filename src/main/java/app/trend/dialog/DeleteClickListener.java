package app.trend.dialog;

import android.os.Looper;
import android.view.View;

import com.talnenia.tiktok.video.models.TT_VideoModel;

import app.video.model.realm.a0;

import io.realm.exceptions.RealmException;
import io.realm.log.RealmLog;

/**
 * Runs DeleteVideoTransaction synchronously inside a Realm write transaction on the calling
 * thread.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final VideoSettingsDialog dialog;
    public final TT_VideoModel model;
    public final boolean isVideo;
    public final String audioLink;
    public final String filePath;

    @Override
    public final void onClick(View view) {
        VideoSettingsDialog dialog = this.dialog;
        TT_VideoModel model = this.model;
        boolean isVideo = this.isVideo;
        String audioLink = this.audioLink;
        String filePath = this.filePath;
        a0 instance = a0.E0();
        // The argument order swaps the two paths; see DeleteVideoTransaction.
        DeleteVideoTransaction transaction = new DeleteVideoTransaction(dialog, instance, model, isVideo, audioLink, filePath);
        // Runs the transaction; writes on the UI thread are refused unless the configuration allows them
        Looper looper = ((f.d.y0.r.a) instance.t.capabilities).a_4;
        // A write on the main looper is refused unless the configuration allows writes on the UI
        // thread.
        if (looper != null && looper == Looper.getMainLooper() && !instance.r.r) {
            throw new RealmException("Running transactions on the UI thread has been disabled. It can be enabled by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
        instance.k();
        instance.t.beginTransaction();
        try {
            transaction.a(instance);
            instance.k();
            instance.t.commitTransaction();
            return;
        } catch (Throwable e) {
            if (instance.Y()) {
                instance.a();
            } else {
                RealmLog.b("Could not cancel transaction, not currently in a transaction.");
            }
            throw e;
        }
    }

    public DeleteClickListener(VideoSettingsDialog dialog, TT_VideoModel model, boolean isVideo, String audioLink, String filePath) {
        this.dialog = dialog;
        this.model = model;
        this.isVideo = isVideo;
        this.audioLink = audioLink;
        this.filePath = filePath;
    }
}
