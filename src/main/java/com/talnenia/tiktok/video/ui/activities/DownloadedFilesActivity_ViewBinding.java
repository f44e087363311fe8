/*
 * ButterKnife.bind locates this class by the activity's class name plus _ViewBinding and calls the
 * constructor with the decor view. The constructor looks up pager and the two tab views, assigns
 * them to the activity's fields and gives both tabs and iv_ic_back a debouncing click listener
 * that forwards the tapped view to clickBt; the wired views are also kept in this object's fields.
 */
package com.talnenia.tiktok.video.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.talnenia.tiktok.video.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DownloadedFilesActivity_ViewBinding implements Unbinder {
    public View tvVideoView;
    public View tvAudioView;
    public View ivBackView;

    public DownloadedFilesActivity_ViewBinding(final DownloadedFilesActivity target, View source) {
        View view;
        // findRequiredView throws IllegalStateException, quoting the description string, when the
        // id is absent, and castView throws when the view is not a TextView, so the layout must
        // supply every bound id with the right type.
        view = Utils.findRequiredView(source, R.id.tv_video, "field 'tv_video' and method 'clickBt'");
        target.tv_video = Utils.castView(view, R.id.tv_video, "field 'tv_video'", TextView.class);
        tvVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBt(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_audio, "field 'tv_audio' and method 'clickBt'");
        target.tv_audio = Utils.castView(view, R.id.tv_audio, "field 'tv_audio'", TextView.class);
        tvAudioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBt(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.pager, "field 'pager'");
        target.pager = Utils.castView(view, R.id.pager, "field 'pager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_ic_back, "method 'clickBt'");
        ivBackView = view;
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
