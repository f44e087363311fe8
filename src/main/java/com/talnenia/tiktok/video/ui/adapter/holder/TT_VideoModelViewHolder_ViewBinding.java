/*
 * Binds a TT_VideoModelViewHolder to its item layout. Each of its twelve fields is looked up with
 * findRequiredView, which throws if the layout lacks the id, and then cast to the declared widget
 * type. Two views get click handlers: the remove icon calls clickSelect and the preview image
 * calls showVideo. Those two views are also kept in this binding's fields. unbind clears nothing,
 * so fields and listeners remain set for the holder's lifetime.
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

public class TT_VideoModelViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public TT_VideoModelViewHolder_ViewBinding(final TT_VideoModelViewHolder target, View source) {

        // A single lookup supplies both the holder field and the view that gets the clickSelect
        // listener.
        View view = Utils.findRequiredView(source, R.id.iv_remove_options,
                "field 'iv_remove_options' and method 'clickSelect'");
        target.iv_remove_options = Utils.castView(view, R.id.iv_remove_options, "field 'iv_remove_options'",
                ImageView.class);
        removeOptionsView = view;
        // Debounced, so a double tap on the icon reports one long-click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSelect();
            }
        });

        // The preview image, not the card, is the tap target that opens the video; showVideo uses
        // this same view's context to start the activity.
        View view1 = Utils.findRequiredView(source, R.id.iv_preview_image_video,
                "field 'iv_preview_image_video' and method 'showVideo'");
        target.iv_preview_image_video = Utils.castView(view1, R.id.iv_preview_image_video, "field 'iv_preview_image_video'",
                ImageView.class);
        previewImageView = view1;
        // Debouncing here keeps a quick double tap from starting VideoActivity twice.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showVideo();
            }
        });

        // Plain fields with no listener: a failed lookup or cast throws before the holder can be
        // used.
        target.tv_title_file = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_file,
                "field 'tv_title_file'"), R.id.tv_title_file, "field 'tv_title_file'", TextView.class);
        target.tv_author_post = Utils.castView(Utils.findRequiredView(source, R.id.tv_author_post,
                "field 'tv_author_post'"), R.id.tv_author_post, "field 'tv_author_post'", TextView.class);
        target.size_post = Utils.castView(Utils.findRequiredView(source, R.id.size_post,
                "field 'size_post'"), R.id.size_post, "field 'size_post'", TextView.class);
        target.tv_time_post = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_post,
                "field 'tv_time_post'"), R.id.tv_time_post, "field 'tv_time_post'", TextView.class);

        // Cast to FrameLayout because bind hands this container to the video banner and toggles
        // its visibility.
        target.ad_view_container = Utils.castView(Utils.findRequiredView(source, R.id.ad_view_container,
                "field 'ad_view_container'"), R.id.ad_view_container, "field 'ad_view_container'", FrameLayout.class);
        // In this binding the card is only a field, with no click handler, unlike the audio
        // binding.
        target.cv_preview_download_file = Utils.castView(Utils.findRequiredView(source, R.id.cv_preview_download_file,
                "field 'cv_preview_download_file'"), R.id.cv_preview_download_file, "field 'cv_preview_download_file'",
                CardView.class);
        // These four counters receive the play, like, comment and share values in bind.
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
     * Empty, so calling it leaves every listener and holder field in place.
     */
    @Override
    @CallSuper
    public void unbind() {
    }

    /**
     * Kept only to hold the clickSelect listener's view.
     */
    public View removeOptionsView;
    /**
     * Kept only to hold the showVideo listener's view.
     */
    public View previewImageView;
}
