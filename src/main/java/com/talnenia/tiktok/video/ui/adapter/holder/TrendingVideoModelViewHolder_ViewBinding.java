/*
 * Binds a TrendingVideoModelViewHolder to its item layout. It fills the ad container, card,
 * preview image and four counter fields, and routes card clicks to showVideo. Each lookup uses
 * findRequiredView, which throws when the layout lacks the id, so a wrong layout fails when the
 * holder is built. The card is also kept in cardPreviewView. unbind is empty, so nothing is
 * released.
 */
package com.talnenia.tiktok.video.ui.adapter.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnenia.tiktok.video.R;

public class TrendingVideoModelViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public TrendingVideoModelViewHolder_ViewBinding(final TrendingVideoModelViewHolder target, View source) {

        // Bound first, as a FrameLayout, because bind toggles it and hands the holder to
        // AdBannerRunnable for ad slots.
        target.ad_view_container = Utils.castView(Utils.findRequiredView(source, R.id.ad_view_container,
                "field 'ad_view_container'"), R.id.ad_view_container, "field 'ad_view_container'", FrameLayout.class);

        // The card is both the holder field that bind shows or hides and the view whose clicks
        // call showVideo.
        View view = Utils.findRequiredView(source, R.id.cv_preview_download_file,
                "field 'cv_preview_download_file' and method 'showVideo'");
        target.cv_preview_download_file = Utils.castView(view, R.id.cv_preview_download_file,
                "field 'cv_preview_download_file'", CardView.class);
        cardPreviewView = view;
        // Debounced, so a quick double tap reports one item click, with a null model for an ad
        // slot.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showVideo();
            }
        });

        // The image and counters are plain fields with no listener, so a tap on them is handled
        // only if it reaches the card.
        target.iv_preview_image_video = Utils.castView(Utils.findRequiredView(source, R.id.iv_preview_image_video,
                "field 'iv_preview_image_video'"), R.id.iv_preview_image_video, "field 'iv_preview_image_video'",
                ImageView.class);
        target.tv_count_showing = Utils.castView(Utils.findRequiredView(source, R.id.tv_count_showing,
                "field 'tv_count_showing'"), R.id.tv_count_showing, "field 'tv_count_showing'", TextView.class);
        target.tv_count_likes = Utils.castView(Utils.findRequiredView(source, R.id.tv_count_likes,
                "field 'tv_count_likes'"), R.id.tv_count_likes, "field 'tv_count_likes'", TextView.class);
        target.tv_count_comments = Utils.castView(Utils.findRequiredView(source, R.id.tv_count_comments,
                "field 'tv_count_comments'"), R.id.tv_count_comments, "field 'tv_count_comments'", TextView.class);
        target.tv_count_sharing = Utils.castView(Utils.findRequiredView(source, R.id.tv_count_sharing,
                "field 'tv_count_sharing'"), R.id.tv_count_sharing, "field 'tv_count_sharing'", TextView.class);
    }

    /**
     * Empty, so the card keeps its listener after unbind.
     */
    @Override
    @CallSuper
    public void unbind() {
    }

    /**
     * This holds the card view that carries the showVideo listener.
     */
    public View cardPreviewView;
}
