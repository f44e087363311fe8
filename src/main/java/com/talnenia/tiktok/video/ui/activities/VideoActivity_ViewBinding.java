/*
 * Looks up VideoActivity's video view and media controller with ButterKnife's required-view lookup
 * and casts them to the player types, failing with a message naming the field when one is missing
 * or of another type; unbind leaves both fields set.
 */
package com.talnenia.tiktok.video.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.ui.view.universalvideoview.UniversalMediaController;
import com.talnenia.tiktok.video.ui.view.universalvideoview.UniversalVideoView;

public class VideoActivity_ViewBinding implements Unbinder {

    public VideoActivity_ViewBinding(VideoActivity target, View source) {

        target.mVideoView = Utils.castView(Utils.findRequiredView(source, R.id.videoView, "field 'mVideoView'"), R.id.videoView, "field 'mVideoView'", UniversalVideoView.class);
        target.mMediaController = Utils.castView(Utils.findRequiredView(source, R.id.media_controller, "field 'mMediaController'"), R.id.media_controller, "field 'mMediaController'", UniversalMediaController.class);
    }

    @Override
    public void unbind() {
    }
}
