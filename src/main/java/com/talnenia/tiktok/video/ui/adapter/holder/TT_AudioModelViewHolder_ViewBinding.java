/*
 * Fills a TT_AudioModelViewHolder's view fields from its item layout and attaches its two click
 * handlers. The remove-options icon calls clickSelect, and the preview card calls showVideo. Every
 * lookup goes through findRequiredView, which throws if the layout lacks the id; the description
 * string names the field in that error. The two clickable views are also kept in this binding's
 * own fields. unbind is empty, so holder fields and listeners stay in place for the holder's
 * lifetime.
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

public class TT_AudioModelViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public TT_AudioModelViewHolder_ViewBinding(final TT_AudioModelViewHolder target, View source) {

        // One lookup serves both the holder field and the listener, so the icon the holder shows
        // is the one that receives clicks.
        View view = Utils.findRequiredView(source, R.id.iv_remove_options,
                "field 'iv_remove_options' and method 'clickSelect'");
        target.iv_remove_options = Utils.castView(view, R.id.iv_remove_options, "field 'iv_remove_options'",
                ImageView.class);
        removeOptionsView = view;
        // Debouncing drops a second click posted before the first is handled, so one quick double
        // tap calls clickSelect once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSelect();
            }
        });

        target.tv_title_file = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_file,
                "field 'tv_title_file'"), R.id.tv_title_file, "field 'tv_title_file'", TextView.class);
        target.tv_author_post = Utils.castView(Utils.findRequiredView(source, R.id.tv_author_post,
                "field 'tv_author_post'"), R.id.tv_author_post, "field 'tv_author_post'", TextView.class);
        target.size_post = Utils.castView(Utils.findRequiredView(source, R.id.size_post,
                "field 'size_post'"), R.id.size_post, "field 'size_post'", TextView.class);
        target.tv_time_post = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_post,
                "field 'tv_time_post'"), R.id.tv_time_post, "field 'tv_time_post'", TextView.class);

        // A FrameLayout is required here because bind passes this container to the audio banner
        // and toggles its visibility.
        target.ad_view_container = Utils.castView(Utils.findRequiredView(source, R.id.ad_view_container,
                "field 'ad_view_container'"), R.id.ad_view_container, "field 'ad_view_container'", FrameLayout.class);

        // Unlike the video binding, the card here is both a field and the click target for
        // showVideo.
        View viewFile = Utils.findRequiredView(source, R.id.cv_preview_download_file,
                "field 'cv_preview_download_file' and method 'showVideo'");
        target.cv_preview_download_file = Utils.castView(viewFile, R.id.cv_preview_download_file,
                "field 'cv_preview_download_file'", CardView.class);
        cardPreviewView = viewFile;
        // Debounced in the same way, so a double tap forwards one item click.
        viewFile.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showVideo();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
    }

    /**
     * This keeps the icon that carries the clickSelect listener.
     */
    public View removeOptionsView;
    /**
     * This keeps the card that carries the showVideo listener.
     */
    public View cardPreviewView;
}
