/*
 * Realm transaction body that finds the stored TT_VideoModel with the same url_video as the given
 * model and removes its video part or its audio part. A record that still has the other local file
 * keeps it, and only the removed path is blanked. Otherwise the whole record is deleted. It then
 * deletes the matching file on disk and dismisses the settings dialog.
 */
package app.trend.dialog;

import android.util.Log;

import com.talnenia.tiktok.video.models.TT_VideoModel;

import io.realm.Realm;

import io.realm.RealmQuery;

import java.io.File;

public final class DeleteVideoTransaction implements Realm.Transaction {

    public final VideoSettingsDialog dialog;
    public final Realm realm;
    public final TT_VideoModel model;
    public final boolean isVideo;
    public final String filePath;
    public final String localPath;

    @Override
    public final void execute(Realm realm1) {
        // Realm's validity and thread check, which where() runs before each query.
        realm.checkIfValid();
        RealmQuery<TT_VideoModel> query = new RealmQuery<>(realm, TT_VideoModel.class);
        query.equalTo("url_video", model.realmGet$url_video());
        // With no stored match nothing is changed, no file is deleted and the dialog stays open.
        if (query.count() > 0L) {
            realm.checkIfValid();
            RealmQuery<TT_VideoModel> query2 = new RealmQuery<>(realm, TT_VideoModel.class);
            query2.equalTo("url_video", model.realmGet$url_video());
            TT_VideoModel results = query2.findFirst();
            if (results != null) {
                Log.d("VIDEO_MODEL_UELS", "Video  music_link_local " + results.realmGet$music_link_local());
                Log.d("VIDEO_MODEL_UELS", "Video  local_url_video " + results.realmGet$local_url_video());
                // Example: deleting a video whose record still has music_link_local set blanks
                // local_url_video and keeps the record. If there is no local audio, the record is
                // deleted.
                if (isVideo) {
                    if (!results.realmGet$music_link_local().isEmpty()) {
                        results.realmSet$local_url_video("");
                        realm.copyToRealmOrUpdate(results);
                    } else {
                        results.deleteFromRealm();
                    }
                } else if (!results.realmGet$local_url_video().isEmpty()) {
                    results.realmSet$music_link_local("");
                    realm.copyToRealmOrUpdate(results);
                } else {
                    results.deleteFromRealm();
                }
                // localPath is used when isVideo is true, otherwise filePath. A file that is
                // already gone is skipped without error.
                File file = new File(filePath);
                if (isVideo) {
                    file = new File(localPath);
                }
                if (file.exists()) {
                    file.delete();
                }
                dialog.dismiss();
            }
        }
    }

    public DeleteVideoTransaction(VideoSettingsDialog dialog, Realm realm, TT_VideoModel model, boolean isVideo, String filePath, String localPath) {
        this.dialog = dialog;
        this.realm = realm;
        this.model = model;
        this.isVideo = isVideo;
        this.filePath = filePath;
        this.localPath = localPath;
    }
}
