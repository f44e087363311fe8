/*
 * Checks two things the app does apart from its screens. At start, the in-app update check must
 * end without a dialog, a snackbar or a started update flow. The push service that the manifest
 * registers for the messaging event must store a new token and ignore an empty one. hasSnackbar
 * searches the window's view tree for a snackbar layout. The service is found through the package
 * manager by its intent action, the way the messaging library finds it, and is then built with
 * Robolectric.
 */
package com.talnenia.tiktok.video;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.talnenia.tiktok.video.ui.activities.MainActivity;

import app.prefs.AppPrefs;

import host.AppHost;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The in-app update check at start, and the push token service. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndPushTokenTest {

    /**
     * A depth-first search that returns true at the first SnackbarLayout found at any depth below
     * the given view.
     */
    private static boolean hasSnackbar(View view) {
        if (view instanceof Snackbar.SnackbarLayout) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasSnackbar(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theUpdateCheckAtStartEndsWithNothingShown() throws Exception {
        AppHost.startServer();
        MainActivity main = (MainActivity) AppHost.launch();

        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(hasSnackbar(main.getWindow().getDecorView()));
        // No update flow was started (the permission request at start is another matter).
        for (ShadowActivity.IntentForResult started; (started = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(MainActivity.IN_APP_UPDATE_REQUEST_CODE, started.requestCode);
        }
    }

    @Test
    public void aNewTokenIsStoredAndAnEmptyOneIgnored() throws Exception {
        AppHost.startServer();
        AppHost.launch();
        // The messaging library finds the app's service by its action, as in the manifest.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(event, 0);
        // Exactly one service in this package answers the messaging action.
        assertEquals(1, found.size());
        // Created by the class name taken from the manifest entry, which must be a
        // FirebaseMessagingService.
        Class<? extends FirebaseMessagingService> type = Class.forName(found.get(0).serviceInfo.name).asSubclass(FirebaseMessagingService.class);
        FirebaseMessagingService service = Robolectric.buildService(type, event).create().get();

        service.onNewToken("token-1");
        assertEquals("token-1", AppPrefs.instance.prefs.getString("KEY_TOK_POST", null));
        // An empty token must leave the stored token-1 in place.
        service.onNewToken("");
        assertEquals("token-1", AppPrefs.instance.prefs.getString("KEY_TOK_POST", null));
    }
}
