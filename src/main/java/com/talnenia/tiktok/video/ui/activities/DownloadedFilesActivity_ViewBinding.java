package com.talnenia.tiktok.video.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.talnenia.tiktok.video.R;

import d.b.b_2;
import d.b.c_2;

/**
 * Binds the pager and both tab views to the activity. All three clickable views forward to
 * clickBt, which routes by view id.
 */
public class DownloadedFilesActivity_ViewBinding implements Unbinder {
    public View tvVideoView;
    public View tvAudioView;
    public View ivBackView;

    /**
     * Each tab view is both stored on the target and given a click listener. The back icon only
     * gets a listener.
     */
    public DownloadedFilesActivity_ViewBinding(final DownloadedFilesActivity target, View source) {
        View view;
        view = c_2.b(source, R.id.tv_video, "field 'tv_video' and method 'clickBt'");
        target.tv_video = c_2.a(view, R.id.tv_video, "field 'tv_video'", TextView.class);
        tvVideoView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.clickBt(view);
            }
        });
        view = c_2.b(source, R.id.tv_audio, "field 'tv_audio' and method 'clickBt'");
        target.tv_audio = c_2.a(view, R.id.tv_audio, "field 'tv_audio'", TextView.class);
        tvAudioView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.clickBt(view);
            }
        });
        view = c_2.b(source, R.id.pager, "field 'pager'");
        target.pager = c_2.a(view, R.id.pager, "field 'pager'", ViewPager.class);
        // No field is set for the back icon, only its click handler through clickBt.
        view = c_2.b(source, R.id.iv_ic_back, "method 'clickBt'");
        ivBackView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View view) {
                target.clickBt(view);
            }
        });
    }

}
