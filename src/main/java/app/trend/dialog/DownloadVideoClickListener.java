/*
 * Click handler that asks the preview listener to download the model as video by passing false to
 * onDownloadRequested. The listener must also implement TrendDownloadListener, otherwise the cast
 * throws ClassCastException. A null listener makes the click do nothing.
 */
package app.trend.dialog;

import android.view.View;

import app.ui.listener.TrendDownloadListener;

import com.talnenia.tiktok.video.models.trend.TrendVideoModel;

public final class DownloadVideoClickListener implements View.OnClickListener {
    public final VideoPreviewDialog.PreviewListener listener;
    public final TrendVideoModel model;

    @Override
    public final void onClick(View v) {
        if (listener != null) {
            ((TrendDownloadListener) listener).onDownloadRequested(false, model);
        }
    }

    public DownloadVideoClickListener(VideoPreviewDialog.PreviewListener listener, TrendVideoModel model) {
        this.listener = listener;
        this.model = model;
    }
}
