/*
 * Checks the Realm behaviour that the download records depend on, using the app's own default
 * configuration. The helpers build a TT_VideoModel keyed by its url_video link and save it in its
 * own transaction with copyToRealmOrUpdate. They also find a record by that link and create a
 * one-byte file in the app's external Downloads folder. The tests cover three things. A second
 * save with the same key replaces the first and survives the App being created again. The
 * downloaded-files pages list only records whose paths exist, and update after later commits. An
 * async transaction that throws rolls back and reports only to its error callback.
 */
package com.talnenia.tiktok.video;

import android.content.Intent;
import android.os.Environment;

import androidx.fragment.app.Fragment;

import com.talnenia.tiktok.video.models.TT_VideoModel;
import com.talnenia.tiktok.video.ui.activities.DownloadedFilesActivity;
import com.talnenia.tiktok.video.ui.activities.MainActivity;
import com.talnenia.tiktok.video.ui.fragments.AudioFileListFragment;
import com.talnenia.tiktok.video.ui.fragments.VideoFileListFragment;

import host.AppHost;

import io.realm.Realm;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The rules of the Realm store that the download jobs rest on, through the app's own calls. */
@RunWith(RobolectricTestRunner.class)
public class RealmRulesTest {

    /**
     * Sets fields through the realmSet$ accessors; the link from AppHost.link(id) is the key that
     * later saves and finds match on.
     */
    private static TT_VideoModel model(String id, String video, String sound) {
        TT_VideoModel model = new TT_VideoModel();
        model.realmSet$url_video(AppHost.link(id));
        model.realmSet$local_url_video(video);
        model.realmSet$music_link_local(sound);
        return model;
    }

    /**
     * copyToRealmOrUpdate needs a primary key and overwrites an existing object with the same key
     * instead of adding a second one.
     */
    private static void save(TT_VideoModel model) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(model);
        realm.commitTransaction();
    }

    private static TT_VideoModel find(String id) {
        return Realm.getDefaultInstance().where(TT_VideoModel.class).equalTo("url_video", AppHost.link(id)).findFirst();
    }

    /**
     * Writes one byte so the file really exists; the downloaded-files pages are expected to count
     * a record only when its path is a file on disk.
     */
    private static File file(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
        Files.write(file.toPath(), new byte[]{1});
        return file;
    }

    @Test
    public void aKeyIsReplacedAndStillThereAfterARestart() throws Exception {
        save(model("1", "/v/1.mp4", ""));
        // The second save carries an empty video path and a sound path, so after it the whole
        // object is replaced, not merged: the video path ends up "".
        save(model("1", "", "/a/1.mp3"));

        // The restart: App sets the default configuration again from the same file.
        RuntimeEnvironment.getApplication().onCreate();

        // One record, not two, and the values of the second save, after the App is created again
        // over the same file.
        assertEquals(1, Realm.getDefaultInstance().where(TT_VideoModel.class).count());
        assertEquals("", find("1").realmGet$local_url_video());
        assertEquals("/a/1.mp3", find("1").realmGet$music_link_local());
    }

    @Test
    public void eachPageQueriesRecordsWithItsPathAndFollowsCommits() throws Exception {
        MainActivity main = (MainActivity) AppHost.launch();
        // Records 1 and 2 have empty or null paths and record 3 has an existing video file, so the
        // video page must list only record 3 and the sound page nothing.
        save(model("1", "", null));
        save(model("2", null, ""));
        save(model("3", file("3.mp4").getPath(), ""));
        main.findViewById(R.id.iv_ic_downloads).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        DownloadedFilesActivity activity = Robolectric.buildActivity(DownloadedFilesActivity.class, intent).setup().visible().get();
        AppHost.idle();
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        // The pages are taken by their order in the fragment manager: videos first, then sounds.
        VideoFileListFragment videos = (VideoFileListFragment) pages.get(0);
        AudioFileListFragment sounds = (AudioFileListFragment) pages.get(1);
        assertEquals(1, videos.results.size());
        assertEquals(0, sounds.results.size());

        // Saved while the screen is open, so a count of 1 after idling shows that the sound page's
        // query follows new commits.
        save(model("4", "", file("4.mp3").getPath()));
        AppHost.idle();

        assertEquals(1, sounds.adapter.getItemCount());
    }

    @Test
    public void aFailedAsyncTransactionReachesItsErrorCallbackAndChangesNothing() {
        final List<Throwable> errors = new ArrayList<>();
        Realm.getDefaultInstance().executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(model("1", "/v/1.mp4", ""));
                // Throws after the write inside the transaction, so the count of 0 below shows
                // that the write was rolled back.
                throw new IllegalStateException("disk full");
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                // A success call would add a null entry, making the size 2 or the message check
                // below fail.
                errors.add(null);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                errors.add(error);
            }
        });
        AppHost.idle();

        assertEquals("disk full", errors.get(0).getMessage());
        assertEquals(1, errors.size());
        assertEquals(0, Realm.getDefaultInstance().where(TT_VideoModel.class).count());
    }
}
