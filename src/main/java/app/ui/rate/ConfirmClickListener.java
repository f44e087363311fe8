/*
 * Handles the confirm button of the rating sheet. A click logs two analytics events and reads the
 * star rating and trimmed comment from the fragment's views. It then queues a report request
 * carrying them to the rate_report_url address on a newly created Volley queue. The sheet is
 * dismissed next, and a rating of four stars or more stores -1 under KEY_NEXT_RATE and opens the
 * app's store page, falling back to the web listing when no market handler exists.
 */
package app.ui.rate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.talnenia.tiktok.video.App;
import com.talnenia.tiktok.video.R;

import common.analytics.Analytics;
import app.download.DefaultErrorListener;
import app.download.DefaultResponseHandler;
import app.download.RatingReportRequest;
import app.download.VideoLinkResolver;
import app.prefs.AppPrefs;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public final class ConfirmClickListener implements View.OnClickListener {

    public final RateAppFragment fragment;

    public ConfirmClickListener(RateAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        Analytics.logEvent("rate_app", "rate_app", "");
        Analytics.trackEvent("system", "rate_app", "show_window ");

        // ratingBar and commentInput are only set once the fragment's onCreateView has run.
        float rating = fragment.ratingBar.getRating();

        String text = fragment.commentInput.getText().toString().trim();

        VideoLinkResolver link = new VideoLinkResolver(null);

        RatingReportRequest request = new RatingReportRequest(
                link,
                1,
                App.getContext().getString(R.string.rate_report_url),
                DefaultErrorListener.INSTANCE,
                DefaultResponseHandler.INSTANCE,
                text,
                rating
        );

        // Initial timeout of 50000 ms, at most 2 retries, and a backoff multiplier of 1.0.
        request.setRetryPolicy(new DefaultRetryPolicy(50000, 2, 1.0f));
        Context context = App.getContext();
        RequestQueue queue;

        queue = Volley.newRequestQueue(context.getApplicationContext());

        // enqueue the request
        queue.add(request);

        fragment.dismiss();

        // The bar is read again after dismiss: a rating of 4.5 opens the store, while 3.5 only
        // closes the sheet.
        float v = fragment.ratingBar.getRating();

        if (v >= 4.0f) {
            try {
                // commit writes -1 under KEY_NEXT_RATE synchronously, before the store is opened.
                AppPrefs.instance.editor.putLong("KEY_NEXT_RATE", -1L).commit();

                Uri uri = Uri.parse("market://details?id=" + fragment.getActivity().getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                try {
                    fragment.getActivity().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // When no app handles market: links, the same listing is opened as a web page
                    // instead.
                    try {
                        fragment.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + fragment.getActivity().getPackageName())));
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
