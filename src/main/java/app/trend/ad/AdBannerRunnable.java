/*
 * Runnable that, when it runs, shows a video banner ad in the ad container of one trending-video
 * row holder. This lets showing the banner be posted or delayed.
 */
package app.trend.ad;

import com.talnenia.tiktok.video.ads.Ads;
import com.talnenia.tiktok.video.ui.adapter.holder.TrendingVideoModelViewHolder;

public final class AdBannerRunnable implements Runnable {
    public final TrendingVideoModelViewHolder holder;

    @Override
    public final void run() {
        Ads.showVideoBanner(holder.ad_view_container);
    }

    public AdBannerRunnable(TrendingVideoModelViewHolder holder) {
        this.holder = holder;
    }
}
