/*
 * Shows one saved audio entry in a list. bind copies a TT_VideoModel's description, author and
 * duration into text views and shows an audio banner on some rows. Both click handlers pass the
 * model stored by bind to mClickListener, which comes from ModelViewHolder. bind must therefore
 * run before any click.
 */
package com.talnenia.tiktok.video.ui.adapter.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnenia.tiktok.video.ads.Ads;
import com.talnenia.tiktok.video.models.TT_VideoModel;

import app.trend.adapter.ModelViewHolder;

public class TT_AudioModelViewHolder extends ModelViewHolder {

    @BindView(com.talnenia.tiktok.video.R.id.tv_title_file) public TextView     tv_title_file;
    @BindView(com.talnenia.tiktok.video.R.id.tv_author_post) public TextView     tv_author_post;
    @BindView(com.talnenia.tiktok.video.R.id.size_post) public TextView     size_post;
    @BindView(com.talnenia.tiktok.video.R.id.tv_time_post) public TextView     tv_time_post;
    @BindView(com.talnenia.tiktok.video.R.id.iv_remove_options) public ImageView    iv_remove_options;
    @BindView(com.talnenia.tiktok.video.R.id.ad_view_container) public FrameLayout  ad_view_container;
    @BindView(com.talnenia.tiktok.video.R.id.cv_preview_download_file) public CardView     cv_preview_download_file;
    /**
     * The model from the last bind; it is what the click handlers report.
     */
    public TT_VideoModel videoModel;

    public TT_AudioModelViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object item) {

        // Any item that is not a TT_VideoModel throws ClassCastException here.
        TT_VideoModel model = (TT_VideoModel) item;
        videoModel = model;

        // Every sixth row carries a banner: positions 0, 6 and 12 show it, while 5 or 7 hide the
        // container. Hiding it in the else branch keeps a recycled row from keeping an old banner.
        if (mPosition == 0 || mPosition % 6 == 0) {
            Ads.showAudioBanner(ad_view_container);
            ad_view_container.setVisibility(View.VISIBLE);
        }else{
            ad_view_container.setVisibility(View.GONE);
        }
        iv_remove_options.setVisibility(View.VISIBLE);

        String title = model.realmGet$description();
        // A null or empty description shows "..." rather than a blank title.
        if(title == null || title.isEmpty()){
            title = "...";
        }

        tv_title_file.setText(title);

        String author = model.realmGet$author_nickname();
        // When there is no author the text is cleared, so a recycled row keeps no other item's
        // author.
        if(author!=null && !author.isEmpty()) {
            tv_author_post.setText(author);
        } else {
            tv_author_post.setText("");
        }

        String time = model.realmGet$duration();
        if(time!=null && !time.isEmpty()){
            // The duration is parsed as a float, and a non-numeric string throws
            // NumberFormatException. Values above 1000 are divided by 1000 and shown with two
            // decimals, so "15320" becomes "15.32 sec". "12" and exactly "1000" are shown as they
            // are, as "12 sec" and "1000 sec".
            float t = Float.parseFloat(time);
            if(t>1000){
                tv_time_post.setText(String.format("%.2f sec",t/1000));
            }else{
                tv_time_post.setText(String.format("%s sec", time));
            }
            tv_time_post.setVisibility(View.VISIBLE);
        }else{
            // With no duration the text is reset and the view hidden, so a recycled row shows no
            // old time.
            tv_time_post.setText("0");
            tv_time_post.setVisibility(View.GONE);
        }
    }

    @OnClick
    public void clickSelect() {
        // This reports a long-click to the listener even though the binding attaches it to a plain
        // click on the remove icon. With no listener the tap does nothing.
        if(mClickListener!=null){
            mClickListener.onItemLongClick(videoModel);
        }
    }

    @OnClick
    public void showVideo() {
        // The card tap reports an item click with the stored model; with no listener it does
        // nothing.
        if(mClickListener!=null){
            mClickListener.onItemClick(videoModel);
        }
    }
}
