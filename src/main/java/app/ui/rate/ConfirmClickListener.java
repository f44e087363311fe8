package app.ui.rate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talnenia.tiktok.video.App;

import app.analytics.Analytics;
import app.download.DefaultErrorListener;
import app.download.DefaultResponseHandler;
import app.download.RatingReportRequest;
import app.download.VideoLinkResolver;
import app.prefs.AppPrefs;

import e.b.c.f_2;
import e.b.c.o;
import e.b.c.w.j_2;

/**
 * Sends the rating and trimmed comment, dismisses the sheet, then opens the store listing for
 * ratings of 4 or more.
 */
public final class ConfirmClickListener implements View.OnClickListener {

    public final RateAppFragment fragment;

    public ConfirmClickListener(RateAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        RateAppFragment fragment = this.fragment;

        Analytics.logEvent("rate_app", "rate_app", "");
        Analytics.trackEvent("system", "rate_app", "show_window ");

        float rating = fragment.ratingBar.getRating();

        // Trimmed so a comment of only spaces is sent as an empty string.
        String text = fragment.commentInput.getText().toString().trim();

        VideoLinkResolver link = new VideoLinkResolver(null);

        RatingReportRequest request = new RatingReportRequest(
                link,
                1,
                "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec",
                DefaultErrorListener.INSTANCE,
                DefaultResponseHandler.INSTANCE,
                text,
                rating
        );

        // Retry policy for the report: 50000 timeout, 2 retries, backoff multiplier 1.0.
        request.w = new f_2(50000, 2, 1.0f);
        Context context = App.getContext();
        o queue;

        // A fresh queue is built on every confirm click, so each report runs on its own dispatcher
        // threads.
        queue = new o(new e.b.c.w.d_2(new j_2(context.getApplicationContext())), new e.b.c.w.b_2(new e.b.c.w.f_2()));

        // stop any running dispatchers, then start fresh ones
        e.b.c.d_2 cacheDispatcher = queue.i;
        // Dispatchers are flagged to quit and interrupted before replacements start, so no old
        // thread keeps taking from the same queues.
        if (cacheDispatcher != null) {
            cacheDispatcher.r = true;
            cacheDispatcher.interrupt();
        }
        for (e.b.c.j_2 dispatcher : queue.h) {
            if (dispatcher != null) {
                dispatcher.q = true;
                dispatcher.interrupt();
            }
        }
        (queue.i = new e.b.c.d_2(queue.c, queue.d, queue.e, queue.g)).start();
        for (int i = 0; i < queue.h.length; i++) {
            e.b.c.j_2 dispatcher = new e.b.c.j_2(queue.d, queue.f, queue.e, queue.g);
            queue.h[i] = dispatcher;
            dispatcher.start();
        }

        // enqueue the request
        request.t = queue;
        // The tracked set is shared with dispatcher threads, so it is changed only under its own
        // lock.
        synchronized (queue.b) {
            queue.b.add(request);
        }

        // The sequence number comes from the queue's counter, giving each request added to this
        // queue a distinct number.
        request.s = queue.a.incrementAndGet();
        request.d("add-to-queue");
        queue.a(request, 0);
        // The flag picks which of the queue's two queues receives the request.
        if (!request.u_2) {
            queue.d.add(request);
        } else {
            queue.c.add(request);
        }

        // The sheet is dismissed before the store is opened, so it is gone on return.
        fragment.A0();

        float v = fragment.ratingBar.getRating();

        // Ratings of 4 stars or more go to the store; lower ratings are only reported.
        if (v >= 4.0f) {
            try {
                // -1 is written to KEY_NEXT_RATE once the user is sent to the store.
                AppPrefs.instance.editor.putLong("KEY_NEXT_RATE", -1L).commit();

                Uri uri = Uri.parse("market://details?id=" + fragment.g().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                // The market: scheme needs a store app; without one, the same listing opens over
                // http in a browser.
                try {
                    fragment.g().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    try {
                        fragment.g().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + fragment.g().getPackageName())));
                    } catch (Exception ea) {
                        ea.printStackTrace();
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
