/*
 * Checks the downloaded-files screen: its video and sound pages, the video and sound players, and
 * the options each row offers. Each test seeds the default Realm with records as a finished
 * download would, pointing them at real media copied into the app's Downloads folder. It then
 * builds DownloadedFilesActivity from the intent that MainActivity starts, because Robolectric
 * records started activities instead of running them. Pages are found by fragment type, and rows
 * are read from the laid-out children of each page's RecyclerView. Deleting goes through the first
 * row's options dialog, held in activity.dialog.
 */
package com.talnenia.tiktok.video;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talnenia.tiktok.video.models.TT_VideoModel;
import com.talnenia.tiktok.video.ui.activities.DownloadedFilesActivity;
import com.talnenia.tiktok.video.ui.activities.MainActivity;
import com.talnenia.tiktok.video.ui.activities.VideoActivity;
import com.talnenia.tiktok.video.ui.activities.WebActivity;
import com.talnenia.tiktok.video.ui.fragments.AudioFileListFragment;
import com.talnenia.tiktok.video.ui.fragments.VideoFileListFragment;

import app.media.MediaHolder;
import app.trend.dialog.PlayerDialog;

import host.AppHost;

import io.realm.Realm;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The downloaded files' two pages, the video and sound players and the file actions. */
@RunWith(RobolectricTestRunner.class)
public class DownloadedFilesTest {
    /**
     * Made media is cached as an absolute path under the build's target folder and shared by every
     * test, so a clip is made only while it is absent.
     */
    private static final File CACHE = new File("target/media-downloads").getAbsoluteFile();

    /** A copy of a made video (or of its sound) in the app's download folder. */
    private static File media(String name) throws Exception {
        // Any name ending in .mp3 gets the sound clip, and any other name gets the video clip.
        File made = new File(CACHE, name.endsWith(".mp3") ? "clip.mp3" : "clip.mp4");
        if (!made.exists()) {
            CACHE.mkdirs();
            // When the chosen clip is absent, both clips are rebuilt: first the video, then its
            // sound extracted with ffmpeg, where -vn drops the video stream and libmp3lame encodes
            // the audio as MP3.
            File video = AppHost.makeVideo(new File(CACHE, "clip.mp4"), 3, 160, 120);
            AppHost.ffmpeg("-i", video.getPath(), "-vn", "-c:a", "libmp3lame", new File(CACHE, "clip.mp3").getPath());
        }
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(dir, name);
        // Files.copy refuses a target that already exists, so within a test each name can be used
        // only once.
        Files.copy(made.toPath(), file.toPath());
        AppHost.registerMedia(file);
        return file;
    }

    /** Saves a record the way the app does after a download: keyed by url_video, copyToRealmOrUpdate in a transaction. */
    private static void save(String id, File video, File sound) {
        TT_VideoModel model = new TT_VideoModel();
        model.realmSet$url_video(AppHost.link(id));
        model.realmSet$description("Clip " + id);
        model.realmSet$author_nickname("walker");
        model.realmSet$author_id("walker");
        // A null file is stored as an empty path, the same value that deleting a file leaves in
        // the record, as the deletion test checks.
        model.realmSet$local_url_video(video == null ? "" : video.getPath());
        model.realmSet$music_link_local(sound == null ? "" : sound.getPath());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // copyToRealmOrUpdate replaces any record with the same url_video, so saving an id twice
        // updates that record instead of adding another.
        realm.copyToRealmOrUpdate(model);
        realm.commitTransaction();
    }

    private static MainActivity start() throws Exception {
        AppHost.startServer();
        return (MainActivity) AppHost.launch();
    }

    /**
     * Held so that a test can drive the opened screen through pause, stop and destroy.
     */
    private ActivityController<DownloadedFilesActivity> downloads;

    private DownloadedFilesActivity openDownloads(MainActivity main) {
        // The click only records the intent, so the activity is built from that intent and then
        // idled until its pages have loaded their lists.
        main.findViewById(R.id.iv_ic_downloads).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        downloads = Robolectric.buildActivity(DownloadedFilesActivity.class, intent).setup().visible();
        AppHost.idle();
        return downloads.get();
    }

    private static <T extends Fragment> T page(DownloadedFilesActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Throwing here makes the test fail on the absent page itself instead of on a null
        // reference later.
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Counts only the rows the RecyclerView has laid out as child views, not every item in the
        // adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title_file)).getText().toString());
        }
        return titles;
    }

    private static void delete(DownloadedFilesActivity activity, RecyclerView list) {
        // Both pages use the same option id, tv_delete_audio, to delete; the idle lets the
        // deletion and the list refresh finish before any assertion.
        list.getChildAt(0).findViewById(R.id.iv_remove_options).performClick();
        activity.dialog.findViewById(R.id.tv_delete_audio).performClick();
        AppHost.idle();
    }

    @Test
    public void bothPagesListTheRecordsWhoseFilesExist() throws Exception {
        MainActivity main = start();
        // Four records are saved. Record 1 has a video, 2 has a sound, 3 has a video whose file is
        // then deleted, and 6 has a video plus a sound whose file is deleted. Only rows whose file
        // exists are shown, so the video page lists 1 and 6, the sound page lists 2, and 3 appears
        // on neither page.
        save("1", media("1.mp4"), null);
        save("2", null, media("2.mp3"));
        File gone = media("3.mp4");
        save("3", gone, null);
        gone.delete();
        File soundGone = media("6.mp3");
        save("6", media("6.mp4"), soundGone);
        soundGone.delete();

        DownloadedFilesActivity activity = openDownloads(main);

        VideoFileListFragment videos = page(activity, VideoFileListFragment.class);
        AudioFileListFragment sounds = page(activity, AudioFileListFragment.class);
        assertEquals("[Clip 1, Clip 6]", titles(videos.recycler_video).toString());
        assertEquals("[Clip 2]", titles(sounds.recycler_video).toString());
        assertEquals(View.GONE, videos.tv_this_folder_is_empty.getVisibility());
        // The audio tab moves the pager to page 1 and raises the tab's alpha to 1.0.
        activity.tv_audio.performClick();
        AppHost.idle();
        assertEquals(1, activity.pager.getCurrentItem());
        assertEquals(1.0f, activity.tv_audio.getAlpha(), 0);

        // Once the screen is left, a new download no longer reaches its pages.
        downloads.pause().stop().destroy();
        // Record 7 has both files, yet the pages of the destroyed screen keep their counts of 2
        // videos and 1 sound.
        save("7", media("7.mp4"), media("7.mp3"));
        AppHost.idle();
        assertEquals(2, videos.adapter.getItemCount());
        assertEquals(1, sounds.adapter.getItemCount());
    }

    @Test
    public void tappingAVideoPlaysItsFileWithItsTitleAndBackLeavesFullscreenFirst() throws Exception {
        MainActivity main = start();
        File video = media("1.mp4");
        save("1", video, null);
        DownloadedFilesActivity activity = openDownloads(main);

        // Tapping the preview starts VideoActivity through an intent, which the test then builds
        // itself.
        page(activity, VideoFileListFragment.class).recycler_video.getChildAt(0).findViewById(R.id.iv_preview_image_video).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ActivityController<VideoActivity> screen = Robolectric.buildActivity(VideoActivity.class, intent).setup().visible();
        VideoActivity player = screen.get();
        AppHost.idle();

        assertEquals(video.getPath(), shadowOf(player.mVideoView).getVideoPath());
        assertEquals("Clip 1", player.mMediaController.titleView.getText().toString());
        assertTrue(player.mVideoView.isPlaying());
        // In fullscreen the first back press only leaves fullscreen, and only the second finishes
        // the activity.
        player.mMediaController.fullscreenButton.performClick();
        player.onBackPressed();
        assertFalse(player.isFinishing());
        assertFalse(player.isFullscreen);
        player.onBackPressed();
        assertTrue(player.isFinishing());

        // Turning the device goes on from where the video was.
        screen = Robolectric.buildActivity(VideoActivity.class, intent).setup().visible();
        AppHost.idle();
        // After seeking to 1500, recreating the activity as a rotation would must bring playback
        // back to that same position.
        screen.get().mVideoView.seekTo(1500);
        screen.recreate();
        AppHost.idle();
        assertEquals(1500, screen.get().mVideoView.getCurrentPosition());
    }

    @Test
    public void tappingASoundPlaysItInThePlayerDialog() throws Exception {
        MainActivity main = start();
        File sound = media("2.mp3");
        save("2", null, sound);
        DownloadedFilesActivity activity = openDownloads(main);

        page(activity, AudioFileListFragment.class).recycler_video.getChildAt(0).findViewById(R.id.cv_preview_download_file).performClick();
        AppHost.idle();

        // The sound plays in a PlayerDialog stored in activity.dialog, through the shared
        // MediaHolder.player, whose data source must be the file's path.
        PlayerDialog dialog = (PlayerDialog) activity.dialog;
        assertTrue(dialog.isShowing());
        assertEquals("Clip 2", dialog.titleView.getText().toString());
        assertEquals(DataSource.toDataSource(sound.getPath()), shadowOf(MediaHolder.player).getDataSource());
        assertTrue(MediaHolder.player.isPlaying());
        // One second of main-looper time moves the shown position to a value starting with 1.0 and
        // the seek bar to at least 1000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(dialog.positionView.getText().toString().startsWith("1.0"));
        assertTrue(dialog.seekBar.getProgress() >= 1000);
        // The stop button toggles playback: the first press pauses and the second resumes, while
        // closing the dialog stops playback.
        dialog.stopButton.performClick();
        assertFalse(MediaHolder.player.isPlaying());
        dialog.stopButton.performClick();
        assertTrue(MediaHolder.player.isPlaying());
        dialog.findViewById(R.id.item_view_close).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(MediaHolder.player.isPlaying());

        // Playing it again releases the earlier player.
        MediaPlayer first = MediaHolder.player;
        page(activity, AudioFileListFragment.class).recycler_video.getChildAt(0).findViewById(R.id.cv_preview_download_file).performClick();
        AppHost.idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(MediaHolder.player.isPlaying());
    }

    @Test
    public void deletingTheVideoKeepsTheSoundAndDeletingTheLastPathRemovesTheRecord() throws Exception {
        MainActivity main = start();
        File video = media("4.mp4");
        File sound = media("4.mp3");
        save("4", video, sound);
        DownloadedFilesActivity activity = openDownloads(main);
        VideoFileListFragment videos = page(activity, VideoFileListFragment.class);
        AudioFileListFragment sounds = page(activity, AudioFileListFragment.class);

        videos.recycler_video.getChildAt(0).findViewById(R.id.iv_remove_options).performClick();
        // The author action in the options dialog opens WebActivity, which must load the author's
        // page built from author_id.
        activity.dialog.findViewById(R.id.tv_open_author).performClick();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("https://www.tiktok.com/@walker", shadowOf(web.web_view).getLastLoadedUrl());

        sounds.recycler_video.getChildAt(0).findViewById(R.id.iv_remove_options).performClick();
        // Sharing the sound must hand over a content stream that carries exactly the file's bytes.
        activity.dialog.findViewById(R.id.tv_share_with_friends).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        try (InputStream in = activity.getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM))) {
            assertArrayEquals(Files.readAllBytes(sound.toPath()), in.readAllBytes());
        }
        activity.dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(activity.dialog.isShowing());
        AppHost.idle();

        // Deleting the video removes its file and empties local_url_video but keeps the record,
        // because its sound path remains. The video page then shows its empty message, while the
        // sound page still lists Clip 4.
        delete(activity, videos.recycler_video);
        TT_VideoModel kept = Realm.getDefaultInstance().where(TT_VideoModel.class).equalTo("url_video", AppHost.link("4")).findFirst();
        assertEquals("", kept.realmGet$local_url_video());
        assertEquals(sound.getPath(), kept.realmGet$music_link_local());
        assertFalse(video.exists());
        assertEquals(View.VISIBLE, videos.tv_this_folder_is_empty.getVisibility());
        assertEquals(activity.getString(R.string.download_your_video), videos.tv_this_folder_is_empty.getText().toString());
        assertEquals("[Clip 4]", titles(sounds.recycler_video).toString());

        // Deleting the last remaining file removes the whole record.
        delete(activity, sounds.recycler_video);
        assertEquals(0, Realm.getDefaultInstance().where(TT_VideoModel.class).count());
        assertFalse(sound.exists());
        assertEquals(View.VISIBLE, sounds.tv_this_folder_is_empty.getVisibility());
        assertEquals(activity.getString(R.string.download_your_audio), sounds.tv_this_folder_is_empty.getText().toString());
    }

    @Test
    public void aBadSoundFileOrAPlayerWithoutUriIsRefused() throws Exception {
        MainActivity main = start();
        File bad = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "5.mp3");
        // A plain-text file under a sound's name is written, so the player must refuse it with a
        // toast.
        Files.write(bad.toPath(), "not a sound".getBytes("UTF-8"));
        save("5", null, bad);
        DownloadedFilesActivity activity = openDownloads(main);

        page(activity, AudioFileListFragment.class).recycler_video.getChildAt(0).findViewById(R.id.cv_preview_download_file).performClick();
        assertEquals("File is bad!", ShadowToast.getTextOfLatestToast());

        // When started with an empty intent, VideoActivity finishes at once.
        assertTrue(Robolectric.buildActivity(VideoActivity.class, new Intent()).setup().get().isFinishing());
    }
}
