/*
 * Shows one trending video tile, or an ad slot where the adapter passes null. A null item hides
 * the card, shows the ad container and posts an AdBannerRunnable for this holder 100 ms later. A
 * real item shows the card, then fills four counters and the cover image from its info. showVideo
 * hands the stored model, which is null for ad slots, to the listener.
 */
package com.talnenia.tiktok.video.ui.adapter.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnenia.tiktok.video.models.trend.InfoTrendModel;
import com.talnenia.tiktok.video.models.trend.TrendVideoModel;

import common.analytics.Analytics;
import app.trend.adapter.ModelViewHolder;
import app.trend.ad.AdBannerRunnable;

@Keep
public class TrendingVideoModelViewHolder extends ModelViewHolder<TrendVideoModel> {

    @BindView(com.talnenia.tiktok.video.R.id.iv_preview_image_video)
    public ImageView    iv_preview_image_video;
    @BindView(com.talnenia.tiktok.video.R.id.ad_view_container)
    public FrameLayout  ad_view_container;
    @BindView(com.talnenia.tiktok.video.R.id.cv_preview_download_file)
    public CardView     cv_preview_download_file;
    @BindView(com.talnenia.tiktok.video.R.id.tv_count_showing)
    public TextView     tv_count_showing;
    @BindView(com.talnenia.tiktok.video.R.id.tv_count_likes)
    public TextView     tv_count_likes;
    @BindView(com.talnenia.tiktok.video.R.id.tv_count_comments)
    public TextView     tv_count_comments;
    @BindView(com.talnenia.tiktok.video.R.id.tv_count_sharing)
    public TextView     tv_count_sharing;

    /**
     * The item from the last bind, null for an ad slot; showVideo reports it.
     */
    private TrendVideoModel model;

    public TrendingVideoModelViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(TrendVideoModel item) {

        this.model = item;

        // A null item marks an ad slot rather than a missing video.
        if (item == null) {
            ad_view_container.setVisibility(View.VISIBLE);
            cv_preview_download_file.setVisibility(View.GONE);
            // The banner is loaded after a 100 ms post on the container, not during bind.
            ad_view_container.postDelayed(new AdBannerRunnable(this), 100);

        } else {
            cv_preview_download_file.setVisibility(View.VISIBLE);
            // Hiding the container clears an ad slot's look when the holder is reused for a real
            // video.
            ad_view_container.setVisibility(View.GONE);
            InfoTrendModel info = item.info;

            // With no info, the counters and image keep whatever an earlier bind set.
            if (info != null) {
                tv_count_showing.setText(info.play_count);
                tv_count_likes.setText(info.digg_count);
                tv_count_comments.setText(info.comment_count);
                tv_count_sharing.setText(info.share_count);
                // Unlike the saved-video holder, only one image URL is passed here.
                Analytics.loadImage(iv_preview_image_video, info.video_avatar);
            }
        }
    }

    /**
     * Reports a click even for an ad slot, in which case the model is null.
     */
    @OnClick
    public void showVideo() {
        // With no listener set, a tap does nothing.
        if (mClickListener != null) {
            mClickListener.onItemClick(model);
        }
    }

}
