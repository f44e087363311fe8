/*
 * Click handler that deletes a downloaded video or audio entry by running DeleteVideoTransaction
 * as one Realm write transaction on the default Realm. It does inline the steps of
 * Realm.executeTransaction: thread check, begin, execute, commit, and cancel and rethrow on
 * failure.
 */
package app.trend.dialog;

import android.os.Looper;
import android.view.View;

import com.talnenia.tiktok.video.models.TT_VideoModel;

import io.realm.Realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.android.AndroidCapabilities;
import io.realm.log.RealmLog;

public final class DeleteClickListener implements View.OnClickListener {
    public final VideoSettingsDialog dialog;
    public final TT_VideoModel model;
    public final boolean isVideo;
    public final String audioLink;
    public final String filePath;

    @Override
    public final void onClick(View view) {
        // The same instance goes both to the transaction constructor and to execute, and the
        // transaction queries through the constructor one.
        Realm instance = Realm.getDefaultInstance();
        // Argument order matters: audioLink fills the transaction's filePath and filePath fills
        // its localPath, which decides which file gets deleted.
        DeleteVideoTransaction transaction = new DeleteVideoTransaction(dialog, instance, model, isVideo, audioLink, filePath);
        // Runs the transaction; writes on the UI thread are refused unless the configuration allows them
        Looper looper = ((AndroidCapabilities) instance.sharedRealm.capabilities).looper;
        if (looper != null && looper == Looper.getMainLooper() && !instance.configuration.allowWritesOnUiThread) {
            throw new RealmException("Running transactions on the UI thread has been disabled. It can be enabled by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
        instance.checkIfValid();
        instance.sharedRealm.beginTransaction();
        try {
            transaction.execute(instance);
            instance.checkIfValid();
            instance.sharedRealm.commitTransaction();
            return;
        } catch (Throwable e) {
            if (instance.isInTransaction()) {
                instance.cancelTransaction();
            } else {
                RealmLog.warn("Could not cancel transaction, not currently in a transaction.");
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
