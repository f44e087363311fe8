/*
 * Preview dialog for a trending video. It shows download buttons only for links that exist, loops
 * the no-watermark video in a VideoView, and starts playback shortly after being shown. Button
 * taps go to DownloadVideoClickListener and DownloadMp3ClickListener, which forward to the given
 * listener.
 */
package app.trend.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.talnenia.tiktok.video.R;
import com.talnenia.tiktok.video.models.trend.TrendVideoModel;

/**
 * Dialog to select if you want download mp3 or mp4
 */

public class VideoPreviewDialog extends AlertDialog {

    /**
     * Read by PlayerStartRunnable, which starts playback.
     */
    public VideoView videoView;

    public VideoPreviewDialog(Context context, TrendVideoModel video, final PreviewListener listener) {
        super(context);
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_preview_trending, null);
        Log.d("VideoActivityUri", String.valueOf(video.no_watermark_link));

        TextView downloadVideoButton = view.findViewById(R.id.bt_download_video);
        TextView downloadMp3Button = view.findViewById(R.id.bt_download_mp3);

        // A null or empty link hides its button, so a hidden button never sends a download
        // request.
        if (video.no_watermark_link != null && !video.no_watermark_link.isEmpty()) {
            downloadVideoButton.setVisibility(View.VISIBLE);
        } else {
            downloadVideoButton.setVisibility(View.GONE);
        }

        if (video.music_link != null && !video.music_link.isEmpty()) {
            downloadMp3Button.setVisibility(View.VISIBLE);
        } else {
            downloadMp3Button.setVisibility(View.GONE);
        }

        downloadVideoButton.setOnClickListener(new DownloadVideoClickListener(listener, video));
        downloadMp3Button.setOnClickListener(new DownloadMp3ClickListener(listener, video));

        videoView = view.findViewById(R.id.video_view);
        // An item without a video link (only a music link) has nothing to preview.
        if (video.no_watermark_link != null)
            videoView.setVideoPath(video.no_watermark_link);
        videoView.setMediaController(new MediaController(context));
        videoView.requestFocus();
        // Looping restarts the preview at its end instead of stopping.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
            }
        });
        setView(view);
    }

    @Override
    public void show() {
        super.show();
        // Playback starts 200 ms after the dialog is shown rather than being started directly
        // here.
        videoView.postDelayed(new PlayerStartRunnable(this), 200);
    }

    /**
     * Marker type with no methods. The click listeners cast it to TrendDownloadListener, so
     * callers must pass an object that implements both.
     */
    public interface PreviewListener {
    }
}
