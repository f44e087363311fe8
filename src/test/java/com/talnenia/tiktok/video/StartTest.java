/*
 * Starts the app from the launcher through AppHost.launch with a chosen text on the clipboard,
 * then checks the main screen that comes up. A matching video link is copied into the link field
 * and a non-matching text leaves the field empty. The first test also writes a record to check
 * where the App's default Realm configuration keeps its file, and that the app list holds four
 * entries.
 */
package com.talnenia.tiktok.video;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talnenia.tiktok.video.models.TT_VideoModel;
import com.talnenia.tiktok.video.ui.activities.MainActivity;

import host.AppHost;

import io.realm.Realm;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app starts from the launcher intent through App and MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The clip must be set before launch, because the link field is expected to be filled from the
     * clipboard while the screen starts.
     */
    private MainActivity startWithClipboard(String text) throws Exception {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", text));
        Activity activity = AppHost.launch();
        assertTrue(activity instanceof MainActivity);
        return (MainActivity) activity;
    }

    @Test
    public void startsToTheMainScreenWithTheClipboardLink() throws Exception {
        String link = AppHost.link("42");
        MainActivity activity = startWithClipboard(link);

        // The default configuration that App set up keeps what is stored in the app's files dir.
        Realm realm = Realm.getDefaultInstance();
        // A committed write makes sure the database file exists before the check that it is named
        // tiktok_app.realm in the files dir.
        realm.beginTransaction();
        TT_VideoModel model = new TT_VideoModel();
        model.url_video = link;
        realm.copyToRealmOrUpdate(model);
        realm.commitTransaction();
        assertTrue(new File(activity.getFilesDir(), "tiktok_app.realm").exists());
        RecyclerView apps = activity.findViewById(R.id.rv_list_apps);
        // The main screen's list of apps holds exactly four entries.
        assertEquals(4, apps.getAdapter().getItemCount());
        assertEquals(link, ((EditText) activity.findViewById(R.id.et_link_here)).getText().toString());
    }

    @Test
    public void aClipboardTextThatIsNoLinkLeavesTheFieldEmpty() throws Exception {
        // A text on the right scheme but not in the video link form must be ignored, not copied
        // in.
        MainActivity activity = startWithClipboard("http://example.com/not/a/video");

        assertEquals("", ((EditText) activity.findViewById(R.id.et_link_here)).getText().toString());
    }
}
