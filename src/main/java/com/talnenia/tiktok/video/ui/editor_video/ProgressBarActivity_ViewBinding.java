/*
 * Binds ProgressBarActivity's views by id in the given root, casting each one to its field type,
 * and attaches click listeners to the edit and share icons that both call clickBtActionBar.
 * findRequiredView fails at bind time when an id is missing from the layout, and the description
 * string names the field or method in that error. unbind is empty, so the fields and listeners
 * stay in place.
 */
package com.talnenia.tiktok.video.ui.editor_video;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.ui.view.universalvideoview.UniversalMediaController;
import com.talnenia.tiktok.video.ui.view.universalvideoview.UniversalVideoView;

public class ProgressBarActivity_ViewBinding implements Unbinder {

    /**
     * Kept as fields holding the two clickable icons; unbind leaves their listeners attached.
     */
    public View editView;
    public View shareView;

    public ProgressBarActivity_ViewBinding(ProgressBarActivity target, View view) {
        target.mVideoView = Utils.castView(Utils.findRequiredView(view, R.id.videoView, "field 'mVideoView'"), R.id.videoView, "field 'mVideoView'", UniversalVideoView.class);
        target.mMediaController = Utils.castView(Utils.findRequiredView(view, R.id.media_controller, "field 'mMediaController'"), R.id.media_controller, "field 'mMediaController'", UniversalMediaController.class);
        target.rl_action = Utils.findRequiredView(view, R.id.rl_action, "field 'rl_action'");

        editView = Utils.findRequiredView(view, R.id.iv_ic_edit, "method 'clickBtActionBar'");
        // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap
        // runs clickBtActionBar once.
        editView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBtActionBar(view);
            }
        });

        shareView = Utils.findRequiredView(view, R.id.iv_ic_share, "method 'clickBtActionBar'");
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBtActionBar(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
