/*
 * Checks the FAQ screen opened from MainActivity and the log dialog that ten taps on its title
 * reveal. The dialog's checkbox turns event logging on or off, its clear action empties the log,
 * and its text shows what was logged. Each test sets the checkbox, triggers an event from
 * MainActivity and then reopens the dialog to read the outcome, so the log and the checkbox state
 * must both outlive the dialog.
 */
package com.talnenia.tiktok.video;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnenia.tiktok.video.ui.activities.FaqActivity;
import com.talnenia.tiktok.video.ui.activities.MainActivity;

import app.trend.dialog.LogDialog;

import host.AppHost;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static host.AppHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The FAQ rows and the analytics log behind ten taps on its title. */
@RunWith(RobolectricTestRunner.class)
public class FaqLogTest {

    /**
     * Runs any main-looper work left pending after each test.
     */
    @After
    public void settle() {
        AppHost.idle();
    }

    private static FaqActivity openFaq(MainActivity main) {
        tap(main.findViewById(R.id.ll_ic_faq));
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The intent must name FaqActivity before the test builds that activity from it.
        assertEquals(FaqActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(FaqActivity.class, intent).setup().get();
    }

    /** Ten taps on the FAQ title, then the 3 s check: the log dialog it opens. */
    private static LogDialog openLog(FaqActivity faq) {
        // The ten taps run with no looper time between them, and the three seconds idled
        // afterwards let the app's check run and open the dialog.
        for (int i = 0; i < 10; i++) {
            tap(faq.findViewById(R.id.tv_faq));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LogDialog);
        return (LogDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void aTitleTapShowsItsAnswerAndTenTapsShowTheLoggedEvents() throws Exception {
        AppHost.startServer();
        MainActivity main = (MainActivity) AppHost.launch();
        FaqActivity faq = openFaq(main);

        LinearLayout rows = faq.findViewById(R.id.ll_view_container);
        String[] titles = faq.getResources().getStringArray(R.array.title_faq);
        // The screen shows one row per FAQ title. Row 1 starts with its answer hidden, and each
        // tap on its title toggles the answer.
        assertEquals(titles.length, rows.getChildCount());
        View row = rows.getChildAt(1);
        TextView title = row.findViewById(R.id.tv_title_row_faq);
        TextView answer = row.findViewById(R.id.tv_body_row_faq);
        assertEquals(titles[1], title.getText().toString());
        assertEquals(View.GONE, answer.getVisibility());
        tap(title);
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals(faq.getResources().getStringArray(R.array.body_faq)[1], answer.getText().toString());
        tap(title);
        assertEquals(View.GONE, answer.getVisibility());

        // Turn logging on in the log dialog, then do something the app logs.
        LogDialog log = openLog(faq);
        ((CheckBox) log.findViewById(R.id.cb)).setChecked(true);
        log.dismiss();
        // Opening the trend window is an action the app logs, under the name
        // click_open_trend_window.
        tap(main.findViewById(R.id.iv_in_trend));

        log = openLog(openFaq(main));
        String shown = ((TextView) log.findViewById(R.id.tv_show_log)).getText().toString();
        // The shown text doubles as the assertion message, so a failure prints the whole log.
        assertTrue(shown, shown.contains("click_open_trend_window"));
    }

    @Test
    public void clearingTheLogWhileLoggingIsOffStillClearsIt() throws Exception {
        AppHost.startServer();
        MainActivity main = (MainActivity) AppHost.launch();
        FaqActivity faq = openFaq(main);
        LogDialog log = openLog(faq);
        ((CheckBox) log.findViewById(R.id.cb)).setChecked(true);
        log.dismiss();
        tap(main.findViewById(R.id.iv_in_trend));

        log = openLog(faq);
        ((CheckBox) log.findViewById(R.id.cb)).setChecked(false);
        // The clear runs right after logging was switched off, proving that clearing does not
        // depend on the checkbox.
        tap(log.findViewById(R.id.tv_clear));
        log.dismiss();
        // With logging off this event is not added either.
        tap(main.findViewById(R.id.iv_in_trend));

        log = openLog(faq);
        assertEquals("", ((TextView) log.findViewById(R.id.tv_show_log)).getText().toString());
        // The unchecked state must still be in place after the dialog is reopened.
        assertTrue(!((CheckBox) log.findViewById(R.id.cb)).isChecked());
    }
}
