/*
 * Shows one saved video in a list. bind fills the title, author, duration, cover image and four
 * counters from a TT_VideoModel, and shows a video banner on every sixth row. Tapping the preview
 * image starts VideoActivity with the model's local video path and description. The remove icon
 * reports the model to mClickListener, inherited from ModelViewHolder. Both handlers read
 * videoModel, so bind must run first.
 */
package com.talnenia.tiktok.video.ui.adapter.holder;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnenia.tiktok.video.ads.Ads;
import com.talnenia.tiktok.video.models.TT_VideoModel;
import com.talnenia.tiktok.video.ui.activities.VideoActivity;

import common.analytics.Analytics;
import app.trend.adapter.ModelViewHolder;

public class TT_VideoModelViewHolder extends ModelViewHolder {

    @BindView(com.talnenia.tiktok.video.R.id.tv_title_file) public TextView     tv_title_file;
    @BindView(com.talnenia.tiktok.video.R.id.tv_author_post) public TextView     tv_author_post;
    @BindView(com.talnenia.tiktok.video.R.id.size_post) public TextView     size_post;
    @BindView(com.talnenia.tiktok.video.R.id.tv_time_post) public TextView     tv_time_post;
    @BindView(com.talnenia.tiktok.video.R.id.iv_remove_options) public ImageView    iv_remove_options;
    @BindView(com.talnenia.tiktok.video.R.id.iv_preview_image_video) public ImageView    iv_preview_image_video;
    @BindView(com.talnenia.tiktok.video.R.id.ad_view_container) public FrameLayout  ad_view_container;
    @BindView(com.talnenia.tiktok.video.R.id.cv_preview_download_file) public CardView     cv_preview_download_file;
    @BindView(com.talnenia.tiktok.video.R.id.tv_count_showing) public TextView     tv_count_showing;
    @BindView(com.talnenia.tiktok.video.R.id.tv_count_likes) public TextView     tv_count_likes;
    @BindView(com.talnenia.tiktok.video.R.id.tv_count_comments) public TextView     tv_count_comments;
    @BindView(com.talnenia.tiktok.video.R.id.tv_count_sharing) public TextView     tv_count_sharing;
    /**
     * Set by bind; showVideo dereferences it directly, so a click before any bind would throw
     * NullPointerException.
     */
    public TT_VideoModel videoModel;

    public TT_VideoModelViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object item) {

        TT_VideoModel model = (TT_VideoModel) item;
        videoModel = model;

        // Positions 0, 6 and 12 show a banner, while other rows hide the container so a recycled
        // row drops its old ad.
        if (mPosition == 0 || mPosition % 6 == 0) {
            Ads.showVideoBanner(ad_view_container);
            ad_view_container.setVisibility(View.VISIBLE);
        }else{
            ad_view_container.setVisibility(View.GONE);
        }
        iv_remove_options.setVisibility(View.VISIBLE);

        String title = model.realmGet$description();
        // A null or empty description becomes "...".
        if(title == null || title.isEmpty()){
            title = "...";
        }

        tv_title_file.setText(title);

        // When the author is missing, the text is set to "" rather than left alone.
        String author = model.realmGet$author_nickname();
        // Cleared when empty, so a recycled row shows no stale author.
        if(author!=null && !author.isEmpty()) {
            tv_author_post.setText(author);
        } else {
            tv_author_post.setText("");
        }

        String time = model.realmGet$duration();
        if(time!=null && !time.isEmpty()){
            // Parsing throws NumberFormatException on non-numeric text. A value above 1000 is
            // divided by 1000 with two decimals, so "8450" shows "8.45 sec". A value of 1000 or
            // less, such as "30", shows as "30 sec".
            float t = Float.parseFloat(time);
            if(t>1000){
                tv_time_post.setText(String.format("%.2f sec",t/1000));
            }else{
                tv_time_post.setText(String.format("%s sec", time));
            }
            tv_time_post.setVisibility(View.VISIBLE);
        }else{
            // Reset and hidden when there is no duration, so no earlier row's time remains.
            tv_time_post.setText("0");
            tv_time_post.setVisibility(View.GONE);
        }

        // Load Data
        String linkImage = model.realmGet$cover_link_origin();
        // cover_link_origin is preferred. cover_link is used only when the origin link is null or
        // empty.
        if (linkImage ==null || linkImage.isEmpty()) {
            linkImage = model.realmGet$cover_link();
        }

        // With no link at all the image is cleared, so it shows no previous item's cover.
        if(linkImage!=null && !linkImage.isEmpty()) {
            // cover_link is passed as the third argument even when the origin link was chosen.
            Analytics.loadImage(iv_preview_image_video, linkImage, model.realmGet$cover_link());
        } else {
            Glide.with(iv_preview_image_video).clear(iv_preview_image_video);
        }
        // The four counters are passed to setText exactly as the model returns them, with no
        // formatting.
        tv_count_showing.setText(model.realmGet$play_count());
        tv_count_likes.setText(model.realmGet$like_count());
        tv_count_comments.setText(model.realmGet$comment_count());
        tv_count_sharing.setText(model.realmGet$share_count());
    }

    @OnClick
    public void clickSelect() {
        // The remove icon reports a long-click with the stored model. With no listener the tap is
        // ignored.
        if(mClickListener!=null){
            mClickListener.onItemLongClick(videoModel);
        }
    }

    @OnClick
    public void showVideo() {
        // The activity is started from the preview image's context. The extras "uri" and
        // "name_uri" carry the local file path and the description.
        Intent intent = new Intent(iv_preview_image_video.getContext(), VideoActivity.class);
        intent.putExtra("uri", videoModel.realmGet$local_url_video());
        intent.putExtra("name_uri", videoModel.realmGet$description());
        iv_preview_image_video.getContext().startActivity(intent);
    }
}
