/*
 * Opens VideoConverterActivity from the held MainActivity when the big banner ad reports
 * completion. The activity is fixed at construction and serves both as the Intent's context and as
 * the caller of startActivity.
 */
package app.ui.listener;

import android.content.Intent;

import com.talnenia.tiktok.video.ads.Ads;
import com.talnenia.tiktok.video.ui.activities.MainActivity;
import com.talnenia.tiktok.video.ui.activities.VideoConverterActivity;

public final class BigBannerClickListener implements Ads.BigBannerListener {
    public final MainActivity activity;

    public BigBannerClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onComplete() {
        MainActivity mainActivity = this.activity;
        mainActivity.startActivity(new Intent(mainActivity, VideoConverterActivity.class));
    }
}
