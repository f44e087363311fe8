package com.talnenia.tiktok.video;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnenia.tiktok.video.ui.activities.MainActivity;
import com.talnenia.tiktok.video.ui.dialog.NewAppDialog;

import host.AppHost;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.Permission;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static host.AppHost.tap;
import static host.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Checking a link, and resolving it through the API of the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ResolveLinkTest {
    /** Removes video 77, which the tests add to the stand-in's folder. */
    @After
    public void removeAdded() {
        // Files.copy without a replace option throws when the target exists, so every file
        // addVideo can create for id 77 is deleted here.
        for (String suffix : new String[]{".mp4", "_hd.mp4", ".jpg", ".json"}) {
            new File(AppHost.MEDIA, "77" + suffix).delete();
        }
    }

    /** Puts video id (a copy of video 42) with its sidecar json, and HD copy and cover, into the folder. */
    private static void addVideo(String id, String json, boolean full) throws Exception {
        // The folder returned by startServer is expected to hold 42.mp4, which serves as the
        // source for every added video.
        File video = new File(AppHost.startServer(), "42.mp4");
        Files.copy(video.toPath(), new File(AppHost.MEDIA, id + ".mp4").toPath());
        // Without the HD copy and cover, only the plain video and json are served; the new-app
        // test needs no more than that.
        if (full) {
            Files.copy(video.toPath(), new File(AppHost.MEDIA, id + "_hd.mp4").toPath());
            AppHost.ffmpeg("-i", video.getPath(), "-frames:v", "1", new File(AppHost.MEDIA, id + ".jpg").getPath());
        }
        try (FileOutputStream out = new FileOutputStream(new File(AppHost.MEDIA, id + ".json"))) {
            out.write(json.getBytes("UTF-8"));
        }
    }

    /**
     * Starting the server before launch means the request made by the tap has something to answer
     * it.
     */
    private static MainActivity submit(String link) throws Exception {
        AppHost.startServer();
        MainActivity a = (MainActivity) AppHost.launch();
        a.et_link_here.setText(link);
        tap(a.findViewById(R.id.bt_download));
        return a;
    }

    /**
     * Checks only View.VISIBLE, so INVISIBLE and GONE both count as not shown.
     */
    private static boolean shown(MainActivity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theButtonFollowsTheLinkAndPasteAndDeleteUseTheClipboard() throws Exception {
        MainActivity a = (MainActivity) AppHost.launch();
        EditText field = a.findViewById(R.id.et_link_here);
        View button = a.findViewById(R.id.bt_download);
        // The button stays disabled for an empty field and for a link on another host, and is
        // enabled only for the link form AppHost.link gives.
        assertFalse(button.isEnabled());
        field.setText("http://example.com/@walker/video/42");
        assertFalse(button.isEnabled());
        field.setText(AppHost.link("42"));
        assertTrue(button.isEnabled());

        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", AppHost.link("7")));
        tap(a.findViewById(R.id.tv_paste));
        assertEquals(AppHost.link("7"), field.getText().toString());
        assertTrue(button.isEnabled());

        // Delete clears both the field and the clipboard, which leaves the clipboard holding an
        // empty text.
        tap(a.findViewById(R.id.bt_delete));
        assertEquals("", field.getText().toString());
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse(button.isEnabled());
    }

    @Test
    public void aLinkToAServedVideoFillsTheCard() throws Exception {
        // The json gives the title, author and four counts as strings, and the card must show them
        // unchanged.
        addVideo("77", "{\"text\": \"Jumping jacks\", \"author_nickname\": \"coach\", \"play_count\": \"1200\","
                + " \"like_count\": \"300\", \"comment_count\": \"45\", \"share_count\": \"6\"}", true);
        MainActivity a = submit(AppHost.link("77"));
        waitFor(a, R.id.rl_view_card_video_data);

        assertFalse(shown(a, R.id.rl_view_rl_progress_bar));
        assertEquals("Jumping jacks", text(a, R.id.tv_title_file));
        assertEquals("coach", text(a, R.id.tv_author_post));
        assertEquals("6 sec", text(a, R.id.tv_time_post));
        assertEquals("1200", text(a, R.id.tv_count_showing));
        assertEquals("300", text(a, R.id.tv_count_likes));
        assertEquals("45", text(a, R.id.tv_count_comments));
        assertEquals("6", text(a, R.id.tv_count_sharing));
        assertTrue(shown(a, R.id.rl_view_rl_bt_downloads_bt));
        assertTrue(shown(a, R.id.bt_download_video));
        // The HD button appears because an _hd copy was added; no sound file was added, so the mp3
        // button stays hidden.
        assertTrue(shown(a, R.id.bt_no_watermark_link_hd));
        assertFalse(shown(a, R.id.bt_download_mp3));
        ImageView cover = a.findViewById(R.id.iv_preview_image_video);
        // The cover loads after the card is shown, so the test waits for a drawable instead of
        // checking at once.
        AppHost.await(() -> cover.getDrawable() != null);
        assertNotNull(cover.getDrawable());

        // Back from another screen, with no link on the clipboard, the typed link and its card stay.
        AppHost.launched.pause().stop().restart().start().resume();
        AppHost.idle();
        assertEquals(AppHost.link("77"), a.et_link_here.getText().toString());
        assertTrue(shown(a, R.id.rl_view_card_video_data));
    }

    @Test
    public void anInvalidLinkSendsNothingAndAnUnknownVideoShowsTheError() throws Exception {
        MainActivity a = submit("http://example.com/@walker/video/42");
        assertFalse(shown(a, R.id.rl_view_rl_progress_bar));
        // An invalid link makes no request; the pause and idle give any stray request time to show
        // an error or a card before the check.
        Thread.sleep(200);
        AppHost.idle();
        assertFalse(shown(a, R.id.rl_error_message));
        assertFalse(shown(a, R.id.rl_view_card_video_data));

        // Id 999 was never added to the folder, so the server cannot serve it and the unavailable
        // message must appear.
        a.et_link_here.setText(AppHost.link("999"));
        tap(a.findViewById(R.id.bt_download));
        waitFor(a, R.id.rl_error_message);
        assertEquals(a.getString(R.string.sorry_your_video_is_unavailable), text(a, R.id.tv_error_error_text));
        assertFalse(shown(a, R.id.rl_view_card_video_data));
        assertFalse(shown(a, R.id.rl_view_rl_progress_bar));
    }

    @Test
    public void aNewAppAnswerOpensItsDialog() throws Exception {
        // An answer holding only new_app, with no HD copy or cover, opens the dialog instead of
        // the card.
        addVideo("77", "{\"new_app\": {\"new_app_text\": \"Try our new app\", \"new_app_link\": \"apps.example/new\"}}", false);
        MainActivity a = submit(AppHost.link("77"));
        AppHost.await(() -> ShadowDialog.getLatestDialog() instanceof NewAppDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NewAppDialog);
        assertTrue(dialog.isShowing());
        assertEquals("Try our new app", ((TextView) dialog.findViewById(R.id.item_title)).getText().toString());
        assertFalse(shown(a, R.id.rl_view_card_video_data));

        tap(dialog.findViewById(R.id.bt_open_app));
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://apps.example/new", open.getDataString());
        assertTrue(dialog.isShowing());

        // Cancel ends the process: System.exit(0), caught here before it happens.
        SecurityManager none = System.getSecurityManager();
        // checkPermission allows everything, including restoring the old manager in the finally
        // block, while checkExit turns System.exit into an exception.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            tap(dialog.findViewById(R.id.bt_cancel));
            // Reached only if tapping cancel returns without trying to exit.
            fail("Cancel did not end the app");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(none);
            // Lets the debouncing click listener take taps again in later tests.
            AppHost.idle();
        }
    }
}
