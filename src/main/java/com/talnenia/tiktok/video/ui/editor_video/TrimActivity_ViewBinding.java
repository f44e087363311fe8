/*
 * Binds five views of TrimActivity by id, casting each one to its field type, so a missing or
 * wrongly typed view fails at bind time with the field name in the error. No click listeners are
 * attached here; the play/pause listener is set in initUi. unbind does nothing, so the fields keep
 * their views.
 */
package com.talnenia.tiktok.video.ui.editor_video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.ui.view.universalvideoview.rangeseekbar.RangeSeekBar;

public class TrimActivity_ViewBinding implements Unbinder {
    public TrimActivity_ViewBinding(TrimActivity target, View view) {
        target.imageView = Utils.castView(Utils.findRequiredView(view, R.id.pause, "field 'imageView'"), R.id.pause, "field 'imageView'", ImageView.class);
        target.videoView = Utils.castView(Utils.findRequiredView(view, R.id.videoView, "field 'videoView'"), R.id.videoView, "field 'videoView'", VideoView.class);
        target.tvLeft = Utils.castView(Utils.findRequiredView(view, R.id.tvLeft, "field 'tvLeft'"), R.id.tvLeft, "field 'tvLeft'", TextView.class);
        target.tvRight = Utils.castView(Utils.findRequiredView(view, R.id.tvRight, "field 'tvRight'"), R.id.tvRight, "field 'tvRight'", TextView.class);
        target.rangeSeekBar = Utils.castView(Utils.findRequiredView(view, R.id.seekbar, "field 'rangeSeekBar'"), R.id.seekbar, "field 'rangeSeekBar'", RangeSeekBar.class);
    }

    @Override
    public void unbind() {
    }
}
