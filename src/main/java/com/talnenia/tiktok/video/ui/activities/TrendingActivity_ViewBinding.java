/*
 * Connects TrendingActivity's list, title and success overlay to the layout and sends taps on the
 * back icon to clickBt. Each lookup uses ButterKnife's findRequiredView, which throws when the id
 * is absent and names the field or method in its message. The debouncing listener drops a repeat
 * click that comes before the first is handled, and unbind leaves every field and the listener in
 * place.
 */
package com.talnenia.tiktok.video.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnenia.tiktok.video.R;

public class TrendingActivity_ViewBinding implements Unbinder {
    /**
     * The back icon that received the click listener.
     */
    public View backButton;

    public TrendingActivity_ViewBinding(final TrendingActivity target, View source) {

        View view;
        target.recycler_video_trending = Utils.castView(Utils.findRequiredView(source, R.id.recycler_video_trending, "field 'recycler_video_trending'"), R.id.recycler_video_trending, "field 'recycler_video_trending'", RecyclerView.class);
        target.tv_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'", TextView.class);
        target.ll_download_success = Utils.findRequiredView(source, R.id.ll_download_success, "field 'll_download_success'");
        view = Utils.findRequiredView(source, R.id.iv_ic_back, "method 'clickBt'");
        backButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBt(view);
            }
        });
    }

    @Override
    public void unbind() {
    }

}
