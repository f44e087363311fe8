package app.video.editor.core.ui.callback.crop;

import android.util.Log;

import com.coder.ffmpeg.call.IFFmpegCallBack;
import com.coder.ffmpeg.jni.FFmpegCommand;
import com.talnenia.tiktok.video.ui.editor_video.CropActivity;
import com.talnenia.tiktok.video.ui.editor_video.crop.VideoCropper;

import app.video.editor.callback.CropProgressTask;

import java.io.File;

/**
 * Crops the video at path into file with FFmpeg. The rect (width, height, left, top) is in the
 * pixels of the crop frame's image; it is scaled to the video's pixels (cropWidth) first. Progress
 * goes to the crop screen's dialog; the finished file is handed to the crop listener.
 */
public class VideoCropTask implements Runnable, IFFmpegCallBack {
    public final VideoCropper cropper;
    public final int width, height, left, top;
    public final String path;
    public final File file;

    public VideoCropTask(VideoCropper cropper, int width, int height, int left, int top, String path, File file, long duration) {
        this.cropper = cropper;
        this.width = width;
        this.height = height;
        this.left = left;
        this.top = top;
        this.path = path;
        this.file = file;
    }

    @Override
    public void run() {
        // One factor for both sides keeps the rect's aspect ratio.
        float scale = (float) cropper.cropWidth / cropper.cropFrame.getWholeImageRect().width();
        // Rounding must not take the rect past the video's edges.
        int x = Math.max(0, Math.round(left * scale));
        int y = Math.max(0, Math.round(top * scale));
        // The width is capped so x + w never passes cropWidth. E.g. cropWidth 1080, x 1000 and a
        // scaled width of 120 give w = 80.
        int w = Math.min(Math.round(width * scale), cropper.cropWidth - x);
        int h = Math.min(Math.round(height * scale), cropper.cropHeight - y);
        // The H.264 encoder takes even sizes only, so an odd width or height loses its last pixel.
        String[] cmd = {"ffmpeg", "-y", "-i", path, "-vf", "crop=" + (w / 2 * 2) + ":" + (h / 2 * 2) + ":" + x + ":" + y,
                file.getAbsolutePath()};
        // Logs the size before it is rounded down to even.
        Log.d("ffmpeg-cmd", "crop: " + w + "x" + h + " at " + x + "," + y);
        // This object receives the start, progress, cancel, error and completion callbacks of the
        // run.
        FFmpegCommand.runCmd(cmd, this);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int progress, long pts) {
        // The cast requires the cropper's listener to be a CropActivity; any other listener throws
        // ClassCastException here.
        CropActivity activity = (CropActivity) cropper.cropListener;
        // The dialog is touched only on the UI thread.
        activity.runOnUiThread(new CropProgressTask(activity, progress));
    }

    @Override
    public void onCancel() {
        closeDialog();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        Log.e("CROP<_VIDEO_GIF", "crop failed: " + errorCode + " " + errorMsg);
        closeDialog();
    }

    @Override
    public void onComplete() {
        // The listener gets the output file's absolute path.
        cropper.cropListener.showMessage(file.getAbsolutePath());
    }

    private void closeDialog() {
        final CropActivity activity = (CropActivity) cropper.cropListener;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // After a cancel or error the dialog may be missing or already gone, so both are
                // checked.
                if (activity.progressDialog != null && activity.progressDialog.isShowing())
                    activity.progressDialog.dismiss();
            }
        });
    }
}
