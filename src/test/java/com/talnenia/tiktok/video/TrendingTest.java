package com.talnenia.tiktok.video;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.talnenia.tiktok.video.models.TT_VideoModel;
import com.talnenia.tiktok.video.models.trend.TrendVideoModel;
import com.talnenia.tiktok.video.ui.activities.MainActivity;
import com.talnenia.tiktok.video.ui.activities.TrendingActivity;

import app.prefs.AppPrefs;
import app.prefs.TrendVideoListType;
import app.trend.dialog.ProgressDialog;
import app.trend.dialog.VideoPreviewDialog;

import host.AppHost;
import host.StandInServer;

import io.realm.Realm;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The trending list with its cache and ad slots, the preview and its downloads. */
@RunWith(RobolectricTestRunner.class)
public class TrendingTest {
    /**
     * One hour in milliseconds; cache ages are written as now minus a multiple of it.
     */
    private static final long HOUR = 60 * 60 * 1000L;
    /**
     * Set by openTrending, so that a test can take the latest trending screen through pause, stop
     * and resume.
     */
    private ActivityController<TrendingActivity> controller;

    /** Stores a cached list fetched ageMillis ago, starts the app and opens the trending screen. */
    private TrendingActivity openTrending(String json, long ageMillis) throws Exception {
        AppHost.startServer();
        MainActivity main = (MainActivity) AppHost.launch();
        // Written after launch and before the screen opens, so the screen reads this cache and
        // this fetch time.
        AppPrefs.instance.editor.putString("KEY_JSON_TREND_MODELS", json)
                .putLong("KEY_TIME_JSON_TREND_MODELS", System.currentTimeMillis() - ageMillis).commit();
        main.findViewById(R.id.iv_in_trend).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        controller = Robolectric.buildActivity(TrendingActivity.class, intent).setup().visible();
        AppHost.idle();
        return controller.get();
    }

    /**
     * Null entries are the ad slots, so they map to null ids and keep their places in the list.
     */
    private static List<String> ids(List<TrendVideoModel> list) {
        List<String> ids = new ArrayList<>();
        for (TrendVideoModel model : list) {
            ids.add(model == null ? null : model.aweme_id);
        }
        return ids;
    }

    private static List<String> cachedIds() {
        String json = AppPrefs.instance.prefs.getString("KEY_JSON_TREND_MODELS", null);
        // Parses the cache with the app's own list type, so the check sees what the screen would
        // read back.
        return ids(new Gson().<List<TrendVideoModel>>fromJson(json, new TrendVideoListType(AppPrefs.instance).getType()));
    }

    @Test
    public void aFreshCacheIsShownAtOnceAndAStaleOneIsRefreshedWithAdSlots() throws Exception {
        // Entry 0 is null, an ad slot, and entry 1 is video 7 with 123 plays.
        String cached = "[null,{\"aweme_id\":\"7\",\"info\":{\"play_count\":\"123\"}}]";
        TrendingActivity fresh = openTrending(cached, HOUR);
        RecyclerView grid = fresh.recycler_video_trending;
        TextView views = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_count_showing);
        assertEquals("123", views.getText().toString());
        View slot = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, slot.findViewById(R.id.ad_view_container).getVisibility());
        // An ad slot shows its ad container and hides the video card.
        assertEquals(View.GONE, slot.findViewById(R.id.cv_preview_download_file).getVisibility());
        // No progress dialog means the one-hour-old cache made no request.
        assertNull("no request, so no progress dialog", ShadowDialog.getLatestDialog());

        // Six more videos on the server make seven: a slot goes in front and one after the sixth.
        File media = AppHost.startServer();
        List<File> copies = new ArrayList<>();
        final TrendingActivity stale;
        try {
            for (int i = 1; i <= 6; i++) {
                File copy = new File(media, "t" + i + ".mp4");
                Files.copy(new File(media, "42.mp4").toPath(), copy.toPath());
                copies.add(copy);
            }
            // Aged one hour plus 61 seconds, the same cache counts as stale and is fetched again.
            stale = openTrending(cached, HOUR + 61 * 1000L);
            // The cached list had 2 items, so any other count means the fetched list has replaced
            // it.
            AppHost.await(() -> stale.adapter.getItemCount() != 2);
        } finally {
            // Removed only after the wait, so the server still has the copies while the request
            // runs.
            for (File copy : copies) {
                copy.delete();
            }
        }
        // Seven videos, 42 and t1 to t6, get a slot at position 0 and another after the sixth
        // video, t5, at position 7: nine items in all.
        List<String> expected = Arrays.asList(null, "42", "t1", "t2", "t3", "t4", "t5", null, "t6");
        assertEquals(expected, ids(stale.adapter.getItems()));
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertFalse(progress.isShowing());
        // The cache holds the new list with its slots, and its fetch time is fresh, less than an
        // hour old.
        assertEquals(expected, cachedIds());
        assertTrue(System.currentTimeMillis() - AppPrefs.instance.prefs.getLong("KEY_TIME_JSON_TREND_MODELS", 0) < HOUR);
    }

    @Test
    public void aTappedCardPreviewsTheVideoAndDownloadsItsSoundKeepingTheVideoPath() throws Exception {
        // An empty cache two hours old is fetched, and the server then has only video 42, so the
        // list is a slot plus one video.
        final TrendingActivity trending = openTrending("[]", 2 * HOUR);
        AppHost.await(() -> trending.adapter.getItemCount() == 2);
        TrendVideoModel video = trending.adapter.getModel(1);
        // Changed only on the in-memory model; the like count of 901 saved later shows that the
        // record is built from this model.
        video.info.play_count = "15234";
        video.info.digg_count = "901";
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // An earlier record under the same share link holds a video path that the sound download
        // must keep.
        TT_VideoModel earlier = new TT_VideoModel();
        earlier.url_video = video.info.share_url;
        earlier.local_url_video = "/earlier/video.mp4";
        realm.copyToRealmOrUpdate(earlier);
        realm.commitTransaction();

        View card = trending.recycler_video_trending.findViewHolderForAdapterPosition(1).itemView;
        card.findViewById(R.id.cv_preview_download_file).performClick();
        VideoPreviewDialog preview = (VideoPreviewDialog) ShadowDialog.getLatestDialog();
        // Runs the main looper for 200 ms so the preview can set its path and start playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(video.no_watermark_link, shadowOf(preview.videoView).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(preview.videoView).getCurrentVideoState());

        preview.findViewById(R.id.bt_download_mp3).performClick();
        assertFalse(preview.isShowing());
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        // The download ends while the screen is in the background; on return its progress is gone.
        controller.pause().stop();
        AppHost.await(() -> !record(video.info.share_url).music_link_local.isEmpty());
        controller.restart().start().resume();
        assertFalse(progress.isShowing());
        TT_VideoModel saved = record(video.info.share_url);
        assertArrayEquals(Files.readAllBytes(new File(AppHost.MEDIA, "42.mp3").toPath()),
                Files.readAllBytes(new File(saved.music_link_local).toPath()));
        // The update keeps the earlier video path next to the new sound path.
        assertEquals("/earlier/video.mp4", saved.local_url_video);
        assertEquals("901", saved.like_count);
        assertEquals(View.VISIBLE, trending.ll_download_success.getVisibility());
    }

    @Test
    public void aVideoWithOnlyItsSoundKeepsItsAuthorIdAndPreviewsWithTheSoundButtonAlone() throws Exception {
        File media = AppHost.startServer();
        // t9 is served as a video and a sound, with a sidecar giving no watermark-free link and an
        // author id.
        File[] added = {new File(media, "t9.mp4"), new File(media, "t9.mp3"), new File(media, "t9.json")};
        final TrendingActivity trending;
        try {
            Files.copy(new File(media, "42.mp4").toPath(), added[0].toPath());
            Files.copy(new File(media, "42.mp3").toPath(), added[1].toPath());
            Files.write(added[2].toPath(), "{\"no_watermark_link\": null, \"author_unique_id\": \"walker9\"}".getBytes("UTF-8"));
            trending = openTrending("[]", 2 * HOUR);
            // Three items: a slot, 42 and t9.
            AppHost.await(() -> trending.adapter.getItemCount() == 3);
        } finally {
            for (File file : added) {
                file.delete();
            }
        }
        assertEquals("walker9", trending.adapter.getModel(2).info.author_unique_id);

        View card = trending.recycler_video_trending.findViewHolderForAdapterPosition(2).itemView;
        card.findViewById(R.id.cv_preview_download_file).performClick();
        VideoPreviewDialog preview = (VideoPreviewDialog) ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        // With no watermark-free link, the preview hides the video button and shows only the sound
        // button.
        assertEquals(View.GONE, preview.findViewById(R.id.bt_download_video).getVisibility());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.bt_download_mp3).getVisibility());
    }

    private static TT_VideoModel record(String url) {
        return Realm.getDefaultInstance().where(TT_VideoModel.class).equalTo("url_video", url).findFirst();
    }

    @Test
    public void aFailedRequestClosesTheProgressAndKeepsTheCachedList() throws Exception {
        AppHost.startServer();
        // With the server stopped, the stale cache makes a request that must fail.
        StandInServer.stop();
        try {
            final TrendingActivity trending = openTrending("[null,{\"aweme_id\":\"7\"}]", 2 * HOUR);
            final Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress instanceof ProgressDialog);
            AppHost.await(() -> !progress.isShowing());
            assertFalse(progress.isShowing());
            // The failure leaves both the shown list and the cache as they were.
            assertEquals(Arrays.asList(null, "7"), ids(trending.adapter.getItems()));
            assertEquals(Arrays.asList(null, "7"), cachedIds());
        } finally {
            // Restarts the server on the same port and folder so that later tests find it again.
            StandInServer.start(AppHost.MEDIA, AppHost.port());
        }
    }
}
