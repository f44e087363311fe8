/*
 * Click handler in the video settings dialog. When the model has a non-empty author id, it logs
 * analytics events and opens WebActivity with that id as the author_id extra. It then cancels the
 * dialog in every case.
 */
package app.trend.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talnenia.tiktok.video.models.TT_VideoModel;
import com.talnenia.tiktok.video.ui.activities.WebActivity;

import common.analytics.Analytics;

public final class AuthorClickListener implements View.OnClickListener {
    public final VideoSettingsDialog dialog;
    public final TT_VideoModel model;
    public final Context context;

    @Override
    public final void onClick(View v) {
        // A null model, or a null or empty author id, skips straight to closing the dialog.
        if (model != null && model.realmGet$author_id() != null && !model.realmGet$author_id().isEmpty()) {
            Analytics.logEvent("open_author_profile ", "open_author_profile ", "true");
            Analytics.trackEvent("open_author_profile ", "open_author_profile ", "true");
            Intent intent = new Intent(context, WebActivity.class);
            // The flags must include NEW_TASK whenever context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            intent.putExtra("author_id", model.realmGet$author_id());
            context.startActivity(intent);
        }
        dialog.cancel();
    }

    public AuthorClickListener(VideoSettingsDialog dialog, TT_VideoModel model, Context context) {
        this.dialog = dialog;
        this.model = model;
        this.context = context;
    }
}
