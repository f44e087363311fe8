/*
 * Drives the download flow end to end under Robolectric. Each test launches MainActivity against
 * the media server set up by AppHost, resolves a video id into its card, taps the video or sound
 * download button and checks the result. Success is proved by comparing the written files byte for
 * byte with the server's copies and by reading back the Realm record. Failures are provoked by a
 * server file that is gone, a connection that breaks mid-body, a Movies folder replaced by a plain
 * file, a denied permission and no network. Every check first waits on a view or a condition,
 * because the transfers run off the main thread.
 */
package com.talnenia.tiktok.video;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.talnenia.tiktok.video.models.TT_VideoModel;
import com.talnenia.tiktok.video.ui.activities.MainActivity;

import app.trend.dialog.ProgressDialog;

import host.AppHost;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static host.AppHost.tap;
import static host.AppHost.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Downloading the video and its sound, and sharing the download. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /** Starts the app, grants storage when asked, and resolves the link of video id. */
    private static MainActivity resolved(String id, boolean grant) throws Exception {
        // The server and the media store are set up before the activity is launched. When grant is
        // false the storage permission stays denied, which the no-permission test relies on.
        AppHost.startServer();
        AppHost.setupMediaStore();
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        MainActivity a = (MainActivity) AppHost.launch();
        a.et_link_here.setText(AppHost.link(id));
        tap(a.findViewById(R.id.bt_download));
        // Blocks until the resolved video's card is shown, since every caller taps a button on
        // that card next.
        waitFor(a, R.id.rl_view_card_video_data);
        return a;
    }

    /**
     * Queries the default Realm anew on each call, so polling it inside AppHost.await sees records
     * written after an earlier call.
     */
    private static List<TT_VideoModel> records() {
        return new RealmQuery<>(Realm.getDefaultInstance(), TT_VideoModel.class).findAll();
    }

    /**
     * Returns the bytes the test server holds for a name, which serve as the expected content of a
     * download.
     */
    private static byte[] served(String name) throws Exception {
        return Files.readAllBytes(new File(AppHost.MEDIA, name).toPath());
    }

    @Test
    public void theVideoThenItsSoundAreWrittenAndKeptInOneRecord() throws Exception {
        MainActivity a = resolved("42", true);
        tap(a.findViewById(R.id.bt_download_video));
        waitFor(a, R.id.rl_view_rl_bt_delete_share_bt);
        // The latest dialog is the download's progress dialog, which must read 100% and be
        // dismissed once the transfer completes.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertEquals("Progress 100%", ((ProgressDialog) progress).textView.getText().toString());
        assertFalse(progress.isShowing());

        // The first tap on the download button brings back the download buttons.
        tap(a.findViewById(R.id.bt_download));
        tap(a.findViewById(R.id.bt_download_mp3));
        waitFor(a, R.id.rl_view_rl_bt_delete_share_bt);
        // Polls until the record holds the sound's local path, so the checks below never read a
        // record the sound download has not yet updated.
        AppHost.await(() -> !records().isEmpty() && records().get(0).music_link_local != null);

        List<TT_VideoModel> records = records();
        // Both downloads share one record: the sound path is added to the record the video created
        // rather than stored as a second record.
        assertEquals(1, records.size());
        TT_VideoModel record = records.get(0);
        assertEquals("http://127.0.0.1:" + AppHost.port() + "/media/42.mp4", record.url_video);
        assertArrayEquals(served("42.mp4"), Files.readAllBytes(new File(record.local_url_video).toPath()));
        assertArrayEquals(served("42.mp3"), Files.readAllBytes(new File(record.music_link_local).toPath()));
    }

    @Test
    public void theDownloadedVideoIsSharedThroughTheFileProvider() throws Exception {
        MainActivity a = resolved("42", true);
        tap(a.findViewById(R.id.bt_download_video));
        waitFor(a, R.id.rl_view_rl_bt_delete_share_bt);

        tap(a.findViewById(R.id.bt_share));
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.talnenia.tiktok.video.provider", uri.getAuthority());
        try (InputStream in = a.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(served("42.mp4"), in.readAllBytes());
        }

        // Once the downloaded file is removed, a second share tap only shows a toast and starts no
        // chooser.
        new File(records().get(0).local_url_video).delete();
        tap(a.findViewById(R.id.bt_share));
        assertEquals("File not found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aDownloadAnswered404ReportsFailureAndStoresNothing() throws Exception {
        // The copy exists only while id 43 is being resolved. The finally block deletes it, so the
        // download request that follows finds no file, and the test expects a 404 answer.
        File copy = new File(AppHost.startServer(), "43.mp4");
        Files.copy(new File(AppHost.MEDIA, "42.mp4").toPath(), copy.toPath());
        MainActivity a;
        try {
            a = resolved("43", true);
        } finally {
            copy.delete();
        }
        tap(a.findViewById(R.id.bt_download_video));
        waitFor(a, R.id.rl_error_message);
        assertEquals(a.getString(R.string.sorry_your_video_is_unavailable),
                ((TextView) a.findViewById(R.id.tv_error_error_text)).getText().toString());
        // The short sleep and the idle give any background work time to finish before the test
        // asserts that no record was saved.
        Thread.sleep(200);
        AppHost.idle();
        assertTrue(records().isEmpty());
    }

    @Test
    public void aBrokenTransferOrARefusedStoreEntryReportsFailureAndKeepsNothing() throws Exception {
        // A server that announces 100000 bytes, sends 1000 and closes the connection.
        ServerSocket cut = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        // Each accepted connection reads one chunk of the request, replies with a header promising
        // 100000 bytes, sends only 1000 zero bytes and is then closed by try-with-resources.
        // Closing cut in the finally block below makes accept throw, which ends the loop and the
        // thread.
        new Thread(() -> {
            while (true) {
                try (Socket socket = cut.accept()) {
                    socket.getInputStream().read(new byte[8192]);
                    OutputStream out = socket.getOutputStream();
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 100000\r\n\r\n".getBytes("US-ASCII"));
                    out.write(new byte[1000]);
                } catch (IOException e) {
                    return;
                }
            }
        }).start();
        File copy = new File(AppHost.startServer(), "44.mp4");
        File json = new File(AppHost.MEDIA, "44.json");
        Files.copy(new File(AppHost.MEDIA, "42.mp4").toPath(), copy.toPath());
        // Both links in the JSON served for id 44 point at the cutting server, so the video
        // download and the sound download each break after 1000 of the announced 100000 bytes.
        String links = "http://127.0.0.1:" + cut.getLocalPort();
        Files.write(json.toPath(), ("{\"no_watermark_link\": \"" + links + "/44.mp4\", \"music_link\": \"" + links + "/44.mp3\"}").getBytes("UTF-8"));
        MainActivity a;
        try {
            a = resolved("44", true);
            // The video goes through the media store, the sound to the app's folder.
            tap(a.findViewById(R.id.bt_download_video));
            waitFor(a, R.id.rl_error_message);
            assertEquals(a.getString(R.string.sorry_your_video_is_unavailable), ((TextView) a.findViewById(R.id.tv_error_error_text)).getText().toString());
            // The error screen replaces the card, so the link is entered and resolved again before
            // the sound download can be tapped.
            a.et_link_here.setText(AppHost.link("44"));
            tap(a.findViewById(R.id.bt_download));
            waitFor(a, R.id.rl_view_card_video_data);
            tap(a.findViewById(R.id.bt_download_mp3));
            waitFor(a, R.id.rl_error_message);
            assertEquals(a.getString(R.string.sorry_your_audio_is_unavailable), ((TextView) a.findViewById(R.id.tv_error_error_text)).getText().toString());
        } finally {
            cut.close();
            copy.delete();
            json.delete();
        }
        // The failure is shown before the worker removes the partial file.
        File movies = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_MOVIES);
        File sounds = new File(a.getExternalFilesDir(Environment.DIRECTORY_RINGTONES), "tikTok");
        // Polling is needed because, as noted above, the partial files are removed only after the
        // failure is shown.
        AppHost.await(() -> movies.list().length == 0 && sounds.list().length == 0);
        AppHost.idle();
        assertTrue(records().isEmpty());
        assertEquals(0, movies.list().length);
        assertEquals(0, sounds.list().length);
        // A failed transfer must also dismiss the progress dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A store that makes no entry: its Movies folder is a file.
        movies.delete();
        movies.createNewFile();
        // Id 42, which succeeds elsewhere, now fails only because of the store, yet the progress
        // dialog must still close and no record may be saved.
        a = resolved("42", true);
        tap(a.findViewById(R.id.bt_download_video));
        waitFor(a, R.id.rl_error_message);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(records().isEmpty());
    }

    @Test
    public void withoutPermissionOrNetworkNothingStarts() throws Exception {
        MainActivity a = resolved("42", false);
        tap(a.findViewById(R.id.bt_download_video));
        // Without the permission, the tap requests it with request code 123 instead of starting a
        // download.
        assertEquals(123, shadowOf(a).getLastRequestedPermission().requestCode);
        // A started download shows the progress bar at once.
        assertEquals(View.GONE, a.findViewById(R.id.rl_view_rl_progress_bar).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ConnectivityManager manager = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means the device is offline, so the sound tap must leave the
        // progress bar hidden and the download buttons showing.
        shadowOf(manager).setActiveNetworkInfo(null);
        tap(a.findViewById(R.id.bt_download_mp3));
        assertEquals(View.GONE, a.findViewById(R.id.rl_view_rl_progress_bar).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_view_rl_bt_downloads_bt).getVisibility());
    }
}
