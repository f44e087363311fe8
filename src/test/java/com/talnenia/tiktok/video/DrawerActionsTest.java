/*
 * Checks the navigation drawer of MainActivity: the menu icon opens it, and each item starts its
 * intent, which the test reads back from the application's shadow. The drawer only slides while
 * frames are drawn, so every tap is followed by about a second of drawing and looper time. The
 * action that opens the video site's app is checked twice, once before and once after a matching
 * package is installed.
 */
package com.talnenia.tiktok.video;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.talnenia.tiktok.video.ui.activities.MainActivity;

import host.AppHost;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer opens and closes, and each of its actions starts its intent. */
@RunWith(RobolectricTestRunner.class)
public class DrawerActionsTest {

    /**
     * Runs any main-looper work left pending after each test.
     */
    @After
    public void settle() {
        AppHost.idle();
    }

    /**
     * Taps the view and draws a second of frames, as the device's renderer would, so the drawer
     * slides to its end; returns the intent that was started.
     */
    private static Intent tap(MainActivity main, int id) {
        main.findViewById(id).performClick();
        View root = main.getWindow().getDecorView();
        // Drawing the window into an offscreen bitmap of its own size lets the drawer's slide
        // animation advance.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Sixty frames of 16 ms each add up to 960 ms, close to one second of animation.
        for (int i = 0; i < 60; i++) {
            root.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Asserts that the intent is a chooser and returns the intent it wraps.
     */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void eachDrawerActionStartsItsIntent() throws Exception {
        AppHost.startServer();
        MainActivity main = (MainActivity) AppHost.launch();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        View nav = main.findViewById(R.id.nav_view);

        tap(main, R.id.iv_ic_menu);
        assertTrue(drawer.isDrawerOpen(nav));

        // A drawer action also closes the drawer, and the shared text must end with a store query
        // naming this app's package.
        Intent share = chosen(tap(main, R.id.ll_ic_share_with_friends));
        assertFalse(drawer.isDrawerOpen(nav));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + main.getPackageName()));

        // The feedback item sends a mail chooser with exactly one fixed recipient.
        Intent mail = chosen(tap(main, R.id.ll_ic_feedback));
        assertEquals("message/rfc822", mail.getType());
        assertEquals(Arrays.asList("feedback@mail.example"), Arrays.asList(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)));

        Intent privacy = tap(main, R.id.ll_ic_privacy_policy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse("https://policy.example/privacy.html"), privacy.getData());

        // The video site's app is not installed: its store page.
        Intent store = tap(main, R.id.iv_ic_visit_tik_tok);
        assertEquals(Uri.parse("market://details?id=com.talnenia.musically"), store.getData());

        // Once installed, the app itself is launched.
        ShadowPackageManager packages = shadowOf(main.getPackageManager());
        PackageInfo app = new PackageInfo();
        app.packageName = "com.talnenia.musically";
        packages.installPackage(app);
        ComponentName launcher = new ComponentName(app.packageName, app.packageName + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addActivityIfNotPresent(launcher);
        packages.addIntentFilterForActivity(launcher, filter);
        assertEquals(launcher, tap(main, R.id.iv_ic_visit_tik_tok).getComponent());
    }
}
