package com.talnenia.tiktok.video;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.talnenia.tiktok.video.ui.activities.MainActivity;

import app.prefs.AppPrefs;
import app.ui.rate.RateAppFragment;

import host.AppHost;
import host.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static host.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rate sheet sends its report and sends good ratings on to the store. */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {

    @After
    public void settle() {
        // Runs after every test, pass or fail, so that work a test started settles before the next
        // one begins.
        AppHost.idle();
    }

    /**
     * Taps the rate icon and finds the sheet by its class name as the tag; asserting the dialog is
     * showing makes a sheet that was added but never shown fail here rather than later.
     */
    private static RateAppFragment openSheet(MainActivity main) {
        tap(main.findViewById(R.id.iv_rate_the_app));
        RateAppFragment sheet = (RateAppFragment) main.getSupportFragmentManager()
                .findFragmentByTag(RateAppFragment.class.getName());
        assertTrue(sheet.getDialog().isShowing());
        return sheet;
    }

    /** Rates, comments and confirms; returns the report body the server stand-in got. */
    private static String confirm(MainActivity main, int stars, String comment) throws Exception {
        // Confirm needs the sheet's own view, so the rating and comment are set there before the
        // tap.
        RateAppFragment sheet = openSheet(main);
        View view = sheet.getView();
        ((RatingBar) view.findViewById(R.id.rotationratingbar_main)).setRating(stars);
        ((EditText) view.findViewById(R.id.et_comment_rate)).setText(comment);
        // Counting the reports before the tap lets the wait below, and the index of the returned
        // report, ignore reports left by earlier tests.
        int before = StandInServer.received.size();
        tap(view.findViewById(R.id.tv_confirm));
        AppHost.await(() -> StandInServer.received.size() != before);
        // Once the report is in, the sheet must be gone, and exactly one report must have been
        // added: a second send would make the size before + 2.
        assertNull(main.getSupportFragmentManager().findFragmentByTag(RateAppFragment.class.getName()));
        assertEquals(before + 1, StandInServer.received.size());
        return StandInServer.received.get(before);
    }

    @Test
    public void fiveStarsAndACommentAreReportedAndOpenTheStore() throws Exception {
        AppHost.startServer();
        MainActivity main = (MainActivity) AppHost.launch();

        // The spaces around the comment test trimming: "  Nice app  " must arrive as
        // text=Nice+app, with the inner space form-encoded as a plus.
        String report = confirm(main, 5, "  Nice app  ");

        assertTrue(report, report.contains("text=Nice+app") && report.contains("rating=5.0"));
        Intent store = shadowOf(main).getNextStartedActivity();
        // A good rating opens the store app by the market scheme with this app's package name.
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), store.getData());
        // After a good rating the next-ask time is set to -1.
        assertEquals(-1L, AppPrefs.instance.prefs.getLong("KEY_NEXT_RATE", 0L));
    }

    @Test
    public void askLaterSendsNothingAndTwoStarsSendTheReportOnly() throws Exception {
        AppHost.startServer();
        MainActivity main = (MainActivity) AppHost.launch();
        // AppPrefs.instance outlives a test: forget an earlier good rating; drop the permission
        // request made at start.
        AppPrefs.instance.editor.remove("KEY_NEXT_RATE").commit();
        // Clears the started-activity queue so that the null check at the end sees only what the
        // rating started.
        shadowOf(main).clearNextStartedActivities();

        // Ask later must close the sheet without adding a report, so the count from before the tap
        // must still hold.
        int before = StandInServer.received.size();
        RateAppFragment sheet = openSheet(main);
        tap(sheet.getView().findViewById(R.id.tv_ask_me_later));
        assertNull(main.getSupportFragmentManager().findFragmentByTag(RateAppFragment.class.getName()));
        assertEquals(before, StandInServer.received.size());

        String report = confirm(main, 2, "");

        assertTrue(report, report.contains("rating=2.0"));
        // Two stars still send a report, but start no store activity and leave the next-ask time
        // anything but -1.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNotEquals(-1L, AppPrefs.instance.prefs.getLong("KEY_NEXT_RATE", 0L));
    }

    @Test
    public void aStoreThatCannotBeOpenedFallsBackToTheWebPage() throws Exception {
        AppHost.startServer();
        MainActivity main = (MainActivity) AppHost.launch();
        // A browser is installed, no store app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The browser's filter takes http and https views, so the fallback web link resolves where
        // the market one did not.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);

        confirm(main, 4, "ok");
        // The fallback uses the http play.google.com details page with the same package name.
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=" + main.getPackageName()),
                shadowOf(main).getNextStartedActivity().getData());

        // The drawer's link to the video site's app, which is not installed.
        tap(main.findViewById(R.id.iv_ic_visit_tik_tok));
        // Read from the application's shadow, not the activity's, because this start goes through
        // the application context; this link uses https.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.talnenia.musically"),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
    }
}
